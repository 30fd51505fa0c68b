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

import app.ads.AppPrefs;

/**
 * A recurring dialog fragment prompting the user to rate the application,
 * including an option to disable future prompts.
 */
public class RepeatedRateDialogFragment extends DialogFragment {

    /**
     * Created in onCreateDialog, so the listeners can use it only after the dialog has been built.
     */
    public AppPrefs preferences;
    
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
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_repeted_rate_us, null);
        
        // Find Views
        ImageView closeButton = dialogView.findViewById(R.id.close_popup);
        Button rateButton = dialogView.findViewById(R.id.rate_us_button);
        Button neverButton = dialogView.findViewById(R.id.btn_never);
        Button laterButton = dialogView.findViewById(R.id.btn_later);
        
        // Initialize Preferences
        this.preferences = new AppPrefs(getActivity());

        // Set Click Listeners
        
        // Never Button: Disables future prompts
        neverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPrefs prefs = RepeatedRateDialogFragment.this.preferences;
                // The "ShowRate_popup" key is where the no-more-prompts choice is stored; it must
                // match the key read wherever the prompt is decided.
                prefs.editor.putBoolean("ShowRate_popup", false); 
                // Written with a synchronous commit so the choice is saved before the dialog
                // closes.
                prefs.editor.commit();
                RepeatedRateDialogFragment.this.dismiss(); // Dismiss dialog
            }
        });
        
        // Later Button: Just dismisses the dialog
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores nothing, so the prompt can come back the next time.
                RepeatedRateDialogFragment.this.dismiss(); // Dismiss dialog
            }
        });

        // Rate Button: Opens the Play Store page
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to the web page when no market app is available
                Fragment fragment = RepeatedRateDialogFragment.this;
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
        
        // Close Button: Dismisses the dialog
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepeatedRateDialogFragment.this.dismiss(); // Dismiss dialog
            }
        });

        // Attach Custom View to the Builder
        builder.setView(dialogView);

        // Final step: return the created dialog
        return builder.create();
    }
}
