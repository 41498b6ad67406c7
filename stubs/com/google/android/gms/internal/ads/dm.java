// Stand-in for the ads SDK's switches; every one is off here.
package com.google.android.gms.internal.ads;

public final class dm {
    public static final Flag a = new Flag(false);
    public static final Flag b = new Flag(false);
    public static final Flag k = new Flag(false);

    public static final class Flag {
        public final Boolean value;

        public Flag(Boolean value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }
}
