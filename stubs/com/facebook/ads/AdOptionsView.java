package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: the ad-choices corner of a native ad. */
public class AdOptionsView extends FrameLayout {
    /**
     * Empty here; the real view shows the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
