/*
 * A splash screen that starts the StartApp, Facebook and Google Mobile Ads SDKs and preloads the
 * FullScreen interstitial. When online, it requests an AdMob interstitial and shows it as soon as
 * it loads; if that load fails, it requests a Facebook interstitial instead. Closing the AdMob ad,
 * or closing or failing the Facebook ad, starts SkipActivity and finishes the splash. When
 * offline, it moves straight on. The stored first-time flag is set to "false" the first time any
 * of these paths moves on.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplaceActivity extends AppCompatActivity {


    private final int SPLASH_DISPLAY_LENGTH = 1000;
    /**
     * Static and reassigned in each onCreate; the ad listeners read and write the first-time flag
     * through it.
     */
    public static AppPrefs appPrefs;

    private com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);

        StartAppSDK.init(this, AllKeyStore.startAppKey, true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        MobileAds.initialize(this);
        // Turns off StartApp's own splash and automatic interstitial, so the only full-screen ads
        // come from the calls made here.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        FullScreen.loadInterstitialAd(this);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The value is 8% of the display width using integer division, e.g. 1080 * 8 = 8640, and
        // 8640 / 100 = 86.
        width = (width * 8) / 100;
        new RelativeLayout.LayoutParams(width, width);
        this.appPrefs = new AppPrefs(this);
        try {
            if (AllKeyStore.isConnectingToInternet(this)) {
                displayAdMobInAd();
            } else {
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                finish();
                // finish() does not end this method, so the flag is still written after the
                // activity is told to close.
                appPrefs.setIsFirstTimeLoading("false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Called only from the AdMob failure callback; the splash stays up until this ad either shows
     * or reports an error.
     */
    public void loadFBInterstitialAd() {
        this.interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), AllKeyStore.BG_Intertitial_KEY);
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // On a first launch the flag is cleared after moving on
                if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true")) {

                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                    finish();
                    appPrefs.setIsFirstTimeLoading("false");
                    return;
                }
                // On later launches the activity moves on without touching the stored flag.
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                finish();
            }

            public void onAdLoaded(Ad ad) {
                // The ad is shown the moment it loads, so dismissing it is what moves the user on
                // through onInterstitialDismissed.
                SplaceActivity.this.interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            public void onAdClicked(Ad ad) {
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                // The launch counts as a first launch when the stored value is "", " ",
                // "isFirstTimeLoading" or "true".
                if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true")) {

                    startActivity(new Intent(SplaceActivity.this, SkipActivity.class));
                    finish();
                    appPrefs.setIsFirstTimeLoading("false");
                    return;
                }
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                finish();
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading is asynchronous; navigation happens only from the listener callbacks above.
        this.interstitialAd.loadAd();

    }


    /**
     * Builds the AdMob interstitial, loads it, and attaches a listener whose callbacks either show
     * the ad, move on to SkipActivity, or fall back to Facebook.
     */
    public void displayAdMobInAd() {
        try {
            this.interstitial = new InterstitialAd(getApplicationContext());
            this.interstitial.setAdUnitId(AllKeyStore.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.interstitial.loadAd(new AdRequest.Builder().build());
            this.interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    // Uses the same four-value first-launch test as the Facebook listener, so both
                    // ad paths update the flag the same way.
                    if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true")) {

                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                        appPrefs.setIsFirstTimeLoading("false");
                        return;
                    }
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                    finish();
                }

                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Fall back to the Facebook interstitial
                    loadFBInterstitialAd();
                    Log.e("AM", "Add Error");
                }

                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                public void onAdOpened() {
                    super.onAdOpened();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Showing the ad immediately means the user leaves the splash through
                    // onAdClosed.
                    SplaceActivity.this.interstitial.show();
                }
            });
        } catch (Exception e2) {
        }
    }
}
