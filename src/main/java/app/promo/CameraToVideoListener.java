/*
 * Moves from the camera screen to FV_VideoActivity after stopping FV_SoundService, setting the
 * camera activity's shouldRedirect flag but not finishing it.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_CameraActivity;
import com.jalravel.fake.videocallandchat.FV_SoundService;
import com.jalravel.fake.videocallandchat.FV_VideoActivity;

public class CameraToVideoListener implements View.OnClickListener {
    public final FV_CameraActivity activity;

    public CameraToVideoListener(FV_CameraActivity fvCameraActivity) {
        this.activity = fvCameraActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stopService(new Intent(this.activity, FV_SoundService.class));
        // Set before startActivity, so the flag is already true when the camera activity is paused
        // behind the new one.
        this.activity.shouldRedirect = true;
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FV_VideoActivity.class));
    }
}
