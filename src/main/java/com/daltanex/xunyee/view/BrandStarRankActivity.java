/*
 * Shows a brand ranking screen. onCreate loads the layout, wires the back button and starts one
 * request for the brand star rate. When that request succeeds, RankBinder writes the date range
 * into a text view and fills the chart list with an adapter over the returned ranks. Views are
 * found through findCachedView, which keeps each one in viewCache under its id. onResume sets a
 * window flag again every time the screen comes back.
 */
package com.daltanex.xunyee.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import charts.BrandRankChartAdapter;

import clicks.ActivityClickListener;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.brandstar.BrandStarRate;
import com.daltanex.xunyee.view.custom.ChartRecyclerView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.RequestCall;

import util.AppUtils;

public final class BrandStarRankActivity extends BaseActivity {
    /**
     * Maps a boxed view id to the View found for it; findCachedView fills it as views are asked
     * for and nothing clears it.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Returns the stored view for the id, or else calls findViewById and stores a non-null result;
     * a null is returned but never stored, so a later call looks the id up again.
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
        super.onCreate(bundle);
        setContentView(2131492897);
        ((ImageButton) findCachedView(R.id.ib_back)).setOnClickListener(new ActivityClickListener(2, this));
        RequestCall call = new RequestCall<>(AppUtils.api().getBrandStarRate());
        call.onSuccess = new RankBinder();
        call.execute();
    }

    /**
     * As an inner class it reaches the activity's views through BrandStarRankActivity.this, and
     * the request keeps the activity referenced through it.
     */
    public final class RankBinder extends Lambda implements Function1 {
        public RankBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BrandStarRate brandStarRate = (BrandStarRate) obj;
            // Throws if the response is null, before any view is touched.
            Intrinsics.checkNotNullParameter(brandStarRate, "it");
            // The text joins the two dates with a hyphen, so a start of A and a finish of B shows
            // as "A-B".
            BrandStarRankActivity brandStarRankActivity = BrandStarRankActivity.this;
            ((TextView) brandStarRankActivity.findCachedView(R.id.tv_brand_star_rank_time)).setText(brandStarRate.getStart_date() + "-" + brandStarRate.getFinish_date());
            // The adapter gets the rank list exactly as returned, plus a click callback bound to
            // this activity.
            BrandRankChartAdapter chartAdapter = new BrandRankChartAdapter(brandStarRankActivity, brandStarRate.getRank(), new BrandRankItemCallback(brandStarRankActivity));
            ((ChartRecyclerView) brandStarRankActivity.findCachedView(R.id.rv_brand_rank_char)).setLayoutManager(new LinearLayoutManager(brandStarRankActivity));
            ((ChartRecyclerView) brandStarRankActivity.findCachedView(R.id.rv_brand_rank_char)).setAdapter(chartAdapter);
            // Function1 has to return an object, and Unit.INSTANCE is that value when there is no
            // result.
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume rather than once in onCreate, so the flag is applied again
        // after the screen has been left and shown.
        getWindow().getDecorView().setSystemUiVisibility(1024);
    }
}
