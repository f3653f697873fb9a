/*
 * Lists the messages for one person, page by page. The constructor builds a ViewModelLazy from
 * three supplier lambdas. onCreate reads personId from the intent and attaches a
 * PersonMessageAdapter to the recycler view, passing this activity as the IPageData source.
 * loadPage then issues one API request per page and hands the records back through
 * PersonMessageActivity's page callback. The activity also observes the view model's submitState
 * and wires the submit button.
 */
package com.daltanex.xunyee.view;

import observers.ActivityObserver;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;

import activities.BaseActivity;

import clicks.ActivityClickListener;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.base.pagination.PageRecyclerView;
import com.daltanex.xunyee.networkv2.data.PersonMessage;

import adapters.PersonMessageAdapter;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodels.StarMessageViewModel;

import paging.PageListAdapter;

import network.ApiClient;

import requests.ApiRequest;

public final class StarMessageActivity extends BaseActivity implements PageRecyclerView.IPageData<PersonMessage> {
    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
    }

    public final ViewModelLazy viewModel;

    public final LinkedHashMap viewCache;

    public int personId;
    public PersonMessageAdapter pageHelper;

    public StarMessageActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        // -1 is also the getIntExtra default in onCreate, so a missing "personId" extra sends page
        // requests with -1.
        this.personId = -1;

        final StarMessageStoreSupplier storeProducer = new StarMessageStoreSupplier(this);
        final StarMessageFactorySupplier factoryProducer = new StarMessageFactorySupplier(this);
        final StarMessageExtrasSupplier extrasProducer = new StarMessageExtrasSupplier(this);

        // ViewModelLazy calls the suppliers only on the first getValue, which happens in onCreate.
        // Building it in the constructor, before the activity is attached, is therefore fine.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StarMessageViewModel.class),
                                  storeProducer,
                                  factoryProducer,
                                  extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492920);

        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        personId = getIntent().getIntExtra("personId", -1);
        pageHelper = new PersonMessageAdapter();
        PersonMessageAdapter pageHelper = this.pageHelper;
        PageRecyclerView rvList = (PageRecyclerView) findCachedView(R.id.rv_list);
        // Throws if the layout has no rv_list view.
        Intrinsics.checkNotNullExpressionValue(rvList, "rv_list");
        // The adapter must exist and be attached before any page can load, because loadPage is
        // reached through this attachment.
        pageHelper.attach(this, rvList, this, true);
        ((StarMessageViewModel) this.viewModel.getValue()).submitState.observe(this, new ActivityObserver(8, this));
        Button btnSubmit = (Button) findCachedView(R.id.btn_submit);
        btnSubmit.setOnClickListener(new ActivityClickListener(11, this));
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public final View findCachedView(int id) {
        // Same caching as the other screens: misses are not stored, so an absent id is searched
        // again each call.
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
    public final void loadPage(int pageIndex, int pageSize, PageListAdapter<PersonMessage> pageListAdapter) {
        // The service takes personId first, then the page index and size. Only a success callback
        // is set, so a failed page adds nothing to the adapter.
        ApiRequest request = new ApiRequest<>(ApiClient.getService().getPersonMessages(personId, pageIndex, pageSize));
        request.onSuccess = new StarMessageActivity$PersonMessagePageCallback(pageIndex, pageSize, pageListAdapter);
        request.execute();
    }
}
