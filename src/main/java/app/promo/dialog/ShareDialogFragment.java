package app.promo.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravel.fake.videocallandchat.R;

import java.util.List;

/**
 * A dialog fragment that provides options for sharing the application content.
 */
public class ShareDialogFragment extends DialogFragment {

    /**
     * Rebuilt from scratch on each share, so earlier clicks never pile up text.
     */
    public String shareText = "";

    /**
     * Creates and returns the custom dialog view.
     *
     * @param savedInstanceState Bundle containing previously saved state.
     * @return The newly created custom Dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Setup Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the dialog view
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_share_popup, null);
        
        // Find Views
        ImageView whatsappButton = dialogView.findViewById(R.id.whatsapp);
        ImageView facebookButton = dialogView.findViewById(R.id.facebook);
        ImageView moreAppsButton = dialogView.findViewById(R.id.moreapps);
        ImageView closeButton = dialogView.findViewById(R.id.close_popup);

        // Set Click Listeners
        
        // Close Button: Dismisses the dialog
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialogFragment.this.dismiss();
            }
        });
        
        // Other Apps Share Button (More Apps)
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prepare share text
                shareText = "\nHello, Have you received any video call from the girl? Install ";
                // The link is appended inside the try below, so shareText ends with the package's
                // store URL.
                shareText = shareText + ShareDialogFragment.this.getString(R.string.app_name) + " app and you can receive video call from the girl." + "\n\nFV_App Link :-\n";
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, ShareDialogFragment.this.getString(R.string.app_name));
                    
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + ShareDialogFragment.this.getActivity().getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    
                    // The chooser lets the user pick any app that accepts text/plain.
                    ShareDialogFragment.this.startActivity(Intent.createChooser(shareIntent, "Share with"));
                } catch (Exception e) {
                    // Sharing failures are ignored
                }
            }
        });
        
        // Facebook Share Button
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Only the main and lite apps are checked here, but createFacebookShareIntent
                 // also matches Messenger packages.
                 if (ShareDialogFragment.this.isPackageInstalled("com.facebook.katana") || ShareDialogFragment.this.isPackageInstalled("com.facebook.lite")) {
                    // createFacebookShareIntent returns null when no Facebook package handles
                    // SEND, and the chooser is then built from that null.
                    ShareDialogFragment.this.startActivity(Intent.createChooser(ShareDialogFragment.this.createFacebookShareIntent(), "Share"));
                } else {
                    Toast.makeText(ShareDialogFragment.this.getActivity(), "FV_App is Not Installed..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        // WhatsApp Share Button
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareDialogFragment.this.isPackageInstalled("com.whatsapp")) {
                    // Prepare share text
                    shareText = "\nHello, Have you received any video call from the girl? Install ";
                    shareText = shareText + ShareDialogFragment.this.getString(R.string.app_name) + " app and you can receive video call from the girl." + "\n\nFV_App Link :-\n";
                    
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, ShareDialogFragment.this.getString(R.string.app_name));
                    
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + ShareDialogFragment.this.getActivity().getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // Binding the intent to the package skips the chooser; it is sent only after
                    // the installed check has passed.
                    shareIntent.setPackage("com.whatsapp"); // Target WhatsApp specifically
                    
                    ShareDialogFragment.this.startActivity(shareIntent);
                } else {
                    Toast.makeText(ShareDialogFragment.this.getActivity(), "FV_App is Not Installed..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Attach the view to the builder and return the dialog
        builder.setView(dialogView);
        
        return builder.create();
    }

    /**
     * Creates an Intent to share content specifically to Facebook.
     * Tries common Facebook package names.
     *
     * @return The Intent to be used, or null if no appropriate app is found.
     */
    public Intent createFacebookShareIntent() {
        Intent foundIntent = null;
        String[] facebookApps = {"com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.facebook.mlite"};
        
        try {
            // Prepare share text
            shareText = "\nHello, Have you received any video call from the girl? Install ";
            shareText = shareText + getString(R.string.app_name) + " app and you can receive video call from the girl." + "\n\nFV_App Link :-\n";
            
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            
            // Query all apps that can handle the shareIntent
            List<ResolveInfo> activities = getActivity().getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            
            // Iterate through possible Facebook package names
            for (int i = 0; i < 4; i++) {
                // Iterate through all available apps
                for (ResolveInfo resolveInfo : activities) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    
                    // Check if the app package matches one of the target Facebook packages
                    if (packageName != null && packageName.startsWith(facebookApps[i])) {
                        shareIntent.setPackage(packageName);
                        foundIntent = shareIntent; // Assign the found intent
                        // If found, break out of both loops to return the intent
                        break;
                    }
                }
                // Stops the outer loop once a match is found, so later prefixes cannot replace it.
                if (foundIntent != null) {
                    break;
                }
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Try Again Later..", Toast.LENGTH_SHORT).show();
        }
        
        // Null when no listed package can handle the share intent.
        return foundIntent;
    }

    /**
     * Helper function to check if a specific package is installed on the device.
     *
     * @param packageName The package name to check (e.g., "com.whatsapp").
     * @return true if the package is installed, false otherwise.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
