// Stand-in for the ads SDK's switches; every one is off here.
package com.google.android.gms.internal.ads;

public final class AdsSwitches {
    public static final Flag initOnBackgroundThread = new Flag(false);
    public static final Flag initOnThreadPool = new Flag(false);
    public static final Flag loadOnBackgroundThread = new Flag(false);

    public static final class Flag {
        public final Boolean value;

        public Flag(Boolean value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
