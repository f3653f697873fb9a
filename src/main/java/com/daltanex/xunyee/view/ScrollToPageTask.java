/*
 * Runnable that jumps the review activity's image pager straight to a stored page index, without
 * smooth scrolling; of its constructor arguments, only the position and the activity are kept.
 */
package com.daltanex.xunyee.view;

import app.main.core.ViewIds;
import app.main.core.ui.adapter.PhotoReviewAdapter;

import androidx.viewpager2.widget.ViewPager2;

public final class ScrollToPageTask implements Runnable {
    public final int position;
    public final StarPhotoReviewActivity activity;

    public ScrollToPageTask(int position, StarPhotoReviewActivity activity, String photoUrl, PhotoReviewAdapter adapter) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((ViewPager2) activity.findCachedViewById(ViewIds.vp_image)).setCurrentItem(position, false);
    }
}
