// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the reward video TTAdNative loads; shown once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.UUID;

class RewardVideoAd implements TTRewardVideoAd, MediationRewardManager {
  private final AdSlot slot;
  RewardAdInteractionListener listener;
  private boolean shown;
  private boolean destroyed;

  RewardVideoAd(AdSlot slot) {
    this.slot = slot;
  }

  @Override
  public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    this.listener = listener;
  }

  @Override
  public void showRewardVideoAd(Activity activity) {
    if (!isReady() || activity == null || activity.isFinishing()) {
      if (listener != null) listener.onVideoError();
      return;
    }
    shown = true;
    RewardVideoActivity.showing = this;
    activity.startActivity(new Intent(activity, RewardVideoActivity.class));
  }

  /** The video played to its end: the reward, with a fresh transaction id. */
  void reward() {
    if (listener == null) return;
    listener.onVideoComplete();
    // The reward is always valid and unchecked in this stub; the real SDK can confirm it with the
    // app's server before reporting it.
    listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, null);
    Bundle extra = new Bundle();
    extra.putString("transId", UUID.randomUUID().toString());
    extra.putString("mediaExtra", slot.mediaExtra);
    listener.onRewardArrived(true, 0, extra);
  }

  @Override
  public MediationRewardManager getMediationManager() {
    return this;
  }

  @Override
  public boolean isReady() {
    return !shown && !destroyed;
  }

  @Override
  public void destroy() {
    destroyed = true;
  }
}
