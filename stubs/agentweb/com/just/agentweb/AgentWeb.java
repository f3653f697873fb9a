// Stand-in for AgentWeb (com.just.agentweb): a small working replacement, written from the app's call sites.
// A WebView in a FrameLayout with a progress bar, an optional main-frame error view and non-http links
// handed to other apps through the UI controller.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

public class AgentWeb {
  private final Activity activity;
  private final WebView webView;
  private final FrameLayout frame;
  private final boolean interceptUnknownUrl;
  private final AgentWebUIControllerImplBase uiController;
  View indicator;
  private View errorView;
  private boolean mainFrameError;
  private boolean destroyed;

  public static AgentBuilder with(Fragment fragment) {
    return new AgentBuilder(fragment.requireActivity());
  }

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(activity);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private AgentWeb(AgentBuilder b) {
    activity = b.activity;
    interceptUnknownUrl = b.interceptUnknownUrl;
    uiController = b.uiController != null ? b.uiController : new AgentWebUIControllerImplBase();
    frame = new FrameLayout(activity);
    webView = new WebView(activity);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
    if (b.errorLayout != 0) {
      errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
      errorView.setVisibility(View.GONE);
      View retry = b.reloadId == -1 ? null : errorView.findViewById(b.reloadId);
      if (retry != null) retry.setOnClickListener(v -> webView.reload());
      frame.addView(errorView);
    }
    if (b.indicatorHeightDp > 0) {
      indicator = new View(activity);
      indicator.setBackgroundColor(b.indicatorColor == -1 ? 0xFF2483D9 : b.indicatorColor);
      indicator.setPivotX(0);
      indicator.setScaleX(0);
      int h = Math.round(b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
      frame.addView(indicator, new FrameLayout.LayoutParams(-1, h, Gravity.TOP));
    }
    webView.setWebViewClient(new Client());
    WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
    chrome.agentWeb = this;
    webView.setWebChromeClient(chrome);
    b.parent.addView(frame, b.params);
  }

  private class Client extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri uri = request.getUrl();
      String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
      if (scheme.equals("http") || scheme.equals("https")) return false;
      Intent intent;
      try {
        intent = scheme.equals("intent") ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            : new Intent(Intent.ACTION_VIEW, uri);
      } catch (URISyntaxException e) {
        return interceptUnknownUrl;
      }
      if (intent.resolveActivity(activity.getPackageManager()) == null) return interceptUnknownUrl;
      uiController.onOpenPagePrompt(view, uri.toString(), msg -> {
        if (msg.what == 1) {
          try {
            activity.startActivity(intent);
          } catch (ActivityNotFoundException ignored) {
          }
        }
        return true;
      });
      return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      mainFrameError = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      if (request.isForMainFrame()) mainFrameError = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      if (errorView != null) errorView.setVisibility(mainFrameError ? View.VISIBLE : View.GONE);
    }
  }

  public JsInterfaceHolder getJsInterfaceHolder() {
    return new JsInterfaceHolder() {
      @SuppressLint("JavascriptInterface")
      @Override
      public JsInterfaceHolder addJavaObject(String name, Object o) {
        webView.addJavascriptInterface(o, name);
        return this;
      }
    };
  }

  public WebLifeCycle getWebLifeCycle() {
    return new WebLifeCycle() {
      @Override
      public void onResume() {
        if (destroyed) return;
        webView.onResume();
        webView.resumeTimers();
      }

      @Override
      public void onPause() {
        if (destroyed) return;
        webView.onPause();
        webView.pauseTimers();
      }

      @Override
      public void onDestroy() {
        if (destroyed) return;
        destroyed = true;
        if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.stopLoading();
        webView.destroy();
      }
    };
  }

  /** Back goes back in the page history while there is one. */
  public boolean handleKeyEvent(int keyCode, KeyEvent event) {
    if (keyCode != KeyEvent.KEYCODE_BACK || destroyed || !webView.canGoBack()) return false;
    webView.goBack();
    return true;
  }

  public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object o);
  }

  public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
  }

  public static final class AgentBuilder {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private int indicatorColor = -1;
    private int indicatorHeightDp;
    private boolean interceptUnknownUrl;
    private int errorLayout;
    private int reloadId = -1;
    private WebChromeClient chromeClient;
    private AgentWebUIControllerImplBase uiController;

    private AgentBuilder(Activity activity) {
      this.activity = activity;
    }

    public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
      this.parent = parent;
      this.params = params;
      return this;
    }

    /** A progress bar of the colour (-1: the default one) and height in dp. */
    public AgentBuilder useDefaultIndicator(int color, int heightDp) {
      indicatorColor = color;
      indicatorHeightDp = heightDp;
      return this;
    }

    /** Links of schemes no installed app handles are dropped instead of loaded. */
    public AgentBuilder interceptUnkownUrl() {
      interceptUnknownUrl = true;
      return this;
    }

    /** Shown over the page when the main frame fails; a click on reloadId (-1: none) reloads. */
    public AgentBuilder setMainFrameErrorView(@LayoutRes int layout, @IdRes int reloadId) {
      errorLayout = layout;
      this.reloadId = reloadId;
      return this;
    }

    public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
      this.chromeClient = chromeClient;
      return this;
    }

    public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
      this.uiController = uiController;
      return this;
    }

    public PreAgentWeb createAgentWeb() {
      return new PreAgentWeb(new AgentWeb(this));
    }
  }

  public static final class PreAgentWeb {
    private final AgentWeb agentWeb;

    private PreAgentWeb(AgentWeb agentWeb) {
      this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
      return this;
    }

    /** Loads on the next frame, so Java objects added right after go() are there for the first page. */
    public AgentWeb go(String url) {
      agentWeb.webView.post(() -> {
        if (!agentWeb.destroyed) agentWeb.webView.loadUrl(url);
      });
      return agentWeb;
    }
  }
}
