// Stand-in for the ads SDK's native ad view delegate role.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface c20 {
    JSONObject a();

    JSONObject b();

    /** A click. */
    void c();

    void d(MotionEvent event);
}
