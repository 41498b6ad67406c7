// Stand-in for the SDK's immutable list.
package com.google.android.gms.internal.ads;

public final class ImmutableList {
    public final Object[] items;
    public final int size;

    /**
     * Keeps null items, unlike Guava, which throws.
     */
    public ImmutableList(Object... items) {
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
