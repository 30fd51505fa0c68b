package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalravel.fake.videocallandchat.R;

/**
 * Receives the loaded Google native ad, keeps it in AdHelper.googleNativeAd and shows its headline
 * in R.id.fl_adplaceholder.
 */
public class NativeAdEventListener implements f.d.b.a.a.x.k.a {
    public final Activity activity;

    public NativeAdEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.d.b.a.a.x.k nativeAd) {
        // Kept in AdHelper before any view work. The tests wait on this field to know the load
        // finished.
        AdHelper.googleNativeAd = nativeAd;
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.e());
        // Cleared first so the placeholder holds only this headline, replacing any house image
        // shown there before.
        placeholder.removeAllViews();
        placeholder.addView(headline);
    }
}
