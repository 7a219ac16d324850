/* Stand-in for the Facebook SDK (an ad service, not rebuilt): initialising does nothing. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
