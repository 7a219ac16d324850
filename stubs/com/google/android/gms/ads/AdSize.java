/* Stand-in for Google Mobile Ads (an ad service, not rebuilt): no ad is ever filled. */
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER, LARGE_BANNER
}
