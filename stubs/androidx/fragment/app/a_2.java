// Stand-in for the support library's back-stack record, the FragmentTransaction it hands out.
package androidx.fragment.app;

public final class a_2 extends h0_2 {
    public a_2(a0_2 manager) {
        super(manager);
    }
}
