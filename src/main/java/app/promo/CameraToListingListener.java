/*
 * Leaves the camera screen for the listing screen: it stops FV_SoundService, opens
 * FV_ListingActivity with a "FromVideo" extra set to true, and then finishes the camera activity.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_CameraActivity;
import com.jalravel.fake.videocallandchat.FV_ListingActivity;
import com.jalravel.fake.videocallandchat.FV_SoundService;

public class CameraToListingListener implements View.OnClickListener {
    public final FV_CameraActivity activity;

    public CameraToListingListener(FV_CameraActivity fvCameraActivity) {
        this.activity = fvCameraActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stopService(new Intent(this.activity, FV_SoundService.class));
        Intent intent = new Intent(this.activity.getApplicationContext(), FV_ListingActivity.class);
        // CLEAR_TOP removes activities above an existing listing instance, and NO_HISTORY keeps
        // the listing out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FromVideo", true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
