package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_VideoActivity;
import com.jalravel.fake.videocallandchat.R;

/**
 * Flips the shared enabled flag and swaps the camera icon to match.
 */
public class VideoToggleListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public VideoToggleListener(FV_VideoActivity fvVideoActivity) {
        this.activity = fvVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // This reads the same enabled field that MicToggleListener flips, so the two buttons share
        // one state.
        if (this.activity.enabled) {
            this.activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_off_24px);
            this.activity.enabled = false;
        } else {
            this.activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_24px);
            this.activity.enabled = true;
        }
    }
}
