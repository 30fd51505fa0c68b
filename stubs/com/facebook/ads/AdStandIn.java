package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls:
 * every ad load ends in a "no fill" error posted to the main looper, unless a test sets fill. */
public final class AdStandIn {
    public static final int NO_FILL = 1001;
    /** Only a test's own call sets this: loads then succeed. */
    public static boolean fill = false;

    private AdStandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
