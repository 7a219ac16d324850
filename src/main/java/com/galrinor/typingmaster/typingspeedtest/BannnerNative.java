/*
 * Fills a container with a native banner through fallbacks: a Facebook native banner rendered with
 * the 120-height template first, an AdMob large banner on error, and on AdMob failure a locally
 * inflated custom_ad_small layout whose button opens a fixed store listing. Each fallback starts
 * only from the previous one's failure callback. The static fields keep the most recent ad objects
 * and are replaced on every call.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannnerNative {
    public static NativeBannerAd nativeBannerAd;
    public static AdView LAdView;

    public static void NativeBanner(final Context context, final ViewGroup mBannerNative_Container) {
        nativeBannerAd = new NativeBannerAd(context, AllKeyStore.BG_Native_Banner);
        // The listener is attached before loadAd, so no load or error callback can arrive without
        // it.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                displayAdmobLargeBanner(context, mBannerNative_Container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // render builds the view from the loaded ad's data, which is why it runs here,
                // after onAdLoaded.
                View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                Log.e("Native Ad","Loaded");
                mBannerNative_Container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        nativeBannerAd.loadAd();
    }

    /**
     * Uses the same AdMob unit id as the home banner in BannerAds, but the LARGE_BANNER size.
     */
    private static void displayAdmobLargeBanner(final Context context, final ViewGroup mBannerNative_Container) {
        LAdView = new AdView(context);
        AdRequest request = new AdRequest.Builder()
                .build();
        LAdView.setAdSize(AdSize.LARGE_BANNER);
        LAdView.setAdUnitId(AllKeyStore.AM_BANNER_ON_HOME);
        LAdView.loadAd(request);
        LAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    mBannerNative_Container.removeAllViews();
                    mBannerNative_Container.addView(LAdView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Clearing before inflating keeps at most one house layout in the container;
                // inflating with a null parent means the root's layout params come only from
                // addView.
                mBannerNative_Container.removeAllViews();
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                View mView = layoutInflaterAndroid.inflate(R.layout.custom_ad_small, null);
                mBannerNative_Container.addView(mView);
                Button install_btn = (Button) mView.findViewById(R.id.install_btn);
                install_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the fixed store URL with ACTION_VIEW on each tap, using the
                        // context that was passed to NativeBanner.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.app.livealltvchannels.freeguide")));

                    }
                });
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
