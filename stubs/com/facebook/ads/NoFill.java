/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a load with onError on the main looper, after loadAd() has returned. */
final class NoFill {
    interface Source {
        AdListener listener();
    }

    static void post(final Ad ad, final Source source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.listener();
            if (listener != null) {
                listener.onError(ad, new AdError(1001, "No fill"));
            }
        });
    }
}
