/* Stand-in for Google Mobile Ads (an ad service, not rebuilt): no ad is ever filled. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    interface Source {
        AdListener listener();
    }

    /** Answers a load with onAdFailedToLoad on the main looper, after loadAd() has returned. */
    static void postNoFill(final Source source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.listener();
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
