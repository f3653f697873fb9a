/*
 * Declares the typed data-binding holder for the sign-in success dialog layout, with fields for
 * its avatars, content and fans-level containers, and its text views. A subclass supplies
 * setCheckInfo and the expression logic, and the mCheckInfo field holds the value that the
 * subclass's pass reads. The static inflate and bind overloads without a component argument pass
 * the library's default component to the overloads that take one. Those overloads hand the layout
 * id to the library's inflateInternal or bind helpers, which create the concrete binding.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonCheckDetail;

public abstract class DialogSignOkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFansLevel;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvTodayCheck;

  /**
   * Holds the current check-in data. Only the subclass setter writes it, and getCheckInfo returns
   * it unchanged, null included.
   */
  @Bindable
  protected PersonCheckDetail mCheckInfo;

  /**
   * Receives views already located by the subclass and passes the count of observable local fields
   * on to the base class.
   */
  protected DialogSignOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.google.android.material.imageview.ShapeableImageView ivUserAvatar,
      LinearLayout llContent, LinearLayout llFansLevel, TextView tvAd, TextView tvSignCount,
      TextView tvTodayCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.llFansLevel = llFansLevel;
    this.tvAd = tvAd;
    this.tvSignCount = tvSignCount;
    this.tvTodayCheck = tvTodayCheck;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views reflect it.
   */
  public abstract void setCheckInfo(@Nullable PersonCheckDetail checkInfo);

  @Nullable
  public PersonCheckDetail getCheckInfo() {
    return mCheckInfo;
  }

  @NonNull
  public static DialogSignOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sign_ok, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSignOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout through the library and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSignOkBinding>inflateInternal(inflater, R.layout.dialog_sign_ok, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sign_ok, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSignOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the dialog view with no parent, so it starts detached.
    return ViewDataBinding.<DialogSignOkBinding>inflateInternal(inflater, R.layout.dialog_sign_ok, null, false, component);
  }

  public static DialogSignOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSignOkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The view must come from this layout, or the cast to this type
    // cannot hold.
    return (DialogSignOkBinding)bind(component, view, R.layout.dialog_sign_ok);
  }
}
