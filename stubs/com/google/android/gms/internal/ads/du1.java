// Stand-in for the SDK's immutable list: s its size.
package com.google.android.gms.internal.ads;

public final class du1 {
    public final Object[] items;
    public final int s;

    public du1(Object... items) {
        this.items = items;
        this.s = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
