// Stand-in for the ads SDK's native ad view delegate role.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface NativeAdViewDelegate {
    JSONObject a();

    JSONObject b();

    /** A click. */
    void click();

    void touch(MotionEvent event);
}
