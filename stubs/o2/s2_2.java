// Stand-in for the ads SDK's second initialisation task; it does what r2_2 does.
package o2;

import android.content.Context;

public final class s2_2 extends r2_2 {
    public s2_2(u2_2 manager, Context context) {
        super(manager, context);
    }
}
