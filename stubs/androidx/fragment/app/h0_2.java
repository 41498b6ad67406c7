// Stand-in for the support library's FragmentTransaction, on the platform's.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public abstract class h0_2 {
    /** An operation: a command (6 detach, 7 attach) on a fragment. */
    public static final class a_2 {
        public final int cmd;
        public final n_2 fragment;

        public a_2(int cmd, n_2 fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public final FragmentTransaction transaction;
    /** The transition: 4097 open, 8194 close. */
    public int f;

    protected h0_2(a0_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    public void b(a_2 op) {
        switch (op.cmd) {
            case 6:
                transaction.detach(op.fragment);
                break;
            case 7:
                transaction.attach(op.fragment);
                break;
            default:
                throw new IllegalArgumentException("Unknown command " + op.cmd);
        }
    }

    /** Detaches fragment. */
    public void f(n_2 fragment) {
        b(new a_2(6, fragment));
    }

    /** Adds fragment to the container under tag. */
    public void g(int containerId, n_2 fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    /** Commits. */
    public int d() {
        transaction.setTransition(f);
        return transaction.commit();
    }
}
