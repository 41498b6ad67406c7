// Stand-in for the SDK's doubly linked list node, used as the page history: value the URL,
// previous the earlier node, next the later one.
package com.google.android.gms.internal.ads;

public final class ListNode {
    public Object previous;
    public Object next;
    public final Object value;

    public ListNode(String value) {
        this.value = value;
    }
}
