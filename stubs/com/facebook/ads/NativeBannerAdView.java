package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: draws a native banner ad: its
 * advertiser, in the title colour, at the type's height. */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50);

        public final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /**
     * Draws only the advertiser text, not the full banner the real SDK renders.
     */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        TextView view = new TextView(context);
        view.setText(ad.getAdvertiserName());
        view.setTextColor(attributes.titleTextColor);
        view.setMinHeight((int) (type.height * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
