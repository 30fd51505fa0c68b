/*
 * Tracks scrolling of the listing RecyclerView and writes what it measures into shared fields on
 * the listing activity. On a downward scroll it sets the adapter's scrollingDown flag and records
 * the visible child count, the total item count and the first visible position. An upward scroll
 * or no vertical movement clears scrollingDown and leaves the recorded counts unchanged.
 */
package app.promo;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;

public class ListingScrollListener extends RecyclerView.OnScrollListener {
    public final FV_ListingActivity listingActivity;

    public ListingScrollListener(FV_ListingActivity fvListingActivity) {
        this.listingActivity = fvListingActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            this.listingActivity.videoAdapter.scrollingDown = true;
            this.listingActivity.visibleItemCount = this.listingActivity.linearLayoutManager.getChildCount();
            // Stays 0 when the view or its adapter is null, so totalItemCount is then recorded as
            // 0.
            int itemCount = 0;
            RecyclerView.Adapter adapter = null;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            }
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            }
            this.listingActivity.totalItemCount = itemCount;
            this.listingActivity.firstVisibleItem = this.listingActivity.linearLayoutManager.findFirstVisibleItemPosition();

            // the end of the list has been reached
            if (this.listingActivity.isFirstLoad && this.listingActivity.visibleItemCount + this.listingActivity.firstVisibleItem >= this.listingActivity.totalItemCount) {
                this.listingActivity.isFirstLoad = false;
                Log.e("...", "Last Item Wow !");
                this.listingActivity.isFirstLoad = true;
            }
        } else {
            this.listingActivity.videoAdapter.scrollingDown = false;
        }
    }
}
