package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_VideoActivity;
import com.jalravel.fake.videocallandchat.R;

/**
 * Flips the shared enabled flag and swaps the mic icon to match.
 */
public class MicToggleListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public MicToggleListener(FV_VideoActivity fvVideoActivity) {
        this.activity = fvVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // This is the same enabled field that VideoToggleListener uses, so a tap here also changes
        // the state the video button reads.
        if (this.activity.enabled) {
            this.activity.micButton.setBackgroundResource(R.drawable.ic_mic_off_24px);
            this.activity.enabled = false;
        } else {
            this.activity.micButton.setBackgroundResource(R.drawable.ic_mic_none_24px);
            this.activity.enabled = true;
        }
    }
}
