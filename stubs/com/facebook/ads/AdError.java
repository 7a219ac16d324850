/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no ad is ever filled. */
package com.facebook.ads;

public class AdError {
    final int code;
    final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
