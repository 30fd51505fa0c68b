/*
 * Exit button handler for the listing screen's dialog: it dismisses the dialog, finishes this
 * activity and those below it with the same affinity, and then ends the process with
 * System.exit(0).
 */
package app.promo;

import android.app.Dialog;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;

public class ListingExitListener implements View.OnClickListener {
    public final FV_ListingActivity activity;
    public final Dialog dialog;

    public ListingExitListener(FV_ListingActivity fvListingActivity, Dialog dialog) {
        this.activity = fvListingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finishAffinity();
        System.exit(0);
    }
}
