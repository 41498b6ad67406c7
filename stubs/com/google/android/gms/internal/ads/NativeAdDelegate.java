// Stand-in for the ads SDK's native ad delegate, handed in by the caller.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdDelegate {
    JSONObject o();

    /** The views of the ad by asset key. */
    Map getAssetViews();

    JSONObject q();

    void onClick(View view);

    boolean onTouch(View view, MotionEvent event);
}
