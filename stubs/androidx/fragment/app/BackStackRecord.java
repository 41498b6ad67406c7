// Stand-in for the support library's back-stack record, the FragmentTransaction it hands out.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
