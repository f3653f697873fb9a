/*
 * Handles each page change of the photo ViewPager2. It posts an h_2 runnable built from the
 * position and the label TextView. When the selected position reaches the last cached URL, it asks
 * StarPhotoCache.Loader for the next page of the activity's star, with an AlbumFetchCallback that
 * refreshes the adapter.
 */
package com.daltanex.xunyee.v2;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import c0.h_2;

import review.PhotoReviewAdapter;

import store.StarPhotoCache;

public final class StarPhotoReviewActivity$PhotoPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PhotoReviewAdapter adapter;
    public final StarPhotoReviewActivity activity;
    public final TextView view;

    public StarPhotoReviewActivity$PhotoPageChangeCallback(TextView textView, StarPhotoReviewActivity starPhotoReviewActivity, PhotoReviewAdapter photoReviewAdapter) {
        super();
        view = textView;
        activity = starPhotoReviewActivity;
        adapter = photoReviewAdapter;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        h_2 indicatorUpdate = new h_2(position, 1, view);
        // The runnable goes onto the TextView's message queue instead of running here, so it
        // executes after this page-change dispatch returns.
        view.post(indicatorUpdate);
        // Near the end of the loaded photos, fetch the next page for this star
        if (StarPhotoCache.photoUrls.size() <= position + 1) {
            Integer starId = activity.starId;
            // For example, with 20 cached URLs, selecting position 19 gives 20 <= 20 and starts a
            // load, while position 18 does not. A null starId skips the request.
            if (starId != null) {
                int starIdValue = starId;
                // The request asks for the page after the cache's current one, using the cached
                // page size. This method itself leaves StarPhotoCache unchanged.
                int nextPage = StarPhotoCache.page + 1;
                int pageSize = StarPhotoCache.pageSize;
                StarPhotoReviewActivity$PhotoPageChangeCallback$AlbumFetchCallback albumFetchCallback = new StarPhotoReviewActivity$PhotoPageChangeCallback$AlbumFetchCallback(adapter);
                StarPhotoCache.Loader.load(starIdValue, nextPage, pageSize, albumFetchCallback);
            }
        }
    }
}
