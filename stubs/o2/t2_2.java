// Stand-in for the ads SDK's initialisation listener handed to the settings holder.
package o2;

public final class t2_2 {
    public final u2_2 manager;

    public t2_2(u2_2 manager) {
        this.manager = manager;
    }
}
