/*
 * Builds a screen of two grids, with prices in three columns and benefits in four. It adds a
 * header button that opens SignInRuleActivity and two bottom buttons with their own click
 * handlers. It then hands handler objects built with this activity to the shared UserSession info
 * and to the SanViewModel's price, benefit and rule holders, and finally gives the price adapter a
 * price listener. Every time the screen resumes, it refreshes the user session.
 */
package com.daltanex.xunyee.view;

import account.UserSession;

import adapter.BenefitAdapter;
import adapter.PriceAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseSimpleActivity;

import click.IndexedClickListener;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.UserBenefitPrice;
import com.daltanex.xunyee.view.custom.Header;
import com.daltanex.xunyee.view.custom.SanBottomButton;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import listener.SanObserver;
import listener.SanPriceListener;
import listener.SharedCallback;
import listener.VoucherClickListener;

import observer.IndexedObserver;

import rule.RuleAdapter;

import viewmodel.SanViewModel;

public final class SanActivity extends BaseSimpleActivity {
    public BenefitAdapter benefitAdapter;
    public PriceAdapter priceAdapter;
    public RuleAdapter rulesAdapter;
    public List<UserBenefitPrice> userBenefitPrices;
    /**
     * Resolved on the first getValue through the San store, factory and extras suppliers; each
     * later getValue in onCreate returns that same SanViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SanViewModel.class), new SanStoreSupplier(this), new SanFactorySupplier(this), new SanExtrasSupplier(this));

    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_INDEX = 0;

    /**
     * Looks up a view by id and remembers each view found; a missing id returns null and is not
     * remembered.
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492910);
        // The price adapter is built before it is installed on its list; its listener is added
        // only at the end of onCreate.
        this.priceAdapter = new PriceAdapter();
        // Three spans per row, so seven prices lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ((RecyclerView) findCachedView(R.id.recycler_view_san_price)).setLayoutManager(gridLayoutManager);
        ((RecyclerView) findCachedView(R.id.recycler_view_san_price)).setAdapter(this.priceAdapter);
        this.benefitAdapter = new BenefitAdapter(this);
        // Four spans per row, so seven benefits would fill rows of 4 and 3.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        ((RecyclerView) findCachedView(R.id.recycler_view_san_benefit)).setLayoutManager(gridLayoutManager2);
        ((RecyclerView) findCachedView(R.id.recycler_view_san_benefit)).setAdapter(this.benefitAdapter);
        ((Header) findCachedView(R.id.header)).setOnClickRightButtonListener(new Function0() {
            @Override
            public Object invoke() {
                openRules();
                return Unit.INSTANCE;
            }

            public final void openRules() {
                SanActivity sanActivity = SanActivity.this;
                sanActivity.startActivity(new Intent(sanActivity, SignInRuleActivity.class));
            }
        });
        ((SanBottomButton) findCachedView(R.id.btn_san_rule)).setOnClickListener(new IndexedClickListener(8, this));
        ((SanBottomButton) findCachedView(R.id.btn_voucher)).setOnClickListener(new VoucherClickListener(1));
        UserSession.info.e(this, new SanObserver(this, 0));
        ((SanViewModel) this.viewModel.getValue()).priceData.e(this, new IndexedObserver(4, this));
        ((SanViewModel) this.viewModel.getValue()).benefitData.e(this, new SharedCallback(0, this));
        ((SanViewModel) this.viewModel.getValue()).ruleData.e(this, new SanObserver(this, 1));
        PriceAdapter currentPriceAdapter = this.priceAdapter;
        if (currentPriceAdapter == null) {
            return;
        }
        currentPriceAdapter.priceListener = new SanPriceListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from another screen asks the
        // session to refresh again.
        UserSession.refresh();
    }
}
