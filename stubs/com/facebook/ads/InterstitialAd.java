/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(this, () -> listener);
    }

    /** Never loaded, so there is nothing to show. */
    public void show() {
    }
}
