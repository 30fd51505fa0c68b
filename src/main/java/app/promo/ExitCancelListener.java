/*
 * Dialog button handler that finishes StartActivity and then dismisses the dialog it was given, so
 * one tap closes both the dialog and the screen beneath it.
 */
package app.promo;

import android.app.Dialog;
import android.view.View;

import com.jalravel.fake.videocallandchat.StartActivity;

public class ExitCancelListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public ExitCancelListener(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.dialog.dismiss();
    }
}
