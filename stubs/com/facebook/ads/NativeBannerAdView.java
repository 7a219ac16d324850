/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    /** An empty view: a native banner never loads here. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
