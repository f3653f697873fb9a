/*
 * Opens a web view on the "url" string extra. Without that extra the layout still shows but
 * nothing loads.
 */
package com.daltanex.xunyee.view;

import android.os.Bundle;
import android.view.View;

import activities.BaseActivity;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.webview.XunWebView;

import java.util.LinkedHashMap;

public final class WebActivity extends BaseActivity {
    public final LinkedHashMap viewCache;
    public WebActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492895);

        String url = getIntent().getStringExtra("url");
        if (url != null) {
            // The generic cast in findCachedView is unchecked, so a view of another type fails
            // with ClassCastException at this assignment. A missing view makes loadUrl throw.
            XunWebView xunWebView = findCachedView(R.id.web_view);
            xunWebView.loadUrl(url);
        }
    }

    /**
     * Looks up a view by id, caching the result.
     */
    private final <T extends View> T findCachedView(int id) {
        // Only found views are cached. A missing id returns null, and the search repeats on the
        // next call.
        LinkedHashMap linkedHashMap = this.viewCache;
        Object view = linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return (T) view;
    }
}
