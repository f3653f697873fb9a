// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the screen a reward video shows on. No video:
// a countdown; reaching its end rewards and closes, leaving earlier (back) skips without reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class RewardVideoActivity extends Activity {
  private static final int SECONDS = 3;
  static RewardVideoAd showing;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private RewardVideoAd ad;
  private TextView text;
  private int left = SECONDS;
  private boolean rewarded;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ad = showing;
    if (ad == null) {
      finish();
      return;
    }
    // The screen takes no taps, so this stub never calls onAdVideoBarClick, which the real SDK
    // sends when the ad's bar is tapped.
    text = new TextView(this);
    text.setGravity(Gravity.CENTER);
    text.setTextColor(Color.WHITE);
    text.setBackgroundColor(Color.BLACK);
    text.setTextSize(24);
    setContentView(text);
    if (savedInstanceState == null && ad.listener != null) ad.listener.onAdShow();
    tick();
  }

  private void tick() {
    text.setText(left + "s");
    if (left-- > 0) {
      handler.postDelayed(this::tick, 1000);
    } else {
      rewarded = true;
      ad.reward();
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    handler.removeCallbacksAndMessages(null);
    if (ad == null || !isFinishing()) return;
    showing = null;
    if (ad.listener != null) {
      if (!rewarded) ad.listener.onSkippedVideo();
      ad.listener.onAdClose();
    }
  }
}
