/* Stand-in for the StartApp SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    /** The back ad never loads, so nothing is shown. */
    public static void onBackPressed(Context context) {
    }
}
