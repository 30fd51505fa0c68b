/*
 * On a click, stores the fixed entry for vid6 in the listing activity's sharedPref editor under
 * the keys "image_name", "Video", "Name" and "Number", and then opens FV_MainActivity.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;
import com.jalravel.fake.videocallandchat.FV_MainActivity;

public class ListingVid6Listener implements View.OnClickListener {
    public final FV_ListingActivity listingActivity;

    public ListingVid6Listener(FV_ListingActivity fvListingActivity) {
        this.listingActivity = fvListingActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.listingActivity.getApplicationContext(), FV_MainActivity.class);
        this.listingActivity.sharedPref.editor.putString("image_name", "vid6");
        // Each value is committed before the next one is put, and all four are committed before
        // FV_MainActivity is started below.
        this.listingActivity.sharedPref.editor.commit();
        this.listingActivity.sharedPref.editor.putString("Video", "vid6");
        this.listingActivity.sharedPref.editor.commit();
        this.listingActivity.sharedPref.editor.putString("Name", "Sweety");
        this.listingActivity.sharedPref.editor.commit();
        this.listingActivity.sharedPref.editor.putString("Number", "98-100-500-6");
        this.listingActivity.sharedPref.editor.commit();
        this.listingActivity.startActivity(intent);
    }
}
