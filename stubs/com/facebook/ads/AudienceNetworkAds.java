package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: SDK start-up. */
public class AudienceNetworkAds {
    /**
     * Does nothing here; the real SDK starts its initialisation.
     */
    public static void initialize(Context context) {
    }
}
