/*
 * Shows a web page in web_view and sets the header title, taking both from the url and title
 * intent extras. Each value is applied only when its extra is present, so an absent extra leaves
 * that view as the layout defines it.
 */
package com.daltanex.xunyee.view;

import android.os.Bundle;
import android.view.View;

import base.BaseContentActivity;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.view.custom.Header;
import com.daltanex.xunyee.webview.XunWebView;

import java.util.LinkedHashMap;

public final class BrandActivity extends BaseContentActivity {
    public final LinkedHashMap viewCache;

    public BrandActivity() {
        super();
        viewCache = new LinkedHashMap();
    }

    /**
     * A cache hit is returned directly. A findViewById result is stored only when it is non-null,
     * so an unknown id is searched again on each call.
     */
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
        setContentView(2131492895);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            XunWebView webView = (XunWebView) findCachedViewById(R.id.web_view);
            webView.loadUrl(url);
        }
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((Header) findCachedViewById(R.id.header)).setTitle(title);
        }
    }
}
