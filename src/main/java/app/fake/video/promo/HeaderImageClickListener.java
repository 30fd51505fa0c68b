/*
 * Starts an ACTION_VIEW intent from the listing activity for AdConfig.adLink; the link is read on
 * each tap, not when the listener is built, so a value set after setup is still the one opened.
 */
package app.fake.video.promo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;

import app.ads.AdConfig;

/**
 * Opens the config's ad link when the listing's header image is tapped.
 */
public class HeaderImageClickListener implements View.OnClickListener {
    public final FV_ListingActivity listingActivity;

    public HeaderImageClickListener(FV_ListingActivity fvListingActivity) {
        this.listingActivity = fvListingActivity;
    }

    @Override
    public void onClick(View view) {
        this.listingActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adLink)));
    }
}
