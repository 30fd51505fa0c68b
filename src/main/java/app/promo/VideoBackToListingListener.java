/*
 * Returns from the video screen to FV_ListingActivity with a "FromVideo" extra set to true, then
 * finishes the video activity; unlike the camera screen's listener, it does not stop
 * FV_SoundService.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;
import com.jalravel.fake.videocallandchat.FV_VideoActivity;

public class VideoBackToListingListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public VideoBackToListingListener(FV_VideoActivity fvVideoActivity) {
        this.activity = fvVideoActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), FV_ListingActivity.class);
        // CLEAR_TOP drops activities above an existing listing instance, and NO_HISTORY keeps the
        // listing out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FromVideo", true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
