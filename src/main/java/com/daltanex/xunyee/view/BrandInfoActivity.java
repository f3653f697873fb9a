/*
 * Lists the brands of the person whose id comes from the personId extra, with -1 when the extra is
 * absent. onCreate sets up a horizontal five-span grid with a BrandAdapter, then requests the
 * person's brands and hands the response to an a9.x callback built with this activity.
 */
package com.daltanex.xunyee.view;

import a9.x;

import adapters.BrandAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import com.daltanex.xunyee.R;

import decoration.GridSpacingDecoration;

import java.util.LinkedHashMap;

import ka.g_2;

import request.ApiCall;

public final class BrandInfoActivity extends AppCompatActivity {
    public BrandAdapter adapter;
    public int personId;
    public final LinkedHashMap viewCache;

    public BrandInfoActivity() {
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492896);
        personId = getIntent().getIntExtra("personId", -1);
        this.adapter = new BrandAdapter();
        int recyclerViewBrandInfo = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(recyclerViewBrandInfo);
        // In a horizontal GridLayoutManager the span count sets the number of rows, so this grid
        // has 5 rows and scrolls sideways. The decoration gets the same 5, so its spacing matches
        // the layout.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5, 0, false));
        recyclerView.addItemDecoration(new GridSpacingDecoration(5, 10));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(recyclerViewBrandInfo);
        BrandAdapter adapter = this.adapter;
        // adapter was assigned just above, so this guard passes in normal flow. A null value would
        // end in g_2.k and a NullPointerException from throw null.
        if (adapter == null) {
            g_2.k("adapter");
            throw null;
        }
        recyclerView2.setAdapter(adapter);
        ApiCall request = new ApiCall(ApiClient.service().getPersonBrands(personId));
        request.onSuccess = new x(this);
        request.execute();
    }
}
