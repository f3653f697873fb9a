/*
 * Typed handle on the login dialog layout, exposing the AppCompatCheckBox, the llLogin container
 * and the agreement TextView. Its static inflate overloads reach inflateInternal with
 * R.layout.fragment_login_dialog, filling in DataBindingUtil's default component when the caller
 * gives none, and bind wraps a view inflated elsewhere. Once the concrete type has found the three
 * views, it supplies them in the constructor's parameter order.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.fragment_login_dialog: the WeChat login button and the agreement checkbox
 * with its text.
 */
public abstract class FragmentLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Parameters run checkbox, llLogin, tvAgreement, which is not the order of their slots in the
   * subclass.
   */
  protected FragmentLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, LinearLayout llLogin, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llLogin = llLogin;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginDialogBinding>inflateInternal(inflater, R.layout.fragment_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the dialog's view unattached, as no parent is passed.
    return ViewDataBinding.<FragmentLoginDialogBinding>inflateInternal(inflater, R.layout.fragment_login_dialog, null, false, component);
  }

  public static FragmentLoginDialogBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_dialog layout.
    return (FragmentLoginDialogBinding)bind(component, view, R.layout.fragment_login_dialog);
  }
}
