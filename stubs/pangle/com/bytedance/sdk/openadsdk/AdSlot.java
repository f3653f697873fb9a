// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
  final String codeId;
  final String mediaExtra;
  final String rewardName;
  final int rewardAmount;

  private AdSlot(Builder b) {
    codeId = b.codeId;
    mediaExtra = b.mediaExtra;
    rewardName = b.rewardName;
    rewardAmount = b.rewardAmount;
  }

  public static class Builder {
    private String codeId;
    private String mediaExtra;
    private String rewardName;
    private int rewardAmount;

    public Builder setCodeId(String codeId) {
      this.codeId = codeId;
      return this;
    }

    /**
     * This stub drops the user id, as setOrientation and setMediationAdSlot drop theirs; the real
     * AdSlot carries all three in the request.
     */
    public Builder setUserID(String userId) {
      return this;
    }

    public Builder setMediaExtra(String mediaExtra) {
      this.mediaExtra = mediaExtra;
      return this;
    }

    public Builder setRewardName(String rewardName) {
      this.rewardName = rewardName;
      return this;
    }

    public Builder setRewardAmount(int rewardAmount) {
      this.rewardAmount = rewardAmount;
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public Builder setMediationAdSlot(MediationAdSlot slot) {
      return this;
    }

    public AdSlot build() {
      return new AdSlot(this);
    }
  }
}
