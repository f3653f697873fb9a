// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): state of a loaded reward video.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
  /** True while the ad can still be shown: loaded, not shown, not destroyed. */
  boolean isReady();

  void destroy();
}
