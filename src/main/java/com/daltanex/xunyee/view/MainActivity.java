/*
 * Hosts the app's four main tabs and switches between them. onCreate checks for updates and then
 * either shows the agreement dialog or, if the agreement was already accepted, calls
 * UMConfigure.init and AppUtils.initSdk. It then builds the four tab fragments, reusing restored
 * ones after recreation, and selects the current tab. selectTab restyles the tab bar, builds a
 * fresh a_2 from the fragment manager, passes it the chosen fragment and every other one, and sets
 * a bar color. onBackPressed asks for a second press within two seconds before leaving.
 */
package com.daltanex.xunyee.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import callbacks.AgreementAgreeCallback;
import callbacks.AgreementDisagreeCallback;
import callbacks.MainTabClickListener;
import callbacks.MainTabSelectListener;

import clicks.ActivityClickListener;

import com.gyf.immersionbar.e_2;
import com.gyf.immersionbar.l_2;
import com.umeng.commonsdk.UMConfigure;
import com.daltanex.xunyee.R;

import dialogs.AgreementDialogFragment;

import fragments.BrandFragment;
import fragments.HomeFragment;
import fragments.MineFragment;
import fragments.PersonFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class MainActivity extends AppCompatActivity {
    /**
     * Tab fragments by index: 0 home, 1 person, 2 brand, 3 mine. selectTab uses the same indices
     * for its restyling.
     */
    public ArrayList<Fragment> pages;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Starts at 1, so the person tab shows first. onCreate does not read it from the saved state,
     * so a recreated activity also starts on 1.
     */
    public int currentTab = 1;
    /**
     * Replaced by a new instance on every selectTab call.
     */
    public androidx.fragment.app.a_2 fragmentTransaction;
    public FragmentManager fragmentManager;

    /**
     * Looks each id up once and keeps the non-null view in viewCache; a null is returned without
     * being cached.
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
    public final void onBackPressed() {
        // The last press time lives in the default preferences under "overTime", so it outlives
        // the activity. Its default of 0 makes the first press ever show the message.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        long lastTime = preferences.getLong("overTime", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        boolean exit = false;
        // For example, a stored press at 10,000 ms and a new one at 11,500 ms differ by 1,500,
        // which is within 2,000, so the app exits. A press at 12,500 ms differs by 2,500, so
        // 12,500 is stored and the message shows again. The exiting press does not update the
        // stored time.
        if (currentTimeMillis - lastTime <= 2000) {
            exit = true;
        } else {
            preferences.edit().putLong("overTime", currentTimeMillis).apply();
        }
        if (exit) {
            super.onBackPressed();
            return;
        }
        // A new Toast and an inflated layout whose text view holds the prompt are passed on
        // together with further arguments.
        Toast toast = new Toast(this);
        View inflate = LayoutInflater.from(this).inflate(2131493134, null);
        ((TextView) inflate.findViewById(R.id.toast_message)).setText("再次返回，即可退出");
        j_2.p(toast, inflate, 17, 0, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492904);
        AppUtils.checkUpdate$default(this, getSupportFragmentManager(), null, null, 12);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Until the agreement flag is stored, UMConfigure and AppUtils.initSdk are not called on
        // this path. The dialog is shown instead, and its agree and disagree callbacks get the
        // preferences and this activity.
        if (!preferences.getBoolean("isAgreeAgreement", false)) {
            AgreementDialogFragment dialog = new AgreementDialogFragment();
            dialog.show(getSupportFragmentManager(), "AgreementDialogFragment");
            AgreementDialogFragment.Listener listener = new AgreementDialogFragment.Listener();
            listener.onAgree = new AgreementAgreeCallback(preferences, this);
            listener.onDisagree = new AgreementDisagreeCallback(this);
            Unit unit = Unit.INSTANCE;
            dialog.listener = listener;
        } else {
            UMConfigure.init(this, 1, "YOUR_UMENG_PUSH_SECRET");
            AppUtils.initSdk(this);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "this.supportFragmentManager");
        this.fragmentManager = supportFragmentManager;
        // Fresh fragments in tab order, where each one's index is the position selectTab uses for
        // it.
        this.pages = CollectionsKt.arrayListOf(new Fragment[]{new HomeFragment(), new PersonFragment(), new BrandFragment(), new MineFragment()});
        // After recreation the fragment manager already holds restored fragments, and each one
        // replaces the fresh page of exactly the same class. Later steps then work on the restored
        // instances rather than new ones. Restored fragments of any other class, such as the
        // agreement dialog, match no page and are skipped; if two share a class, the later one in
        // the list wins.
        if (bundle != null) {
            for (Fragment restored : supportFragmentManager.getFragments()) {
                for (int i = 0; i < this.pages.size(); i++) {
                    if (this.pages.get(i).getClass() == restored.getClass()) {
                        this.pages.set(i, restored);
                    }
                }
            }
        }
        // Runs only after pages and fragmentManager are set, since selectTab throws if either is
        // still unset.
        selectTab(this.currentTab);
        ((LinearLayout) findCachedView(R.id.tab_home)).setOnClickListener(new MainTabClickListener(this, 0));
        ((LinearLayout) findCachedView(R.id.tab_person)).setOnClickListener(new MainTabSelectListener(this, 0));
        ((LinearLayout) findCachedView(R.id.tab_edit)).setOnClickListener(new ActivityClickListener(3, this));
        ((LinearLayout) findCachedView(R.id.tab_brand)).setOnClickListener(new MainTabClickListener(this, 1));
        ((LinearLayout) findCachedView(R.id.tab_mine)).setOnClickListener(new MainTabSelectListener(this, 1));
    }

    /**
     * All four icons and labels are first reset to their unselected resources, then the pair for
     * position gets the selected ones, so for 0 to 3 exactly one tab looks selected. Any other
     * position leaves all four unselected, sets currentTab to it and then fails at pages.get with
     * an IndexOutOfBoundsException.
     */
    public final void selectTab(int position) {
        e_2 bar;
        int statusColor;
        ((ImageView) findCachedView(R.id.iv_home)).setImageResource(2131689501);
        ((TextView) findCachedView(R.id.tv_home)).setTextColor(ContextCompat.getColor(this, 2131034789));
        ((ImageView) findCachedView(R.id.iv_person)).setImageResource(2131689551);
        ((TextView) findCachedView(R.id.tv_person)).setTextColor(ContextCompat.getColor(this, 2131034789));
        ((ImageView) findCachedView(R.id.iv_brand)).setImageResource(2131689548);
        ((TextView) findCachedView(R.id.tv_brand)).setTextColor(ContextCompat.getColor(this, 2131034789));
        ((ImageView) findCachedView(R.id.iv_mine)).setImageResource(2131689553);
        ((TextView) findCachedView(R.id.tv_mine)).setTextColor(ContextCompat.getColor(this, 2131034789));
        if (position == 0) {
            ((ImageView) findCachedView(R.id.iv_home)).setImageResource(2131689502);
            ((TextView) findCachedView(R.id.tv_home)).setTextColor(ContextCompat.getColor(this, 2131034794));
        } else if (position == 1) {
            ((ImageView) findCachedView(R.id.iv_person)).setImageResource(2131689552);
            ((TextView) findCachedView(R.id.tv_person)).setTextColor(ContextCompat.getColor(this, 2131034794));
        } else if (position == 2) {
            ((ImageView) findCachedView(R.id.iv_brand)).setImageResource(2131689549);
            ((TextView) findCachedView(R.id.tv_brand)).setTextColor(ContextCompat.getColor(this, 2131034794));
        } else if (position == 3) {
            ((ImageView) findCachedView(R.id.iv_mine)).setImageResource(2131689554);
            ((TextView) findCachedView(R.id.tv_mine)).setTextColor(ContextCompat.getColor(this, 2131034794));
        }
        this.currentTab = position;
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        // A new a_2 is built from the manager on every call and kept in fragmentTransaction for
        // the steps that follow.
        this.fragmentTransaction = new androidx.fragment.app.a_2(manager);
        ArrayList<Fragment> arrayList = this.pages;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pages");
            throw null;
        }
        Fragment fragment = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "pages[position]");
        // Only a page that is not yet added is passed to c with the main content container, so
        // choosing the same tab again does not pass its fragment to c a second time.
        if (!fragment.isAdded()) {
            androidx.fragment.app.a_2 transaction = this.fragmentTransaction;
            if (transaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentTransaction");
                throw null;
            }
            transaction.c(R.id.ly_main_content, fragment, null, 1);
        }
        ArrayList<Fragment> arrayList2 = this.pages;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pages");
            throw null;
        }
        // Walks pages with an explicit index, passing the page at position to l and every other
        // page to i. The negative-index check only trips if the counter wraps past
        // Integer.MAX_VALUE.
        int index = 0;
        for (Object obj : arrayList2) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment page = (Fragment) obj;
            if (index == position) {
                androidx.fragment.app.a_2 transaction = this.fragmentTransaction;
                if (transaction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTransaction");
                    throw null;
                }
                transaction.l(page);
            } else {
                androidx.fragment.app.a_2 transaction = this.fragmentTransaction;
                if (transaction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTransaction");
                    throw null;
                }
                transaction.i(page);
            }
            index = next;
        }
        androidx.fragment.app.a_2 transaction = this.fragmentTransaction;
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentTransaction");
            throw null;
        }
        // f(false) is called once, after every page has been passed in.
        transaction.f(false);
        // Tab 2 takes its bar color from the same resource as the selected tab text, and every
        // other tab uses white from the ad SDK's color resources; the choice is stored on bar
        // before b and f are called.
        if (position == 2) {
            bar = l_2.a_2.a.a(this);
            Intrinsics.checkNotNullExpressionValue(bar, "this");
            statusColor = ContextCompat.getColor(bar.a, 2131034794);
        } else {
            bar = l_2.a_2.a.a(this);
            Intrinsics.checkNotNullExpressionValue(bar, "this");
            statusColor = ContextCompat.getColor(bar.a, com.bytedance.sdk.openadsdk.R.color.white);
        }
        bar.h.a = statusColor;
        bar.b();
        bar.f();
    }
}
