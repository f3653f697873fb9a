/*
 * Screen with a refreshable card list. It sets no adapter on rv_rank_index and gives it a
 * load-more handler that does nothing. It then colours and wires the swipe refresh and hands the
 * SignCardViewModel's cards holder an IndexedCallback built with this activity.
 */
package com.daltanex.xunyee.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import callback.IndexedCallback;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.view.pagination.PageRecyclerView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import listener.SharedCallback;

import viewmodel.SignCardViewModel;

public final class SignCardActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Lazily obtains the SignCardViewModel from this activity's store, factory and extras on the
     * first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignCardViewModel.class), new SignCardStoreSupplier(this), new SignCardFactorySupplier(this), new SignCardExtrasSupplier(this));

    /**
     * Returns a cached view, or searches for it and caches it; null results are not cached.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Routes the normal creation call into the two-argument overload, with no persistable state.
     */
    @Override
    public void onCreate(Bundle bundle) {
        onCreate(bundle, null);
    }

    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        // Calls the one-argument super. Activity's default two-argument onCreate forwards to
        // onCreate(Bundle), which here calls back into this method, so using that super would
        // loop.
        super.onCreate(bundle);
        setContentView(2131492913);
        ((PageRecyclerView) findCachedView(R.id.rv_rank_index)).setAdapter(null);
        ((PageRecyclerView) findCachedView(R.id.rv_rank_index)).setLoadMoreItems(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Loading more pages does nothing here.
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            }
        });
        ((SwipeRefreshLayout) findCachedView(R.id.rv_rank_index_refresh)).setColorSchemeColors(Color.parseColor("#FF4460"));
        ((SwipeRefreshLayout) findCachedView(R.id.rv_rank_index_refresh)).setOnRefreshListener(new SharedCallback(1, this));
        ((SignCardViewModel) this.viewModel.getValue()).cards.e(this, new IndexedCallback(5, this));
    }
}
