// Stand-in for the ads SDK's event reporter context: t the response, u its configuration, v the
// report builder, w the reporter.
package com.google.android.gms.internal.ads;

public final class id0 {
    public final kh1 t;
    public final ch1 u;
    public final dl1 v;
    public final vh1 w;

    public id0(kh1 t, ch1 u, dl1 v, vh1 w) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
