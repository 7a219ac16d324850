/*
 * Keeps app-wide static values: ad unit and placement ids for the three ad SDKs, which BannerAds
 * and BannnerNative read when they build requests, plus a shared counter and flag. It also has two
 * helpers, one that opens this app's store listing and one that checks for a connected network.
 * Every field is a mutable static, so a reassignment anywhere changes what every later reader
 * sees.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class AllKeyStore {
    public static String startAppKey = "YOUR_STARTAPP_APP_ID";

    //Facebook Key
    public static String BG_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String BG_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String BG_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String BG_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static int onBack = 0;
    public static final String TestDeviceFB = "";

    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String AM_NATIVE = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    public static int count = 0;
    /**
     * Starts false as a static default; Home.onBackPressed flips it on each Back press to decide
     * whether to show the back ad.
     */
    public static boolean flag;

    /**
     * Opens the store listing for this app's own package, and does nothing where no app handles
     * the market scheme.
     */
    public static void ratingDialog(Context mContext) {
        final String appName = mContext.getPackageName();
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every network the ConnectivityManager reports and returns true at the first one in
     * CONNECTED state; a missing manager, a null list or no connected entry all fall through to
     * false.
     */
    public static boolean isConnectingToInternet(Context mContext) {
        ConnectivityManager connectiManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectiManager != null) {
            NetworkInfo[] info = connectiManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
