// Stand-in for AgentWeb (com.just.agentweb): the chrome client AgentWeb installs; it moves the progress bar.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
  AgentWeb agentWeb;

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    View indicator = agentWeb == null ? null : agentWeb.indicator;
    if (indicator == null) return;
    indicator.setScaleX(newProgress / 100f);
    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
  }
}
