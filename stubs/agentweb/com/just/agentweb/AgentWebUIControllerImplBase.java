// Stand-in for AgentWeb (com.just.agentweb): the UI controller AgentWeb asks before a link leaves for another app.
package com.just.agentweb;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {
  /** Answers through callback: what 1 opens the other app, -1 stays. This default opens it. */
  public void onOpenPagePrompt(WebView view, String url, Handler.Callback callback) {
    callback.handleMessage(Message.obtain(null, 1));
  }
}
