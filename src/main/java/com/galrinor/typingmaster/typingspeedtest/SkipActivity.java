/*
 * A full-screen landing screen that shows a banner ad and a native banner ad, a start button that
 * opens Home, and a three-column grid of promoted apps. The grid's entries come from list_data,
 * which fills allApps before MoreAppBannerAdapter is given that list. Pressing back opens
 * ExitActivity rather than closing this screen.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SkipActivity extends Activity {

    LinearLayout MainContainer;
    LinearLayout adViewContainer;
    /**
     * Holds the grid entries in display order; list_data appends to it, so calling it again would
     * add a second copy of every entry.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the layout being set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip);

        adViewContainer = (LinearLayout) findViewById(R.id.banner_container);
        BannerAds.BannerAd(this, adViewContainer);

        MainContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        BannnerNative.NativeBanner(this, MainContainer);

        findViewById(R.id.txt_get_start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack beneath Home.
                startActivity(new Intent(SkipActivity.this, Home.class));
            }
        });

        // The list must be populated before the adapter is constructed at the end of this method.
        list_data();
        RecyclerView moreAppRecycler = (RecyclerView) findViewById(R.id.TrendingAllApps_recycler_view);
        // With three columns, the ten entries from list_data fill four rows, the last holding a
        // single tile.
        moreAppRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        moreAppRecycler.setAdapter(new MoreAppBannerAdapter(allApps, this));
    }


    public void list_data() {
        // Each entry pairs a display title with a package identifier and a drawable resource for
        // its tile.
        allApps.add(new CommonAllApp("To - Live Video Call - Random Video chat Livetalk", "com.galrinor.livevideocallchat", R.drawable.livevideocall));
        allApps.add(new CommonAllApp("To - Random Video Call:Meet Daily New People Live Chat ", "com.galrinor.randomvideocallmmetnewpeople", R.drawable.randomvideocall));
        allApps.add(new CommonAllApp("To - APK Editor - Apk Extractor", "com.galrinor.apkeditor.apkextraactor", R.drawable.apkeditor));
        allApps.add(new CommonAllApp("To - Caller Name Location Tracker True Caller ID", "com.galrinor.callernamelocationtracker", R.drawable.callernamelocation));
        allApps.add(new CommonAllApp("To - Computer Shortcut Keys: Software Shortcut Keys", "com.galrinor.computershortcutkeys", R.drawable.computersortcut));
        allApps.add(new CommonAllApp("To - JioTune : Set Caller Tune", "", R.drawable.jiosetcallertune));
        allApps.add(new CommonAllApp("To - Mobile Number Location Tracker", "com.galrinor.mobilenumberlocator", R.drawable.mobilenumber));
        allApps.add(new CommonAllApp("To - SD Card Data Recovery", "com.galrinor.sdcarddata.recovery", R.drawable.sdcarddatarecover));
        allApps.add(new CommonAllApp("To - Typing Test : Typing Speed Test & Typing Master", "com.galrinor.typingmaster.typingspeedtest", R.drawable.typingtester));
        allApps.add(new CommonAllApp("To - Voice Translator: Translate Voice in All Language", "com.galrinor.voicetranslate.alllanguage", R.drawable.voicetranslater));
    }

    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes this activity; ExitActivity is
        // started on top of it instead.
        startActivity(new Intent(this.getApplicationContext(), ExitActivity.class));
    }
}
