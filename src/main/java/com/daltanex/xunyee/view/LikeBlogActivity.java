/*
 * Shows a three-tab pager of blog lists. onCreate registers a tab listener, gives the pager its
 * adapter, queues a runnable on the pager and links tabs to pages through TabLayoutMediator with
 * the title list. updateTabStyle sets a tab view's look by selection: larger title text and a
 * shown indicator when selected, smaller text and a hidden indicator otherwise.
 */
package com.daltanex.xunyee.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.LikeBlogTabListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.daltanex.xunyee.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

import pager.LikeBlogPagerAdapter;

import tabs.TabTitleStrategy;

import tasks.ActivityRunnable;

public final class LikeBlogActivity extends AppCompatActivity {
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Returns a cached view for the id or finds and caches it; ids with no view give null and are
     * not cached.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * A null view leaves both children null, so nothing changes. Selected sets the title size to
     * 19 and shows the indicator, while unselected sets it to 17 and hides it. A tab that has a
     * title but no indicator still gets its text size before the early return.
     */
    public static final void updateTabStyle(LikeBlogActivity likeBlogActivity, View view, boolean selected) {
        likeBlogActivity.getClass();
        TextView textView = view != null ? (TextView) view.findViewById(R.id.tab_title) : null;
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.tab_indicator) : null;
        if (selected) {
            if (textView != null) {
                textView.setTextSize(2, 19.0f);
            }
            if (imageView == null) {
                return;
            } else {
                imageView.setVisibility(0);
            }
        } else {
            if (textView != null) {
                textView.setTextSize(2, 17.0f);
            }
            if (imageView == null) {
                return;
            } else {
                imageView.setVisibility(4);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492903);
        ArrayList titles = CollectionsKt.arrayListOf("收藏", "赞", "最近浏览");
        ((TabLayout) findCachedView(R.id.tab_layout)).addOnTabSelectedListener(new LikeBlogTabListener(this));
        ((ViewPager2) findCachedView(R.id.view_pager)).setAdapter(new LikeBlogPagerAdapter(this));
        ((ViewPager2) findCachedView(R.id.view_pager)).post(new ActivityRunnable(8, this));
        // The pager must already have its adapter, which is why setAdapter comes before this;
        // TabLayoutMediator.attach fails on a ViewPager2 without an adapter.
        new TabLayoutMediator((TabLayout) findCachedView(R.id.tab_layout), (ViewPager2) findCachedView(R.id.view_pager), new TabTitleStrategy(1, this, titles)).attach();
    }
}
