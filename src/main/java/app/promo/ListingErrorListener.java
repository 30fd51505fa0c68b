package app.promo;

import android.util.Log;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;

/**
 * Closes the progress dialog on a failed request and logs the error message.
 */
public class ListingErrorListener implements f.b.b.p.a {
    public final FV_ListingActivity listingActivity;

    public ListingErrorListener(FV_ListingActivity fvListingActivity) {
        this.listingActivity = fvListingActivity;
    }

    @Override
    public void a(f.b.b.t responseError) {
        this.listingActivity.progressDialog.dismiss();
        Log.e("TAG", "onErrorResponse: " + responseError.getMessage());
    }
}
