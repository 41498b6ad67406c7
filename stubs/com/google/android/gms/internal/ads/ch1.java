// Stand-in for the ads SDK's ad configuration: d its report URLs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ch1 {
    public final List<String> d;

    public ch1(List<String> d) {
        this.d = d;
    }
}
