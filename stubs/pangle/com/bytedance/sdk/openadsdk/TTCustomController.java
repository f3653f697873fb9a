// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): what the app lets the SDK read (this stand-in reads nothing).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
  public boolean isCanUseLocation() {
    return true;
  }

  public boolean isCanUsePhoneState() {
    return true;
  }

  public boolean isCanUseWifiState() {
    return true;
  }

  public boolean isCanUseWriteExternal() {
    return true;
  }

  public boolean isCanUseAndroidId() {
    return true;
  }

  public MediationPrivacyConfig getMediationPrivacyConfig() {
    return null;
  }
}
