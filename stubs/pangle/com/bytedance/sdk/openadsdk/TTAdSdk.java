// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): a small working replacement, written from the
// app's call sites. No ads are fetched: start succeeds once init has an app id, a reward video "loads" at once and
// shows as RewardVideoActivity (a short countdown), then reports its reward with a fresh transId.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
  private static TTAdConfig config;
  private static boolean ready;

  private TTAdSdk() {
  }

  public static void init(Context context, TTAdConfig adConfig) {
    config = adConfig;
  }

  public static void start(Callback callback) {
    if (config == null || TextUtils.isEmpty(config.appId)) {
      callback.fail(4000, "init() with an app id first");
      return;
    }
    ready = true;
    callback.success();
  }

  public static boolean isSdkReady() {
    return ready;
  }

  public static TTAdManager getAdManager() {
    return context -> (slot, listener) -> new Handler(Looper.getMainLooper()).post(() -> {
      if (!ready) {
        listener.onError(4000, "SDK not started");
      } else if (TextUtils.isEmpty(slot.codeId)) {
        listener.onError(40006, "code id is empty");
      } else {
        RewardVideoAd ad = new RewardVideoAd(slot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
      }
    });
  }

  public interface Callback {
    void success();

    void fail(int code, String msg);
  }
}
