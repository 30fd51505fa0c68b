package app.promo.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import c.b.k.g_2;

import com.jalravel.fake.videocallandchat.R;

/**
 * A dialog fragment prompting the user to rate the application.
 */
public class RateUsDialogFragment extends c.m.a.c_2 {

    /**
     * Creates and returns the dialog shown to the user.
     *
     * @param savedInstanceState Bundle containing previously saved state.
     * @return The newly created Dialog instance.
     */
    @Override
    public Dialog Z(Bundle savedInstanceState) {
        // 1. Setup Builder
        g_2.a builder = new g_2.a(g());

        // 2. Inflate the custom layout
        View dialogView = g().getLayoutInflater().inflate(R.layout.fragment_rate_us_popup, null);

        // 3. Find Views
        ImageView closeButton = dialogView.findViewById(R.id.close_popup);
        Button rateButton = dialogView.findViewById(R.id.rate_us_button);

        // 4. Set Click Listeners
        
        // Rate Button: Opens the Play Store page
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to the web page when no market app is available
                Fragment fragment = RateUsDialogFragment.this;
                StringBuilder marketUri = new StringBuilder("market://details?id=").append(fragment.g().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUri.toString()));
                // Flag 1 grants read URI permission to whatever app handles the link.
                intent.addFlags(1);
                try {
                    fragment.W(intent);
                } catch (ActivityNotFoundException e) {
                    StringBuilder storeUrl = new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(fragment.g().getPackageName());
                    fragment.W(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl.toString())));
                }
            }
        });
        
        // Close Button: Dismisses the dialog
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two false arguments dismiss the dialog without state loss, and not as a
                // result of being dismissed already.
                RateUsDialogFragment.this.Y(false, false);
            }
        });

        // 5. Attach Custom View to the Builder (no layout resource, no view spacing)
        builder.a.r = dialogView;
        builder.a.q = 0;
        builder.a.s = false;

        // Final step: return the created dialog
        return builder.a();
    }
}
