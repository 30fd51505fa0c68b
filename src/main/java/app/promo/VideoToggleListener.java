/*
 * Click handler that keeps showVideoButton's icon in step with videoEnabled on the
 * FV_VideoActivity it holds, and changes no other state.
 */
package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_VideoActivity;
import com.jalravel.fake.videocallandchat.R;

/**
 * Flips the video button's own videoEnabled flag and swaps the camera icon to match.
 */
public class VideoToggleListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public VideoToggleListener(FV_VideoActivity fvVideoActivity) {
        this.activity = fvVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // The icon and the flag change together: starting from true, the first tap shows the off
        // icon and stores false, and the second tap restores both.
        if (this.activity.videoEnabled) {
            this.activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_off_24px);
            this.activity.videoEnabled = false;
        } else {
            this.activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_24px);
            this.activity.videoEnabled = true;
        }
    }
}
