/*
 * Exit button handler for the splash screen's dialog: it dismisses the dialog, finishes this
 * activity and those below it with the same affinity, and then ends the process with
 * System.exit(0).
 */
package app.promo;

import android.app.Dialog;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

public class ExitAppListener implements View.OnClickListener {
    public final FV_SplashScreen screen;
    public final Dialog dialog;

    public ExitAppListener(FV_SplashScreen fvSplashScreen, Dialog dialog) {
        this.screen = fvSplashScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        this.screen.finishAffinity();
        System.exit(0);
    }
}
