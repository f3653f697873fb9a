/*
 * Screen that shows a paged list of idols. On creation it asks the MyIdolViewModel to load the
 * default tab and installs an IdolAdapter, with load-more and item listeners, on the rv_idol list.
 * It then hands the view model's idols holder a ListBinder built with that adapter and this
 * activity. Views are looked up through a per-activity cache.
 */
package com.daltanex.xunyee.view;

import adapter.IdolAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import binder.ListBinder;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.view.pagination.PageRecyclerView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;

import listener.IdolItemListener;
import listener.IdolLoadMoreListener;

import viewmodel.MyIdolViewModel;

public final class MyIdolActivity extends AppCompatActivity {
    public static final int DEFAULT_TAB = 0;
    public final LinkedHashMap viewIdCache = new LinkedHashMap();
    /**
     * Created on the first getViewModel call from this activity's store, default factory and
     * default extras, which the three supplier objects provide.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyIdolViewModel.class), new MyIdolStoreSupplier(this), new MyIdolFactorySupplier(this), new MyIdolExtrasSupplier(this));

    /**
     * Returns the cached view for id; otherwise it searches the layout and caches a hit. A missing
     * view yields null and is not cached, so it is searched again next time.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewIdCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public final MyIdolViewModel getViewModel() {
        return (MyIdolViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492905);
        getViewModel().load(DEFAULT_TAB);
        IdolAdapter idolAdapter = new IdolAdapter(this);
        ((PageRecyclerView) findCachedView(R.id.rv_idol)).setAdapter(idolAdapter);
        ((PageRecyclerView) findCachedView(R.id.rv_idol)).setLoadMoreItems(new IdolLoadMoreListener(this));
        idolAdapter.itemListener = new IdolItemListener(this);
        getViewModel().idols.e(this, new ListBinder(2, idolAdapter, this));
    }
}
