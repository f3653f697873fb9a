/*
 * Runs a make-up sign-in screen for one person, whose id and name come from the launching intent.
 * onCreate builds a calendar of days ending on the coming Saturday. It marks as selectable the
 * days that fall between the period start and today, and shows them in a seven-span grid through
 * SignDayAdapter. The view model's sign, complement, ad, history and message results are observed
 * by callback objects that hold this activity. updateAdCountText turns adWatchCount into the ad
 * progress text, and the reward-ad handle comes from the ad SDK's manager during onCreate.
 */
package com.daltanex.xunyee.view;

import actions.ActionClickListener;

import adapters.SignDayAdapter;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ba.f_2;

import base.BaseAdActivity;

import calendar.DayRange;

import callbacks.SignDayClickCallback;
import callbacks.SignHistoryClickListener;
import callbacks.SignObserver;
import callbacks.SignResultObserver;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.daltanex.xunyee.R;

import dates.DateUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.SignDay;

import observers.MessageObserver;

import time.DateRanges;

import viewmodel.ComplementSignViewModel;

public final class ComplementSignActivity extends BaseAdActivity {
    public TTAdNative adNative;
    public int pendingCount = 0;
    public int adWatchCount = 0;
    /**
     * Holds the days shown in the grid. The adapter is built over this same list, so it is cleared
     * and refilled rather than replaced.
     */
    public final ArrayList<SignDay> signDays = new ArrayList<>();
    public SignDayAdapter signAdapter = null;
    /**
     * Stays -1 until onCreate reads the intent extra, and a missing extra also leaves it at -1.
     */
    public int personId = -1;
    public String personName = "";
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * ViewModelFactory reads personId at the moment it runs. The view model is built for the right
     * person only if that first happens after onCreate has set personId, and the first
     * getViewModel call comes after that assignment.
     */
    public final f_2 viewModelLazy = new f_2(new ViewModelFactory());
    public final String adTag = "TOBI-AD";
    public final String adCodeId = "YOUR_AD_CODE_ID";
    public int cardCount = 0;
    public TTRewardVideoAd rewardVideoAd = null;

    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    public final class ViewModelFactory extends Lambda implements Function0 {
        public ViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ComplementSignActivity complementSignActivity = ComplementSignActivity.this;
            Application application = complementSignActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            // ViewModelProvider keeps the instance in the activity's store, so the factory passed
            // here is only used when no ComplementSignViewModel is stored there yet.
            ComplementSignViewModel viewModel = (ComplementSignViewModel) new ViewModelProvider(complementSignActivity, new ComplementSignViewModel.Factory(application, complementSignActivity.personId)).get(ComplementSignViewModel.class);
            return viewModel;
        }
    }

    public final ComplementSignViewModel getViewModel() {
        return (ComplementSignViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492898);
        TTAdManager adManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
        adManager.requestPermissionIfNecessary(this);
        this.adNative = adManager.createAdNative(getApplicationContext());
        this.personId = getIntent().getIntExtra("personId", -1);
        // String.valueOf turns a missing extra (null) into the text "null", so personName itself
        // is never null.
        this.personName = String.valueOf(getIntent().getStringExtra("personName"));
        ((RecyclerView) findCachedView(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(this, 7, 0));
        LocalDate now = LocalDate.now();
        // DayOfWeek runs Monday=1 to Sunday=7, so this moves to the coming Saturday. On Wednesday
        // (3) it adds 3. On Saturday it adds 0. On Sunday (7) it adds 6, giving the coming
        // Saturday.
        LocalDate plusDays = now.plusDays((13 - now.getDayOfWeek().getValue()) % 7);
        // displayDays runs from the display start computed for that Saturday up to the Saturday
        // itself; passedDays runs from the current period start up to today.
        ArrayList displayDays = DayRange.between(DateRanges.displayStart(plusDays), plusDays);
        ArrayList passedDays = DayRange.between(DateUtils.periodStart(now), now);
        // The nested scan marks each shown day as selectable when its date equals some passed day;
        // days with no match keep whatever selectable value DayRange gave them. With today a
        // Wednesday, the Thursday to Saturday entries find no match because passedDays stops at
        // today.
        Iterator it = displayDays.iterator();
        while (it.hasNext()) {
            SignDay day = (SignDay) it.next();
            Iterator it2 = passedDays.iterator();
            while (it2.hasNext()) {
                if (day.date.isEqual(((SignDay) it2.next()).date)) {
                    day.selectable = true;
                }
            }
        }
        ArrayList<SignDay> arrayList = this.signDays;
        arrayList.clear();
        arrayList.addAll(displayDays);
        this.signAdapter = new SignDayAdapter(arrayList);
        ((RecyclerView) findCachedView(R.id.recycler_view)).setAdapter(this.signAdapter);
        getViewModel().signResult.observe(this, new SignObserver(this, 0));
        getViewModel().adResult.observe(this, new SignResultObserver(this, 0));
        getViewModel().toastMessage.observe(this, new MessageObserver(3, this));
        getViewModel().complementResult.observe(this, new SignObserver(this, 1));
        getViewModel().historyResult.observe(this, new SignResultObserver(this, 1));
        SignDayAdapter adapter = this.signAdapter;
        // signAdapter was assigned just above, so this check passes and clicks on grid items go to
        // SignDayClickCallback.
        if (adapter != null) {
            adapter.onItemClick = new SignDayClickCallback(this);
        }
        ((ConstraintLayout) findCachedView(R.id.card_watch_ad)).setOnClickListener(new ActionClickListener(6, this));
        ((ConstraintLayout) findCachedView(R.id.cv_sign_card_history)).setOnClickListener(new SignHistoryClickListener(0));
    }

    /**
     * Picks the text from adWatchCount with two watches as the goal. A count of 0 shows 2 - 0 = 2
     * remaining in "还需观看2次广告", exactly 2 shows "已获得", and anything above 2 shows "明天再来吧". A
     * negative count falls into the first branch and shows more than two remaining.
     */
    public final void updateAdCountText() {
        TextView textView;
        String str;
        int i = this.adWatchCount;
        if (i < 2) {
            textView = (TextView) findCachedView(R.id.tv_ad_count);
            str = "还需观看" + (2 - this.adWatchCount) + "次广告";
        } else if (i == 2) {
            textView = (TextView) findCachedView(R.id.tv_ad_count);
            str = "已获得";
        } else {
            textView = (TextView) findCachedView(R.id.tv_ad_count);
            str = "明天再来吧";
        }
        textView.setText(str);
    }
}
