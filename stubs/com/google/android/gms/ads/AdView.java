// Stand-in for the ads SDK's banner view: it takes the request and shows a plain placeholder.
// Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The SDK's AdView is a ViewGroup, not a TextView.
 */
public class AdView extends TextView {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for request. */
    public void loadAd(AdRequest request) {
        this.request = request;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("広告");
    }
}
