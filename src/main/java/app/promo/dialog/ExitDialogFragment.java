package app.promo.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import c.b.k.g_2;

import com.jalravel.fake.videocallandchat.R;

/**
 * Exit confirmation dialog: Rate opens the store listing and Exit finishes the hosting activity.
 */
public class ExitDialogFragment extends c.m.a.c_2 {

    public Button exitButton;
    public Button rateButton;
    public View dialogView;

    /**
     * Creates and returns the custom Exit Dialog.
     *
     * @param savedInstanceState Bundle containing previously saved state.
     * @return The newly created custom Dialog.
     */
    @Override
    public Dialog Z(Bundle savedInstanceState) {
        // 1. Initialize AlertDialog.Builder
        g_2.a builder = new g_2.a(g());

        // 2. Inflate the custom dialog layout
        this.dialogView = g().getLayoutInflater().inflate(R.layout.fragment_exit, null);

        // 3. Find views within the inflated layout
        this.exitButton = (Button) dialogView.findViewById(R.id.btn_exit);
        this.rateButton = (Button) dialogView.findViewById(R.id.btn_rate);

        // 4. Obtain a LayoutInflater (result is not used)
        LayoutInflater.from(g());

        // 5. Find Ad layout in the hosting activity (not used further)
        LinearLayout adLayoutContainer = (LinearLayout) g().findViewById(R.id.adlayout);
        
        // 6. Set the custom view to the builder
        builder.b(dialogView);
        
        // Set the Rate button click listener
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open the Play Store page, falling back to the web page
                Fragment fragment = ExitDialogFragment.this;
                StringBuilder marketUri = new StringBuilder("market://details?id=").append(fragment.g().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUri.toString()));
                // Flag 1 grants read URI permission to the receiving app.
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
        
        // Set the Exit button click listener
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Call the activity to finish the application
                if (ExitDialogFragment.this.g() != null) {
                    ExitDialogFragment.this.g().finish();
                }
            }
        });
        
        // 7. Build and return the final dialog
        return builder.a();
    }
}
