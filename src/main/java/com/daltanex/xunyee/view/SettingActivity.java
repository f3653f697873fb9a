/*
 * Settings screen that calls ApiClient.checkVersion with a callback that reveals a hint icon and
 * shows the installed app's version name. It wires click handlers onto the tv_current_version,
 * tv_agreement, tv_privacy_policy, btn_logout and tv_cancel_account views. All of onCreate runs
 * inside one try, so the checked exception from the package lookup can leave through rethrow
 * without being declared. onResume sets the window's system UI flags on every return to the
 * screen.
 */
package com.daltanex.xunyee.view;

import action.IndexedActionListener;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiClient;

import base.BaseActivity;

import com.daltanex.xunyee.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import listener.SettingClickListener;
import listener.SettingItemListener;

public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Cached view lookup: a view found once is returned from the map afterwards, while a missing
     * id gives null each time.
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
        try {
            super.onCreate(bundle);
            setContentView(2131492912);
            ApiClient.checkVersion(this, null, new Function0() {
                @Override
                public Object invoke() {
                    showHint();
                    return Unit.INSTANCE;
                }

                // 0 is View.VISIBLE, so the hint icon appears once checkVersion invokes this
                // callback.
                public final void showHint() {
                    ((ImageView) SettingActivity.this.findCachedView(R.id.iv_hint)).setVisibility(0);
                }
            }, null, 10);
            TextView textView = (TextView) findCachedView(R.id.tv_content);
            PackageManager packageManager = getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
            // Reads this app's own package entry with no extra flags; if the package cannot be
            // found, the checked NameNotFoundException is caught below and rethrown.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag\u2026o(context.packageName, 0)");
            String str = packageInfo.versionName;
            // Throws if the package has no version name, before any text is set.
            Intrinsics.checkNotNullExpressionValue(str, "packageInfo.versionName");
            textView.setText(str);
            ((ConstraintLayout) findCachedView(R.id.tv_current_version)).setOnClickListener(new SettingClickListener(this, 0));
            ((ConstraintLayout) findCachedView(R.id.tv_agreement)).setOnClickListener(new SettingItemListener(this, 0));
            ((ConstraintLayout) findCachedView(R.id.tv_privacy_policy)).setOnClickListener(new IndexedActionListener(4, this));
            ((Button) findCachedView(R.id.btn_logout)).setOnClickListener(new SettingClickListener(this, 1));
            ((ConstraintLayout) findCachedView(R.id.tv_cancel_account)).setOnClickListener(new SettingItemListener(this, 1));
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so this line can read as a
            // throw; rethrow itself throws the original throwable and never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Lay out behind the status bar; dark status bar icons need API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(1024);
        }
    }

    // Rethrows any throwable unchanged, including checked ones such as NameNotFoundException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original object, checked or not, is
        // what gets thrown.
        throw (T) thrown;
    }
}
