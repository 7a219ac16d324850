/* Stand-in for the Facebook SDK (an ad service, not rebuilt): app events are not logged. */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
