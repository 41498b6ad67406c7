// Stand-in for the ads SDK's banner view: it takes the request and shows a plain placeholder.
// Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import h2.e_2;

public class AdView extends TextView {
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for request. */
    public void a(e_2 request) {
        this.request = request;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("広告");
    }
}
