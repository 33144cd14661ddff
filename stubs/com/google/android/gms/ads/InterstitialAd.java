// Stand-in for the ads SDK (play-services-ads), which is not served here: with no ad server, an ad is
// ready as soon as it is loaded, and showing it logs a line and closes it at once, as a user would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The real show() does nothing when no ad is loaded; this one always logs and closes.
     */
    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
