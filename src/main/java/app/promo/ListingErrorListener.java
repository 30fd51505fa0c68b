/*
 * Volley error callback for the listing request: it dismisses the listing activity's progress
 * dialog so the screen is not left waiting, then logs the error's message.
 */
package app.promo;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;

public class ListingErrorListener implements Response.ErrorListener {
    public final FV_ListingActivity listingActivity;

    public ListingErrorListener(FV_ListingActivity fvListingActivity) {
        this.listingActivity = fvListingActivity;
    }

    @Override
    public void onErrorResponse(VolleyError responseError) {
        // The video list and adapter are left as they were, and no retry is made here.
        this.listingActivity.progressDialog.dismiss();
        Log.e("TAG", "onErrorResponse: " + responseError.getMessage());
    }
}
