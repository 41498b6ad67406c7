// Stand-in for the SDK's doubly linked list node, used as the page history: r the URL, p the
// earlier node, q the later one.
package com.google.android.gms.internal.ads;

public final class mw {
    public Object p;
    public Object q;
    public final Object r;

    public mw(String r) {
        this.r = r;
    }
}
