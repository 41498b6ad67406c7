// Stand-in for the ads SDK's ad request and its builder.
package h2;

import o2.l2_2;

public final class e_2 {
    /** The request's data. */
    public final l2_2 a;

    public e_2(a_2 builder) {
        a = new l2_2();
    }

    public static final class a_2 {
    }
}
