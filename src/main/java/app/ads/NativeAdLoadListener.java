/*
 * When r(int) runs, it logs a load failure and falls back to a Facebook Audience Network native
 * ad, and from that to an image placeholder. It stores a new NativeAd in the static
 * AdHelper.nativeAd, attaches a listener and starts the load. On success the listener passes the
 * ad to AdHelper.renderNativeAd. On error it may show fallbackImageUrl through
 * PlaceholderAdLoader. C() and the remaining listener callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.jalravel.fake.videocallandchat.R;

import f.d.b.a.a.c_2;

/**
 * Keeps the activity and two ids for the override below. placementId is used to build the native
 * ad. fallbackImageUrl is the image that PlaceholderAdLoader shows.
 */
public final class NativeAdLoadListener extends c_2 {
    public final Activity activity;
    public final String placementId;
    public final String fallbackImageUrl;

    public NativeAdLoadListener(Activity activity, String placementId, String fallbackImageUrl) {
        this.activity = activity;
        this.placementId = placementId;
        this.fallbackImageUrl = fallbackImageUrl;
    }

    @Override
    public void C() {
    }

    @Override
    public void r(int i) {
        Log.e("Native Google", "Fail to load");
        // This replaces any NativeAd held in the static field, so only the newest request counts
        // as current.
        AdHelper.nativeAd = new NativeAd(activity, placementId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
                // The placeholder is shown only when at least one AdConfig.native value is
                // non-empty. Its image goes into R.id.fl_adplaceholder of this activity.
                if (!(AdConfig.native1.equals("") && AdConfig.native2.equals("") && AdConfig.native3.equals("") && AdConfig.native4.equals("") && AdConfig.native5.equals("") && AdConfig.native6.equals(""))) {
                    PlaceholderAdLoader placeholderAdLoader = new PlaceholderAdLoader(activity, (FrameLayout) activity.findViewById(R.id.fl_adplaceholder), fallbackImageUrl);
                    placeholderAdLoader.load();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");

                // Callbacks from an ad that is no longer AdHelper.nativeAd, for example one
                // replaced by a later r() call, are ignored, so only the current ad is rendered.
                if (AdHelper.nativeAd == null || AdHelper.nativeAd != ad) {
                    return;
                }

                AdHelper.renderNativeAd(AdHelper.nativeAd, activity);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        AdHelper.nativeAd.setAdListener(nativeAdListener);
        // The load runs asynchronously. The listener set on the line above receives the result
        // later.
        AdHelper.nativeAd.loadAd();
    }
}
