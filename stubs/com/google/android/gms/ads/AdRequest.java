// Stand-in for the ads SDK (play-services-ads), which is not served here; no ad service is reached.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            // An empty request, with none of the real builder's options.
            return new AdRequest();
        }
    }
}
