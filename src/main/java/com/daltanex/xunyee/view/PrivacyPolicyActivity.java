/*
 * Shows a document fetched from the API as HTML in a web view. onCreate requests document 1, and
 * when the string arrives it loads it into the cached web_view. onResume sets the window's system
 * UI flags each time the screen comes to the front.
 */
package com.daltanex.xunyee.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import api.ApiClient;

import base.BaseActivity;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.webview.XunWebView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import request.ApiRequest;

public final class PrivacyPolicyActivity extends BaseActivity {
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492909);
        ApiRequest apiRequest = new ApiRequest(ApiClient.service().getDocument(1));
        // Called with the document body as a String; a null body fails the check below and throws.
        apiRequest.onSuccess = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                View findViewById;
                // The string is loaded as text/html in UTF-8 with no base URL, so relative links
                // in it have nothing to resolve against.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Cache-then-search lookup: the first call stores the found view, so later calls
                // skip findViewById.
                LinkedHashMap linkedHashMap = PrivacyPolicyActivity.this.viewCache;
                View view = (View) linkedHashMap.get(Integer.valueOf(R.id.web_view));
                if (view == null) {
                    View found = PrivacyPolicyActivity.this.findViewById(R.id.web_view);
                    if (found != null) {
                        linkedHashMap.put(Integer.valueOf(R.id.web_view), found);
                        findViewById = found;
                    } else {
                        findViewById = null;
                    }
                } else {
                    findViewById = view;
                }
                ((XunWebView) findViewById).loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
                return Unit.INSTANCE;
            }
        };
        // Sent after the callback is assigned, so the result never arrives without a handler.
        apiRequest.execute();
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
}
