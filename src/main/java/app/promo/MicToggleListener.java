package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_VideoActivity;
import com.jalravel.fake.videocallandchat.R;

/**
 * Flips the mic's enabled flag and swaps the mic icon to match.
 */
public class MicToggleListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public MicToggleListener(FV_VideoActivity fvVideoActivity) {
        this.activity = fvVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // The video button keeps its own flag, videoEnabled, so a tap here leaves it alone.
        if (this.activity.micEnabled) {
            this.activity.micButton.setBackgroundResource(R.drawable.ic_mic_off_24px);
            this.activity.micEnabled = false;
        } else {
            this.activity.micButton.setBackgroundResource(R.drawable.ic_mic_none_24px);
            this.activity.micEnabled = true;
        }
    }
}
