/* Stand-in for the StartApp SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Loads on creation; the failure is posted to the main looper. */
public class Banner extends View {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
