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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravel.fake.videocallandchat.R;

/**
 * A dialog fragment prompting the user to rate the application.
 */
public class RateUsDialogFragment extends DialogFragment {

    /**
     * Creates and returns the dialog shown to the user.
     *
     * @param savedInstanceState Bundle containing previously saved state.
     * @return The newly created Dialog instance.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Setup Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the custom layout
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_rate_us_popup, null);

        // Find Views
        ImageView closeButton = dialogView.findViewById(R.id.close_popup);
        Button rateButton = dialogView.findViewById(R.id.rate_us_button);

        // Set Click Listeners
        
        // Rate Button: Opens the Play Store page
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to the web page when no market app is available
                Fragment fragment = RateUsDialogFragment.this;
                StringBuilder marketUri = new StringBuilder("market://details?id=").append(fragment.getActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri.toString()));
                // Grants read URI permission to whatever app handles the link.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    StringBuilder storeUrl = new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(fragment.getActivity().getPackageName());
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl.toString())));
                }
            }
        });
        
        // Close Button: Dismisses the dialog
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateUsDialogFragment.this.dismiss();
            }
        });

        // Attach Custom View to the Builder
        builder.setView(dialogView);

        // Final step: return the created dialog
        return builder.create();
    }
}
