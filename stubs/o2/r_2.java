// Stand-in for the ads SDK's client registry and its flag store; every flag is off here.
package o2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(String key) {
            return Boolean.FALSE;
        }
    }
}
