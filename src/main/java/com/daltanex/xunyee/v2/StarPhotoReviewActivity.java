/*
 * Review screen for one star's photos. bindPhotos reads the start photo URL and star id from the
 * launching intent and fills the adapter from StarPhotoCache. It then scrolls the pager to the
 * start photo and registers the page-change callback that fetches later pages. findCachedViewById
 * memoises view lookups in viewCache.
 */
package com.daltanex.xunyee.v2;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ka.g_2;

import review.PhotoReviewActivity;
import review.PhotoReviewAdapter;
import review.ScrollToPageRunnable;

import store.StarPhotoCache;

public final class StarPhotoReviewActivity extends PhotoReviewActivity {
    public static final int DEFAULT_VALUE = 0;
    public Integer starId = -1;
    public String startPhotoUrl = "";
    public final LinkedHashMap viewCache;

    public StarPhotoReviewActivity() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public final View findCachedViewById(int i) {
        View v0 = (View) viewCache.get(i);
        if (v0 == null) {
            View v1 = findViewById(i);
            if (v1 != null) {
                viewCache.put(i, v1);
                return v1;
            }
            return null;
        }
        return v0;
    }

    @Override
    public final void bindPhotos(PhotoReviewAdapter adapter, ViewPager2 viewPager2, TextView textView) {
        String str;
        g_2.f(adapter, "adapter");
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            str = extras.getString("startPhotoUrl");
            if (str == null) {
                str = "";
            }
            startPhotoUrl = str;
            // getInt returns 0 when the key is absent. A bundle without starId therefore sets the
            // id to 0, not -1, so fetching is still attempted for it.
            starId = Integer.valueOf(extras.getInt("starId"));
        }
        ArrayList<String> photoUrls = StarPhotoCache.photoUrls;
        adapter.setPhotos(StarPhotoCache.page, StarPhotoCache.pageSize, photoUrls);
        String str2 = startPhotoUrl;
        g_2.f(str2, "str");
        int indexOf = photoUrls.indexOf(str2);
        // indexOf gives -1 for an unknown URL and 0 for the first photo. Both leave the pager on
        // page 0, so only a later position needs a posted scroll, which runs after the pager has
        // its adapter data.
        if (indexOf > 0) {
            viewPager2.post(new ScrollToPageRunnable(viewPager2, indexOf));
        }
        viewPager2.registerOnPageChangeCallback(new StarPhotoReviewActivity$PhotoPageChangeCallback(textView, this, adapter));
    }
}
