package com.galrinor.typingmaster.typingspeedtest;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app-wide AdMob interstitial: loaded once the ad SDKs are initialised, shown by a screen
 * when it has loaded, and then replaced by the next one.
 */
public class FullScreen {
    private static InterstitialAd interstitial;

    public static void loadInterstitialAd(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(AllKeyStore.AM_INTERTITIAL);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only if it has loaded; otherwise the screen opens without it.
     */
    public static void FullScreenAdShow(Activity activity) {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
            loadInterstitialAd(activity);
        }
    }
}
