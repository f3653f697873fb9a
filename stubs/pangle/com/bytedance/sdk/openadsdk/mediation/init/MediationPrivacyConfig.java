// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): personalisation choices the app reports.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
  public boolean isLimitPersonalAds() {
    return false;
  }

  public boolean isProgrammaticRecommend() {
    return true;
  }
}
