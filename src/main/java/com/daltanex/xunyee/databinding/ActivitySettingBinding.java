/*
 * Holds typed references to the settings screen's views and offers static factories that inflate
 * or bind R.layout.activity_setting. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * Fields are final and set once in the constructor, which a subclass calls with views it has
 * already looked up.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_setting: theme switches (dark mode, follow system), the
 * personalised-ads switch, storage, agreement and privacy rows, the version label and the logout
 * button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginout;

  @NonNull
  public final LinearLayout llDarkMode;

  @NonNull
  public final LinearLayout llFollowSystem;

  @NonNull
  public final LinearLayout llPersonalizedAds;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRevokePrivacy;

  @NonNull
  public final LinearLayout llStorage;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final SwitchCompat switchFollowSystem;

  @NonNull
  public final SwitchCompat switchPersonalizedAds;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The subclass must pass views in exactly this parameter order; swapping two LinearLayout
   * arguments would still compile but would attach each field to the wrong row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginout, LinearLayout llDarkMode, LinearLayout llFollowSystem,
      LinearLayout llPersonalizedAds, LinearLayout llPrivacy, LinearLayout llRevokePrivacy,
      LinearLayout llStorage, LinearLayout llUserAgreement, SwitchCompat switchDarkMode,
      SwitchCompat switchFollowSystem, SwitchCompat switchPersonalizedAds, TitleBar titleBar,
      TextView tvStorageSize, TextView tvVersionName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginout = btnLoginout;
    this.llDarkMode = llDarkMode;
    this.llFollowSystem = llFollowSystem;
    this.llPersonalizedAds = llPersonalizedAds;
    this.llPrivacy = llPrivacy;
    this.llRevokePrivacy = llRevokePrivacy;
    this.llStorage = llStorage;
    this.llUserAgreement = llUserAgreement;
    this.switchDarkMode = switchDarkMode;
    this.switchFollowSystem = switchFollowSystem;
    this.switchPersonalizedAds = switchPersonalizedAds;
    this.titleBar = titleBar;
    this.tvStorageSize = tvStorageSize;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever binding class is registered for this layout id, cast to the
    // abstract type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the single-argument overload above.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
