/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
