/*
 * Shows a paged list of either followed accounts or followers, picked by the intent's type extra.
 * onCreate sets the title from the type, builds FollowAdapter for that type and hands it, with
 * this activity, to PageRecyclerView.initPageList. As the IPageData source, loadPage asks for one
 * page of the list for the stored type. The FollowPageCallback it passes reports the records back
 * to the paging adapter under the same page and size.
 */
package com.daltanex.xunyee.view;

import adapters.FollowAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.FollowItemClickCallback;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.base.pagination.PageRecyclerView;
import com.daltanex.xunyee.data.ResFollowPage;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import network.RequestCall;

import paging.PageListAdapter;

import util.AppUtils;

public final class FollowActivity extends AppCompatActivity implements PageRecyclerView.IPageData<ResFollowPage> {
    public FollowAdapter adapter;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Set once in onCreate from the intent and read by every loadPage call, so each page request
     * asks for the same kind of list.
     */
    public int type;

    /**
     * Caches each non-null view found for an id in viewCache; a null result is returned without
     * being stored.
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

    @Override
    public final void onCreate(Bundle bundle) {
        TextView textView;
        String str;
        super.onCreate(bundle);
        setContentView(2131492901);
        // A missing extra defaults to 1. The value 1 titles the screen "关注", and any other value,
        // such as 2, 0 or -1, titles it "粉丝".
        int requestedType = getIntent().getIntExtra("type", 1);
        this.type = requestedType;
        if (requestedType == 1) {
            textView = (TextView) findCachedView(R.id.tv_title);
            str = "关注";
        } else {
            textView = (TextView) findCachedView(R.id.tv_title);
            str = "粉丝";
        }
        textView.setText(str);
        this.adapter = new FollowAdapter(this.type);
        PageRecyclerView pageRecyclerView = (PageRecyclerView) findCachedView(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(pageRecyclerView, "recycler_view");
        pageRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The layout manager is set before the list is started, and this activity is passed as the
        // IPageData whose loadPage supplies the pages.
        PageRecyclerView.initPageList(pageRecyclerView, this.adapter, this, true);
        FollowAdapter followAdapter = this.adapter;
        // adapter was assigned a few lines up, so the throwing branch cannot run here.
        if (followAdapter != null) {
            followAdapter.onItemClick = new FollowItemClickCallback(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void loadPage(int page, int pageSize, PageListAdapter<ResFollowPage> pageListAdapter) {
        Intrinsics.checkNotNullParameter(pageListAdapter, "pageListAdapter");
        // page and pageSize go into the request unchanged, together with the type chosen in
        // onCreate.
        RequestCall call = new RequestCall<>(AppUtils.api().getFollowPage(page, pageSize, this.type));
        call.onSuccess = new FollowPageCallback(page, pageSize, pageListAdapter);
        call.execute();
    }
}
