/*
 * Shows a user's profile page. The target userId comes from the intent and is compared with the
 * logged-in user's id from the session to choose own-page or other-page controls. A BlogAdapter is
 * attached to the recycler view with this activity as the page source, so loadPage fetches blog
 * pages for userId. A user-info request runs independently, and click listeners are attached to
 * the edit, back and follow views.
 */
package com.daltanex.xunyee.view;

import listeners.BlogItemCallback;
import listeners.UserInfoCallback;
import listeners.UserPageActionListener;
import listeners.UserPageClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.BlogAdapter;

import clicks.ActivityClickListener;

import com.gyf.immersionbar.b_2;
import com.gyf.immersionbar.e_2;
import com.gyf.immersionbar.l_2;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.base.pagination.PageRecyclerView;
import com.daltanex.xunyee.data.Session;
import com.daltanex.xunyee.networkv2.data.BlogPage;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import paging.PageListAdapter;

import network.ApiClient;

import requests.ApiRequest;

import session.SessionManager;

public final class UserPageActivity extends AppCompatActivity implements PageRecyclerView.IPageData<BlogPage> {
    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
    }

    public BlogAdapter blogAdapter;
    public int sessionUserId;
    public int userId;
    public int pageIndex;
    public final LinkedHashMap viewCache;

    public UserPageActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492921);
        // Defaults to 0. sessionUserId also falls back to 0 when there is no session or no id, so
        // a missing extra with no session gives 0 == 0 and the page is shown as the user's own.
        this.userId = getIntent().getIntExtra("userId", 0);
        // The session store is initialized before its LiveData is read. Its current value can
        // still be null.
        SessionManager.ensureInitialized();
        Session session = (Session) SessionManager.getSessionLiveData().getValue();
        Integer vcuserId = session != null ? session.getVcuser_id() : null;
        this.sessionUserId = vcuserId != null ? vcuserId : 0;

        e_2 immersionBar = l_2.a_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        b_2 params = immersionBar.h;
        params.a = 0;
        params.f = true;
        immersionBar.b();
        immersionBar.f();

        // The own page shows edit-profile, hides follow, and makes the follow and fans rows
        // clickable. Another user's page only swaps visibility, so those rows get no listeners
        // here.
        if (this.userId == sessionUserId) {
            ((TextView)this.findCachedView(R.id.tv_edit_profile)).setVisibility(View.VISIBLE);
            ((TextView)this.findCachedView(R.id.tv_follow)).setVisibility(View.GONE);
            ((LinearLayout)this.findCachedView(R.id.ll_follow)).setOnClickListener(new UserPageClickListener(this, 1));
            ((LinearLayout)this.findCachedView(R.id.ll_fans)).setOnClickListener(new UserPageActionListener(this, 1));
        } else {  // 进的是别人的主页
            ((TextView)this.findCachedView(R.id.tv_edit_profile)).setVisibility(View.GONE);
            ((TextView)this.findCachedView(R.id.tv_follow)).setVisibility(View.VISIBLE);
        }
        blogAdapter = new BlogAdapter(this);
        BlogAdapter adapter = blogAdapter;
        PageRecyclerView recycler_view = (PageRecyclerView) findCachedView(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recycler_view, "recycler_view");
        // Attaching makes this activity the IPageData source, so the adapter must exist before
        // this call.
        adapter.attach(this, recycler_view, this, true);

        // The profile request does not depend on blog paging. UserInfoCallback receives this
        // activity for the result.
        ApiRequest request = new ApiRequest<>(ApiClient.getService().getUserInfo(userId));
        request.onSuccess = new UserInfoCallback(this);
        request.execute();
        BlogAdapter adapter1 = blogAdapter;
        adapter1.itemCallback = new BlogItemCallback(this);

        ((TextView)this.findCachedView(R.id.tv_edit_profile)).setOnClickListener(new UserPageClickListener(this, 0));
        ((ImageView)this.findCachedView(R.id.iv_back)).setOnClickListener(new UserPageActionListener(this, 0));
        ((TextView)this.findCachedView(R.id.tv_follow)).setOnClickListener(new ActivityClickListener(12, this));
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Object view = linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return (View) view;
    }

    @Override
    public final void loadPage(int pageIndex, int pageSize, PageListAdapter<BlogPage> pageListAdapter) {
        // Argument order here is page index, page size, then userId, unlike the person-message
        // request, which puts the id first.
        ApiRequest request = new ApiRequest<>(ApiClient.getService().getUserBlogs(pageIndex, pageSize, userId));
        request.onSuccess = new UserPageActivity$BlogPageCallback(pageIndex, pageSize, pageListAdapter);
        request.execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
