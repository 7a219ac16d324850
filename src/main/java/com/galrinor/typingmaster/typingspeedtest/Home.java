/*
 * Shows the start screen. On creation it calls FullScreen.FullScreenAdShow and fills the banner
 * and native banner containers through BannerAds and BannnerNative. It also covers the screen with
 * a progress overlay for five seconds. Buttons lead to MainActivity with an action extra, or to
 * MyCreationActivity.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class Home extends AppCompatActivity {
    LinearLayout MainContainer;
    LinearLayout adViewContainer;
    private RelativeLayout ll_Ad_Progress;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        FullScreen.FullScreenAdShow(Home.this);

        adViewContainer = (LinearLayout) findViewById(R.id.banner_container);
        BannerAds.BannerAd(this, adViewContainer);

        MainContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        BannnerNative.NativeBanner(Home.this, MainContainer);

        ll_Ad_Progress = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        // The overlay hides after 5000 ms whether or not any ad has loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

    }

    public void gotoTest(View view) {
        String btnSelected = "practice";
        // Any view other than R.id.start sends "practice", so only that button opens the test with
        // action "start".
        if (view.getId() == R.id.start)
            btnSelected = "start";
        Intent intent = new Intent(Home.this, MainActivity.class);
        intent.putExtra("action", btnSelected);
        startActivity(intent);
    }

    public void Creation(View view) {
        Intent intent = new Intent(Home.this, MyCreationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // flag is static and starts false, so the first Back only sets it, the next one calls
        // StartAppAd.onBackPressed and clears it, and so on; finish runs every time.
        if (AllKeyStore.flag) {
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag = false;
        } else
            AllKeyStore.flag = true;
        finish();
    }
}
