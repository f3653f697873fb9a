/*
 * Sets up the blog editing screen. onCreate builds a d5.h_2 helper from an upload adapter, a
 * trailing-load adapter and a config, and adds the add-header adapter to it. It shows the helper's
 * e adapter in a three-column grid and moves an ImageDragModule's ItemTouchHelper onto that grid.
 * It also sets click listeners on the title, person, screenshot, location, brand and right-button
 * views. updateIconBackgrounds swaps background resources on the screenshot, location and brand
 * icons. findCachedViewById caches view lookups by id.
 */
package com.daltanex.xunyee.view;

import a9.k_2;

import adapters.ImageAddHeaderAdapter;
import adapters.ImageDragModule;
import adapters.ImageUploadAdapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseContentActivity;

import com.daltanex.xunyee.R;

import decoration.GridSpacingDecoration;

import extra.MainAdapter;
import extra.UploadAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import k0.f_2;

import ka.g_2;

public final class BlogEditActivity extends BaseContentActivity {
    public static final int DEFAULT_ID = 0;
    public ImageUploadAdapter imageUploadAdapter;
    public int itemSpacing;
    public int maxImageCount;
    public int spanCount;
    public MainAdapter mainAdapter;
    public UploadAdapter uploadListAdapter;
    public ImageAddHeaderAdapter imageAddHeaderAdapter;
    /**
     * Assigned once in onCreate. Its e field becomes the grid's adapter, and if it is still null
     * the listener setup is skipped and onCreate throws.
     */
    public d5.h_2 helper;
    public final LinkedHashMap viewCache;

    public BlogEditActivity() {
        super();
        viewCache = new LinkedHashMap();
    }

    /**
     * Values 1, 2 and 3 give resource 2131689513 to the screenshot, location or brand icon in that
     * order, and 2131689512 to the other two. Any other value returns without changes. For
     * example, i = 2 gives iv_location 2131689513 and both other icons 2131689512. All three views
     * must exist in the layout, or the cast null from findCachedViewById throws on
     * setBackgroundResource.
     */
    public final void updateIconBackgrounds(int i) {
        switch (i) {
            default: {
                return;
            } case 1: {
                int screenShot = R.id.iv_screenshot;
                ImageView imageScreenshot = (ImageView) findCachedViewById(screenShot);
                imageScreenshot.setBackgroundResource(2131689513);
                int location = R.id.iv_location;
                ImageView imageLocation = (ImageView) findCachedViewById(location);
                imageLocation.setBackgroundResource(2131689512);
                ((ImageView) findCachedViewById(R.id.iv_brand)).setBackgroundResource(2131689512);
                return;
            } case 2: {
                int screenShot = R.id.iv_screenshot;
                ImageView imageScreenshot = (ImageView) findCachedViewById(screenShot);
                imageScreenshot.setBackgroundResource(2131689512);
                int location = R.id.iv_location;
                ImageView imageLocation = (ImageView) findCachedViewById(location);
                imageLocation.setBackgroundResource(2131689513);
                ((ImageView) findCachedViewById(R.id.iv_brand)).setBackgroundResource(2131689512);
                return;
            } case 3: {
                int screenShot = R.id.iv_screenshot;
                ImageView imageScreenshot = (ImageView) findCachedViewById(screenShot);
                imageScreenshot.setBackgroundResource(2131689512);
                int location = R.id.iv_location;
                ImageView imageLocation = (ImageView) findCachedViewById(location);
                imageLocation.setBackgroundResource(2131689512);
                int brand = R.id.iv_brand;
                ImageView imageBrand = (ImageView) findCachedViewById(brand);
                imageBrand.setBackgroundResource(2131689513);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 0;
        int i2 = 1;
        super.onCreate(bundle);
        setContentView(2131492893);
        ImageUploadAdapter uploadAdapter = new ImageUploadAdapter();
        this.imageUploadAdapter = uploadAdapter;
        ImageAddHeaderAdapter addHeaderAdapter = new ImageAddHeaderAdapter();
        this.imageAddHeaderAdapter = addHeaderAdapter;
        androidx.recyclerview.widget.c_2.a_2 config = androidx.recyclerview.widget.c_2.a_2.a;
        i3.b_2 loadMoreListener = new i3.b_2();
        i5.d trailingLoadAdapter = new i5.c_2();
        trailingLoadAdapter.e = loadMoreListener;
        // The listener is attached to the trailing-load adapter before that adapter reaches the
        // helper's constructor. helper must be assigned before the setAdapter call below, which
        // reads helper.e.
        d5.h_2 dragBlockHelper = new d5.h_2(this.imageUploadAdapter, trailingLoadAdapter, config);
        dragBlockHelper.a(imageAddHeaderAdapter);
        this.helper = dragBlockHelper;
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recycler_view);
        // The layout uses three vertical, non-reversed columns. The spacing decoration is also
        // given 3, so a change to the column count must be made in both places.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 10));
        e5.a_2 dragBlock = new ImageDragModule();
        dragBlock.h = 15;
        // Move the drag helper's touch handling over to this recycler view
        if (!g_2.a(dragBlock.d, recyclerView)) {
            dragBlock.d = recyclerView;
            ItemTouchHelper itemTouchHelper = dragBlock.e;
            RecyclerView recyclerView2 = itemTouchHelper.r;
            // The rebinding runs only when the touch helper is attached to another recycler view
            // or to none; if it already uses this one, the block does nothing.
            if (recyclerView2 != recyclerView) {
                RecyclerView.OnItemTouchListener listener = itemTouchHelper.z;
                // Teardown of the previous binding: the helper removes itself as decoration, touch
                // listener and child-attach listener, ends its recover animations, and drops its
                // velocity tracker and gesture objects. This keeps the old recycler view from
                // holding a reference to the helper.
                if (recyclerView2 != null) {
                    recyclerView2.removeItemDecoration(itemTouchHelper);
                    itemTouchHelper.r.removeOnItemTouchListener(listener);
                    itemTouchHelper.r.removeOnChildAttachStateChangeListener(itemTouchHelper);
                    ArrayList recoverAnimations = itemTouchHelper.p;
                    int size = recoverAnimations.size();
                    while (--size >= 0) {
                        ItemTouchHelper.RecoverAnimation recoverAnimation = (ItemTouchHelper.RecoverAnimation) recoverAnimations.get(0);
                        recoverAnimation.g.cancel();
                        itemTouchHelper.m.a(itemTouchHelper.r, recoverAnimation.e);
                    }
                    // The recover-animation list is emptied after the loop, so no state from the
                    // old recycler view carries over to the new one.
                    recoverAnimations.clear();
                    itemTouchHelper.w = null;
                    VelocityTracker velocityTracker = itemTouchHelper.t;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        itemTouchHelper.t = null;
                    }
                    ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = itemTouchHelper.y;
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        itemTouchHelper.y = null;
                    }
                    if (itemTouchHelper.x != null) {
                        itemTouchHelper.x = null;
                    }
                }
                // Binding to the new recycler view reads two dimension resources and the scaled
                // touch slop from its context. It registers the helper as decoration, touch
                // listener and child-attach listener, and builds a fresh gesture listener and an
                // f_2 around it.
                itemTouchHelper.r = recyclerView;
                Resources resources = recyclerView.getResources();
                itemTouchHelper.f = resources.getDimension(2131099805);
                itemTouchHelper.g = resources.getDimension(2131099804);
                // getScaledTouchSlop gives the density-scaled distance in pixels that a touch may
                // move before it counts as a drag or scroll.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.addItemDecoration(itemTouchHelper);
                itemTouchHelper.r.addOnItemTouchListener(listener);
                itemTouchHelper.r.addOnChildAttachStateChangeListener(itemTouchHelper);
                itemTouchHelper.y = itemTouchHelper.new ItemTouchHelperGestureListener();
                itemTouchHelper.x = new f_2(itemTouchHelper.r.getContext(), itemTouchHelper.y);
            }
        }

        // The field was assigned at the top of onCreate, so this guard passes in normal flow. A
        // null value would end in g_2.k followed by a NullPointerException from throw null.
        ImageUploadAdapter imageUploadAdapter9 = this.imageUploadAdapter;
        if (imageUploadAdapter9 == null) {
            g_2.k("imageUploadAdapter");
            throw null;
        }
        dragBlock.j = imageUploadAdapter9;
        dragBlock.i = new k_2();
        d5.h_2 helper14 = this.helper;
        // If helper is null, none of the listeners below are set; control falls to g_2.k and the
        // throw at the end of the method.
        if (helper14 != null) {
            recyclerView.setAdapter(helper14.e);
            ((LinearLayout) findCachedViewById(R.id.ll_add_title)).setOnClickListener(new a9.a_2(this, i));
            ImageAddHeaderAdapter addHeaderAdapter15 = this.imageAddHeaderAdapter;
            if (addHeaderAdapter15 == null) {
                g_2.k("imageAddHeaderAdapter");
                throw null;
            }
            addHeaderAdapter15.b = new a0.f_2(3, this);
            ImageUploadAdapter imageUploadAdapter17 = this.imageUploadAdapter;
            if (imageUploadAdapter17 == null) {
                g_2.k("imageUploadAdapter");
                throw null;
            }
            a9.b_2 imageEditClickListener = new a9.b_2(this);
            // The adapter's existing child-click SparseArray is reused, or a new one with capacity
            // 2 is created. The edit listener is put under child id 2131296648, replacing any
            // listener already stored there, and the array is written back.
            SparseArray imageClickListeners = imageUploadAdapter17.c;
            if (imageClickListeners == null) {
                imageClickListeners = new SparseArray<>(2);
            }
            imageClickListeners.put(2131296648, imageEditClickListener);
            imageUploadAdapter17.c = imageClickListeners;
            ((LinearLayout) findCachedViewById(R.id.ll_add_person)).setOnClickListener(new a9.a_2(this, i2));
            ((LinearLayout) findCachedViewById(R.id.ll_screenshot)).setOnClickListener(new a9.c_2(this, i));
            ((LinearLayout) findCachedViewById(R.id.ll_location)).setOnClickListener(new i5.a_2(5, this));
            ((LinearLayout) findCachedViewById(R.id.ll_brand)).setOnClickListener(new a9.a_2(this, 2));
            ((Button) findCachedViewById(R.id.btn_right)).setOnClickListener(new a9.c_2(this, i2));
            return;
        }
        g_2.k("helper");
        throw null;
    }

    /**
     * A cache hit is returned directly. A miss calls findViewById and stores only a non-null
     * result, so an id that is absent from the layout returns null and is searched again on every
     * call.
     */
    public final View findCachedViewById(int i) {
        View v0 = (View) this.viewCache.get(i);
        if (v0 == null) {
            View v1 = findViewById(i);
            if (v1 != null) {
                this.viewCache.put(i, v1);
                return v1;
            }
            return null;
        }
        return v0;
    }
}
