/*
 * Passes each WebView page-load progress update to the AgentWeb base client first, then logs the
 * percentage and the view.
 */
package com.daltanex.xunyee.utils;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class CommonWebChromeClient extends WebChromeClient {
  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);

    Log.i("CommonWebChromeClient", "onProgressChanged:" + newProgress + "  view:" + view);
  }
}
