/*
 * Fills a banner container through a chain of fallbacks: a Facebook Audience Network banner first,
 * an AdMob smart banner if that errors, and a StartApp banner if AdMob fails too. Each stage
 * starts only from the previous stage's failure callback, and the latest views are kept in static
 * fields, so a second call replaces the references from the first.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class BannerAds {
    public static com.facebook.ads.AdView adView;
    public static AdView LAdView;

    public static void BannerAd(final Context context, final ViewGroup mBanner_Container) {
        // The Facebook view is added to the container before it loads, so it takes its 50-high
        // slot at once rather than when the ad arrives.
        adView = new com.facebook.ads.AdView(context, AllKeyStore.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
        mBanner_Container.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // Only on error does the AdMob fallback take over the same container.
                displayAdmobLargeBanner(context, mBanner_Container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }
        });
    }

    private static void displayAdmobLargeBanner(final Context context, final ViewGroup mBanner_Container) {
        LAdView = new AdView(context);
        AdRequest request = new AdRequest.Builder()
                .build();
        LAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        LAdView.setAdUnitId(AllKeyStore.AM_BANNER_ON_HOME);
        LAdView.loadAd(request);
        LAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    // Clearing first removes the failed Facebook view so only the AdMob banner
                    // remains.
                    mBanner_Container.removeAllViews();
                    mBanner_Container.addView(LAdView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The StartApp banner is added without clearing; if it also fails to receive an
                // ad, removeAllViews empties the container and leaves no banner at all.
                mBanner_Container.addView(new Banner(context, new BannerListener() {
                    @Override
                    public void onReceiveAd(View view) {

                    }

                    @Override
                    public void onFailedToReceiveAd(View view) {

                        mBanner_Container.removeAllViews();
                    }

                    @Override
                    public void onClick(View view) {

                    }

                }));
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }
}
