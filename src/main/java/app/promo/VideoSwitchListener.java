/*
 * Forwards each click to switchCamera on the FV_VideoActivity it holds; the switching itself
 * happens there.
 */
package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_VideoActivity;

public class VideoSwitchListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public VideoSwitchListener(FV_VideoActivity fvVideoActivity) {
        this.activity = fvVideoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.switchCamera();
    }
}
