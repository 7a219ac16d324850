/*
 * Shows the exit screen: a three-column grid of other apps built from list_data, plus yes and no
 * buttons. Yes opens a dialog offering to quit or rate this app, no starts SkipActivity, and Back
 * does nothing, so leaving goes through those buttons.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ExitActivity extends Activity {
    private LinearLayout nativeAdContainerExit;
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_exit);

        // The list must be filled before the adapter is built from it, so this call comes first.
        list_data();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Three columns lay out the ten entries as rows of 3, 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        MoreAppBannerAdapter moreAppBannerAdapter = new MoreAppBannerAdapter(allApps, ExitActivity.this);
        recyclerView.setAdapter(moreAppBannerAdapter);


        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every tap of the yes button.
                final Dialog dialog = new Dialog(ExitActivity.this, R.style.Theme_Dialog);
                dialog.setContentView(R.layout.custom_exit);

                dialog.findViewById(R.id.txt_exit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finishAffinity closes this activity and the ones below it in the task
                        // that share its affinity, ending the app's visible screens.
                        finishAffinity();
                    }
                });

                dialog.findViewById(R.id.txt_rate_us).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is not dismissed here, so returning from the store listing
                        // lands back on it.
                        AllKeyStore.ratingDialog(ExitActivity.this);
                    }
                });
                dialog.show();
            }
        });

        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so SkipActivity opens on top of it in the back
                // stack.
                Intent main = new Intent(getApplicationContext(), SkipActivity.class);
                startActivity(main);
            }
        });
    }

    /**
     * Appends ten entries each time it runs, so a second call would list every app twice; onCreate
     * calls it once.
     */
    public void list_data() {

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

    /**
     * Left empty, so Back neither closes this screen nor returns to the previous one.
     */
    @Override
    public void onBackPressed() {

    }
}
