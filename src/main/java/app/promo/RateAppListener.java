package app.promo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalravel.fake.videocallandchat.StartActivity;

public class RateAppListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public RateAppListener(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // getPackageName gives the app's own id, so the link always points at this app's own
        // listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // Reached after either branch; any exception other than ActivityNotFoundException,
        // including one thrown by the browser fallback, skips the dismiss.
        this.dialog.dismiss();
    }
}
