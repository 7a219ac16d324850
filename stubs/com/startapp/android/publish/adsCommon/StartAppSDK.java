/* Stand-in for the StartApp SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
