// Stand-in for the ads SDK (play-services-ads), which is not served here: the banner is a plain strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Paints a colour where the real loadAd fetches a banner.
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}
