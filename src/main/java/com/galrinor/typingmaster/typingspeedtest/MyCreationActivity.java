/*
 * Shows the images saved in a fixed folder on external storage as a one-column list and lets the
 * user view, share or delete each one. onCreate fills the static IMAGEALLARY list from that folder
 * and hands it to MycreationAdapter. The adapter calls back into this activity through
 * OnrvgalleyItemClick with a row position, and each callback indexes the same list. When the list
 * is empty, the no-image text replaces the list.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends AppCompatActivity implements MycreationAdapter.OnrvgalleyItemClick {
    /**
     * Shared with the adapter and cleared at each onCreate, so entries from an earlier visit are
     * not kept.
     */
    public static ArrayList<String> IMAGEALLARY = new ArrayList<String>();
    private TextView no_image;
    RecyclerView recyclerView;
    MycreationAdapter adapter;
    private ImageView iv_creationzoom;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.activity_my_creation);
        LinearLayout ll_grid = (LinearLayout) findViewById(R.id.banner_container);
        BannerAds.BannerAd(this,ll_grid);
        FullScreen.FullScreenAdShow(MyCreationActivity.this);
        LinearLayout ll_gridNative = (LinearLayout) findViewById(R.id.native_ad_container);
        BannnerNative.NativeBanner(MyCreationActivity.this,ll_gridNative);
        no_image = (TextView) findViewById(R.id.no_image);
        IMAGEALLARY.clear();
        // Only the folder's direct entries are read; subfolders are not scanned.
        File direct = new File(Environment.getExternalStorageDirectory() + File.separator + "2131623976");
        listAllImages(direct);
        recyclerView = (RecyclerView) findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MycreationAdapter(this, this, IMAGEALLARY);
        recyclerView.setAdapter(adapter);
        if (IMAGEALLARY.size() > 0) {
            no_image.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            no_image.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the paths of files larger than 1024 bytes whose path contains .jpg, .png or .jpeg
     * anywhere, so "a.png.bak" qualifies. It then sorts and reverses, leaving descending path
     * order whatever order listFiles gave. A missing or unreadable folder makes listFiles return
     * null, and the list stays empty.
     */
    private void listAllImages(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (int j = files.length - 1; j >= 0; j--) {
                String name = files[j].toString();
                File file = new File(name);
                Log.d("" + file.length(), "" + file.length());
                // Files of 1024 bytes or less are only logged and are left out of the list.
                if (file.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else {
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        IMAGEALLARY.add(name);
                    }
                }
                System.out.println(name);
            }
            Collections.sort(IMAGEALLARY);
            Collections.reverse(IMAGEALLARY);
            return;
        }
        System.out.println("Empty Folder");
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void OnGalleyImageItemClick(int position) {
        Dialog mDialog = new Dialog(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, so the title is removed before
        // the content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.cancel();
        mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.setContentView(R.layout.creationzoom);
        // The dialog takes the display's full pixel width and height.
        mDialog.getWindow().setLayout(width, height);
        this.iv_creationzoom = (ImageView) mDialog.findViewById(R.id.iv_creationzoom);
        // The stored path is parsed directly into a Uri for the image view, and MultiTouchListener
        // becomes its touch handler.
        iv_creationzoom.setImageURI(Uri.parse(IMAGEALLARY.get(position)));
        iv_creationzoom.setOnTouchListener(new MultiTouchListener());
        mDialog.show();
    }

    @Override
    public void OnGalleyShareItemClick(int position) {
        Intent sharekar = new Intent();
        sharekar.setAction("android.intent.action.SEND");
        sharekar.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(IMAGEALLARY.get(position))));
        sharekar.setType("*/*");
        startActivity(Intent.createChooser(sharekar, "share to.."));
    }

    @Override
    public void OnGalleyDeleteItemClick(int position) {
        // The row goes with the file, and every row is bound again, as positions are captured at
        // bind time.
        new File(IMAGEALLARY.get(position)).delete();
        IMAGEALLARY.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Same alternating flag as on the typing screen: the ad library's back-press call runs on
        // every second press, and the activity finishes each time.
        if (AllKeyStore.flag==true){
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag=false;
        }
        else {
            AllKeyStore.flag=true;
        }

        finish();
    }
}
