// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the settings TTAdSdk.init takes.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  final String appId;

  private TTAdConfig(Builder b) {
    appId = b.appId;
  }

  public static class Builder {
    private String appId;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    /**
     * This stub ignores this and each setting below; the real SDK keeps and applies them.
     */
    public Builder appName(String appName) {
      return this;
    }

    public Builder useMediation(boolean useMediation) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder themeStatus(int themeStatus) {
      return this;
    }

    public Builder supportMultiProcess(boolean supportMultiProcess) {
      return this;
    }

    public Builder customController(TTCustomController controller) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig(this);
    }
  }
}
