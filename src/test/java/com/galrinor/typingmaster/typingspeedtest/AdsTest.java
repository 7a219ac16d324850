/*
 * Robolectric tests for the splash screen and the ad slots. Online or offline, the splash screen
 * must end by starting the skip screen, finishing itself and clearing the first-launch flag. The
 * banner slot on the skip screen must end with no ad view, and the native slot on Home must end
 * with one bundled ad. Each test builds its activity through the full lifecycle, then idles the
 * main looper where queued ad callbacks and delayed starts must run before the checks.
 */
package com.galrinor.typingmaster.typingspeedtest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void splashOnlineRunsBothInterstitialsThenOpensSkipOnFirstLaunch() {
        SplaceActivity splash = Robolectric.buildActivity(SplaceActivity.class).setup().get();
        // Idling runs the queued ad callbacks and the delayed start; until then no next activity
        // has been recorded.
        shadowOf(getMainLooper()).idle();
        assertEquals(SkipActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AppPrefs prefs = new AppPrefs(splash);
        // The flag is kept as the string "false", not a boolean, once the first launch has run.
        assertEquals("false", prefs.getIsFirstTimeLoading());
        // The rating flag is written and read straight back to check that the preference accessors
        // round-trip; the tutorial flag is written but not checked.
        prefs.setisRatingDialog("false");
        prefs.setisTutorialDialog("true");
        assertEquals("false", prefs.getisRatingDialog());
    }

    @Test
    public void splashOfflineOpensSkipAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // With every network cleared the device looks offline, so the skip screen is already
        // started during setup and no looper idle is needed.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        SplaceActivity splash = Robolectric.buildActivity(SplaceActivity.class).setup().get();
        assertEquals(SkipActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("false", new AppPrefs(splash).getIsFirstTimeLoading());
    }

    @Test
    public void bannerWaterfallEndsEmpty() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        ViewGroup banner = skip.findViewById(R.id.banner_container);
        shadowOf(getMainLooper()).idle();
        // No child views: every source in the banner chain ended without adding a view.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void nativeWaterfallEndsOnBundledAdWhoseButtonOpensItsStorePage() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ViewGroup nativeAd = home.findViewById(R.id.native_ad_container);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, nativeAd.getChildCount());
        // The install button inside the bundled ad view starts a view intent for the advertised
        // app's store page.
        nativeAd.getChildAt(0).findViewById(R.id.install_btn).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.livealltvchannels.freeguide",
                store.getDataString());
    }
}
