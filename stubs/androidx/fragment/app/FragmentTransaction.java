// Stand-in for the support library's FragmentTransaction, on the platform's.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
    public static final int TRANSIT_FRAGMENT_CLOSE = android.app.FragmentTransaction.TRANSIT_FRAGMENT_CLOSE;

    /** An operation: a command (6 detach, 7 attach) on a fragment. */
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public final android.app.FragmentTransaction transaction;
    /** The transition: TRANSIT_FRAGMENT_OPEN or TRANSIT_FRAGMENT_CLOSE. */
    public int transition;

    protected FragmentTransaction(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    public void addOp(Op op) {
        // Applies each op at once and rejects commands other than 6 and 7, unlike AndroidX, which
        // records ops in a list and runs them at commit.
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
    public void detach(Fragment fragment) {
        addOp(new Op(6, fragment));
    }

    /** Adds fragment to the container under tag. */
    public void add(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    /** Commits. */
    public int commit() {
        transaction.setTransition(transition);
        return transaction.commit();
    }
}
