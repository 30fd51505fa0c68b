/*
 * Click handler that forwards each tap to the FV_CameraActivity it was built with, whose
 * switchCamera does the actual work.
 */
package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_CameraActivity;

public class CameraSwitchListener implements View.OnClickListener {
    public final FV_CameraActivity activity;

    public CameraSwitchListener(FV_CameraActivity fvCameraActivity) {
        this.activity = fvCameraActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.switchCamera();
    }
}
