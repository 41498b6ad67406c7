// Stand-in for the ads SDK's task that completes initialisation on an executor.
package o2;

import android.content.Context;

public class r2_2 implements Runnable {
    public final u2_2 manager;
    public final Context context;

    public r2_2(u2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
