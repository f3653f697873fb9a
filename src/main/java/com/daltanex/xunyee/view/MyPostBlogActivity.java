/*
 * Lists blog posts from the getMyBlogs endpoint in a paged RecyclerView, with this activity acting
 * as the page source. loadPage builds a request for one page, and on success a BlogPageCallback
 * writes that page's records into the adapter. onCreate creates the BlogAdapter, attaches it with
 * the recycler view and this activity, then sets its action and click listeners.
 */
package com.daltanex.xunyee.view;

import adapter.BlogAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.base.pagination.PageRecyclerView;
import com.daltanex.xunyee.networkv2.data.BlogPage;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import listener.BlogActionListener;
import listener.BlogClickListener;

import paging.PageListAdapter;

import request.ApiRequest;

public final class MyPostBlogActivity extends AppCompatActivity implements PageRecyclerView.IPageData<BlogPage> {
    public BlogAdapter blogAdapter;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void loadPage(int pageTemp, int pageSize, PageListAdapter<BlogPage> pageListAdapter) {
        Intrinsics.checkNotNullParameter(pageListAdapter, "pageListAdapter");
        // The page number and size go into both the request and the callback, so the response is
        // stored under the same page that was requested.
        ApiRequest apiRequest = new ApiRequest(ApiClient.service().getMyBlogs(pageTemp, pageSize));
        apiRequest.onSuccess = new BlogPageCallback(pageTemp, pageSize, pageListAdapter);
        // Runs only after onSuccess is set, so even a fast response finds its callback.
        apiRequest.execute();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492906);
        BlogAdapter adapter = new BlogAdapter(this);
        this.blogAdapter = adapter;
        View findViewById;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(R.id.recycler_view));
        if (view == null) {
            View found = findViewById(R.id.recycler_view);
            if (found != null) {
                linkedHashMap.put(Integer.valueOf(R.id.recycler_view), found);
                findViewById = found;
            } else {
                findViewById = null;
            }
        } else {
            findViewById = view;
        }
        // Throws if the layout has no recycler_view, before attach can receive null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "recycler_view");
        adapter.attach(this, (PageRecyclerView) findViewById, this, true);
        BlogAdapter currentAdapter = this.blogAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blogAdapter");
            throw null;
        }
        currentAdapter.actionListener = new BlogActionListener(this);
        currentAdapter.clickListener = new BlogClickListener(this);
    }
}
