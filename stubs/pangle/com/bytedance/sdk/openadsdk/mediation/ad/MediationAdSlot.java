// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): mediation options of an ad request (no mediation here).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
  public static class Builder {
    public Builder setMuted(boolean muted) {
      return this;
    }

    public Builder setExtraObject(String key, Object value) {
      return this;
    }

    public MediationAdSlot build() {
      return new MediationAdSlot();
    }
  }
}
