/*
 * Shows the sign-in rules. On create it requests the rule from the API service, and when the
 * response arrives it loads the response's data string as a URL into the web view. The finish hook
 * is the shared no-op callback, and only onResponse does work.
 */
package com.daltanex.xunyee.view;

import android.os.Bundle;

import activities.BaseActivity;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.ApiResp;
import com.daltanex.xunyee.webview.XunWebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;

import requests.ApiRequest;

public final class SignInRuleActivity extends BaseActivity {

    public final LinkedHashMap viewCache;

    public SignInRuleActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492917);

        ApiRequest request = new ApiRequest<>(ApiClient.getService().getSignInRule());
        // Uses the shared singleton, so no allocation happens per request.
        request.onFinish = SignInRuleDefaultCallback.instance;
        request.onResponse = new Function1() {
            @Override
            public final Object invoke(Object o) {
                ApiResp resp = (ApiResp)o;
                // Throws if the response object is null.
                Intrinsics.checkNotNullParameter(resp, "resp");
                // The data is cast to String and passed to loadUrl unchanged, so the server must
                // return a loadable URL here.
                String response = (String)resp.getData();
                int webViewId = R.id.web_view;
                LinkedHashMap linkedHashMap = SignInRuleActivity.this.viewCache;
                // Same cached lookup as findCachedView elsewhere. If web_view is missing, webView
                // is null and loadUrl throws.
                Object view = linkedHashMap.get(webViewId);
                if (view == null) {
                    view = findViewById(webViewId);
                    if (view != null) {
                        linkedHashMap.put(webViewId, view);
                    } else {
                        view = null;
                    }
                }
                XunWebView webView = (XunWebView) view;
                webView.loadUrl(response);
                return Unit.INSTANCE;
            }
        };
        // Runs only after both callbacks are assigned, so they are in place before any response
        // can be delivered.
        request.execute();
    }
}
