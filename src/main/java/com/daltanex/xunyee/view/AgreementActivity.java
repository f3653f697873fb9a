/*
 * Shows an agreement document. onCreate requests it through ApiClient with argument 2 and, on
 * success, loads the returned string into the web_view as UTF-8 HTML with no base URL. onResume
 * sets system UI visibility flags on the decor view each time the screen returns to the
 * foreground.
 */
package com.daltanex.xunyee.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import api.ApiClient;

import base.BaseActivity;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.webview.XunWebView;

import ja.l_2;

import java.util.LinkedHashMap;

import ka.g_2;
import ka.h_2;

import request.ApiCall;

public final class AgreementActivity extends BaseActivity {
    public final LinkedHashMap viewCache;

    public AgreementActivity() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492892);
        ApiCall request = new ApiCall(ApiClient.service().getAgreement(2));
        final class HtmlLoadCallback extends h_2 implements l_2 {
            @Override
            public Object invoke(Object object) {
                String content = (String) object;
                g_2.f(content, "it");
                int webViewId = R.id.web_view;
                LinkedHashMap cache = viewCache;
                // This repeats the cached-lookup pattern inline: viewCache is checked first and
                // only a view that was found is stored. The result is then cast to XunWebView, so
                // the layout must contain that view under web_view.
                View view = (View) cache.get(webViewId);
                if (view == null) {
                    view = findViewById(webViewId);
                    if (view != null) {
                        cache.put(webViewId, view);
                    }
                }
                XunWebView webView = (XunWebView) view;
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                return ba.h_2.a;
            }

            HtmlLoadCallback() {
                super(1);
            }
        }
        request.onSuccess = new HtmlLoadCallback();
        request.execute();
    }

    @Override
    public final void onResume() {
        int flags;
        super.onResume();
        // 9216 is 1024 plus 8192, the platform's layout-fullscreen flag plus its light-status-bar
        // flag. The light-status-bar flag exists only from API 23, so older versions get 1024
        // alone.
        if (Build.VERSION.SDK_INT >= 23) {
            flags = 9216;
        } else {
            flags = 1024;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
