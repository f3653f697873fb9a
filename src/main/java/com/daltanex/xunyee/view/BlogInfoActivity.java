/*
 * Shows one blog post with its images and paged comments. onCreate reads the blog id from the
 * intent and the current user id from SessionStore, and sets up a horizontal image strip and a
 * vertical comment list fed by the h_2 helper. It then requests the blog detail and the first
 * comment page and attaches click listeners. loadComments fetches the page held in pageInfo and
 * turns each comment into one or two BlogCommentCollection rows. It gives those rows to the
 * adapter and passes an h5.a_2.c_2 flag to the helper's b state before advancing pageInfo.
 */
package com.daltanex.xunyee.view;

import a9.m_2;
import a9.n_2;
import a9.o;
import a9.q_2;

import adapters.BlogCommentAdapter;
import adapters.BlogImageAdapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import api.ApiClient;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.base.pagination.PageRecyclerView;
import com.daltanex.xunyee.data.BlogComment;
import com.daltanex.xunyee.data.BlogCommentCollection;
import com.daltanex.xunyee.data.PageInfo;
import com.daltanex.xunyee.data.Session;
import com.daltanex.xunyee.network.data.Vcuser;
import com.daltanex.xunyee.networkv2.data.DataPage;

import d5.h_2;

import extra.UserInfoAdapter;

import ja.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import n4.k_2;

import request.ApiCall;

import store.SessionStore;

public final class BlogInfoActivity extends AppCompatActivity {
    /**
     * Set from the blogId extra in onCreate, with -1 when the extra is absent. It is used in both
     * the detail request and the comment requests.
     */
    public int blogId;
    /**
     * Stays 0 when SessionStore holds no session or the session has no vcuser.
     */
    public int currentUserId;
    public int commentCount;
    public int replyCount;
    public BlogCommentAdapter blogCommentAdapter;
    public BlogImageAdapter imageAdapter;
    public UserInfoAdapter userInfoAdapter;
    public h_2 helper;
    public final LinkedHashMap viewCache;
    /**
     * Tracks which comment page to request. loadComments reads it when it builds the request and
     * advances it only inside the success callback.
     */
    public final PageInfo pageInfo = new PageInfo();
    public boolean following;
    public int likeCount;
    public int favoriteCount;
    public static final int DEFAULT_VALUE = 0;

    public BlogInfoActivity() {
        super();
        viewCache = new LinkedHashMap();
    }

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

    public final void loadComments() {
        // Each call asks for 10 comments of the blog for pageInfo's current page.
        ApiCall request = new ApiCall(ApiClient.service().getBlogComments(pageInfo.getPage(), 10, blogId));
        final class CommentPageCallback extends ka.h_2 implements l_2 {
            @Override
            public Object invoke(Object object) {
                DataPage dataPage = (DataPage) object;
                ka.g_2.f(dataPage, "it");
                Iterable records = dataPage.getRecords();
                ArrayList list = new ArrayList();
                for (BlogComment comment : (Iterable<BlogComment>) records) {
                    // Each comment yields a row with 1 as the fourteenth argument. A comment with
                    // replies also gets a second row with 3 in that place and its own id as the
                    // fourth argument. For example, comments with 0 and 2 replies produce three
                    // rows.
                    list.add(new BlogCommentCollection(comment.getId(), comment.getContent(), comment.getFrom_vcuser_id(), 0, 0, comment.getAvatar(), comment.getNickname(), 0, null, null, comment.getCreated(), comment.getReply_count(), 0, 1, 0, 0, null, null, 250752, null));
                    if (comment.getReply_count() > 0) {
                        list.add(new BlogCommentCollection(comment.getId(), comment.getContent(), comment.getFrom_vcuser_id(), comment.getId(), 0, comment.getAvatar(), comment.getNickname(), 0, null, null, comment.getCreated(), comment.getReply_count(), 0, 3, 0, 0, null, null, 250752, null));
                    }
                }
                // While pageInfo is still on its first page, the rows go to t; later pages go to
                // f.
                if (pageInfo.isFirstPage()) {
                    blogCommentAdapter.t(list);
                } else {
                    blogCommentAdapter.f(list);
                }
                h5.a_2.c_2 loadState;
                // For example, when getPages() returns 3, page values below 3 give false and
                // values of 3 or more give true. A page count of 0 gives true at once.
                if (pageInfo.getPage() >= dataPage.getPages()) {
                    loadState = new h5.a_2.c_2(true);
                } else {
                    loadState = new h5.a_2.c_2(false);
                }
                h5.b_2 trailingState = helper.b;
                // If the helper has no b state, the flag is dropped, but the page counter below
                // still advances.
                if (trailingState != null) {
                    trailingState.i(loadState);
                }
                // The counter advances after the adapter update, so isFirstPage() stays true for
                // the whole of the first response.
                pageInfo.nextPage();
                return ba.h_2.a;
            }

            CommentPageCallback() {
                super(1);
            }
        }
        request.onSuccess = new CommentPageCallback();
        request.execute();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492894);
        blogId = getIntent().getIntExtra("blogId", -1);
        if (userInfoAdapter == null) {
            userInfoAdapter = new UserInfoAdapter();
        }
        // init() runs before session() is read. An absent session or vcuser leaves the user id at
        // 0.
        SessionStore.init();
        Session session = (Session) SessionStore.session().d();
        int userId = 0;
        if (session != null) {
            Vcuser vcuser = session.getVcuser();
            if (vcuser != null) {
                userId = vcuser.getId();
            }
        }
        currentUserId = userId;
        imageAdapter = new BlogImageAdapter();
        RecyclerView recyclerViewImage = (RecyclerView) findCachedViewById(R.id.recycler_view_image);
        // Orientation 0 makes the image strip scroll horizontally; the w_2 instance attached below
        // works on this same view.
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerViewImage.setAdapter(imageAdapter);
        new w_2().attachToRecyclerView(recyclerViewImage);
        blogCommentAdapter = new BlogCommentAdapter();
        PageRecyclerView pageRecyclerViewComment = (PageRecyclerView) findCachedViewById(R.id.recycler_view_comment);
        pageRecyclerViewComment.setLayoutManager(new LinearLayoutManager(this, 1, false));
        androidx.recyclerview.widget.c_2.a_2 config = androidx.recyclerview.widget.c_2.a_2.a;
        a9.w_2 loadMoreListener = new a9.w_2(this);
        i5.c_2 trailingLoadAdapter = new i5.c_2();
        trailingLoadAdapter.e = loadMoreListener;
        h_2 helper2 = new h_2(blogCommentAdapter, trailingLoadAdapter, config);
        helper = helper2;
        h5.a_2.b_2 initialState = h5.a_2.b_2.b;
        ka.g_2.f(initialState, "value");
        // The trailing-load adapter receives the h5.a_2.b_2.b value before the helper's adapter is
        // attached to the comment list.
        trailingLoadAdapter.i(initialState);
        RecyclerView recyclerView2 = (PageRecyclerView) findCachedViewById(R.id.recycler_view_comment);
        h_2 helper1 = helper;
        // The comment list shows helper.e, not blogCommentAdapter directly, so helper must be
        // assigned before this line.
        recyclerView2.setAdapter(helper1.e);
        // Options built from a CircleCrop are created once and passed, together with the activity,
        // to the q_2 detail callback.
        v4.g_2 circleCrop = v4.g_2.w(new k_2());
        ka.g_2.e(circleCrop, "bitmapTransform(CircleCrop())");
        ApiCall request = new ApiCall<>(ApiClient.service().getBlogDetail(blogId));
        request.onSuccess = new q_2(this, circleCrop);
        request.execute();
        // loadComments runs only after blogCommentAdapter and helper are set, because its success
        // callback uses both.
        loadComments();
        ((ImageView) findCachedViewById(R.id.iv_back)).setOnClickListener(new a9.l_2(this, 0));
        ((ImageView) findCachedViewById(R.id.iv_avatar)).setOnClickListener(new m_2(this, 0));
        blogCommentAdapter.b = new n0.d(2, this);
        ((TextView) findCachedViewById(R.id.tv_input)).setOnClickListener(new a9.l_2(this, 1));
        n_2 commentChildClickListener = new n_2(this);
        // This uses the same SparseArray pattern as the edit screen: an existing array is reused
        // or a capacity-2 one is created. The listener under child id 2131297180 is replaced and
        // the array is stored back.
        SparseArray childClickListeners = blogCommentAdapter.c;
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>(2);
        }
        childClickListeners.put(2131297180, commentChildClickListener);
        blogCommentAdapter.c = childClickListeners;
        ((LinearLayout) findCachedViewById(R.id.ll_favorite_count)).setOnClickListener(new o(this, 0));
        ((LinearLayout) findCachedViewById(R.id.ll_like_count)).setOnClickListener(new a9.l_2(this, 2));
        ((LinearLayout) findCachedViewById(R.id.ll_comment_count)).setOnClickListener(new m_2(this, 1));
        ((TextView) findCachedViewById(R.id.tv_follow)).setOnClickListener(new o(this, 1));
    }
}
