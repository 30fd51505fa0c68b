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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravel.fake.videocallandchat.R;

/**
 * Exit confirmation dialog: Rate opens the store listing and Exit finishes the hosting activity.
 */
public class ExitDialogFragment extends DialogFragment {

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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Initialize AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the custom dialog layout
        this.dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_exit, null);

        // Find views within the inflated layout
        this.exitButton = dialogView.findViewById(R.id.btn_exit);
        this.rateButton = dialogView.findViewById(R.id.btn_rate);

        // Obtain a LayoutInflater (result is not used)
        LayoutInflater.from(getActivity());

        // Find Ad layout in the hosting activity (not used further)
        LinearLayout adLayoutContainer = (LinearLayout) getActivity().findViewById(R.id.adlayout);
        
        // Set the custom view to the builder
        builder.setView(dialogView);
        
        // Set the Rate button click listener
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open the Play Store page, falling back to the web page
                Fragment fragment = ExitDialogFragment.this;
                StringBuilder marketUri = new StringBuilder("market://details?id=").append(fragment.getActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri.toString()));
                // Grants read URI permission to the receiving app.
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
        
        // Set the Exit button click listener
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Call the activity to finish the application
                if (ExitDialogFragment.this.getActivity() != null) {
                    ExitDialogFragment.this.getActivity().finish();
                }
            }
        });
        
        // Build and return the final dialog
        return builder.create();
    }
}
