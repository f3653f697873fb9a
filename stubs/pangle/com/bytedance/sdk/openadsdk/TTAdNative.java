// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): loads reward videos; results come on the main thread.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
  void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

  interface RewardVideoAdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    @Deprecated
    void onRewardVideoCached();

    void onRewardVideoCached(TTRewardVideoAd ad);
  }
}
