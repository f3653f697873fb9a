/*
 * Declares the binding type for the item_san_vip_benefit layout, which holds one VipBenefit in mM;
 * getM reads it and a subclass's setM writes it. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.VipBenefit;

/**
 * Binding for R.layout.item_san_vip_benefit, one VIP benefit (icon and title).
 */
public abstract class ItemSanVipBenefitBinding extends ViewDataBinding {
  @Bindable
  protected VipBenefit mM;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; the concrete
   * class in this package passes 0.
   */
  protected ItemSanVipBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable VipBenefit m);

  @Nullable
  public VipBenefit getM() {
    return mM;
  }

  @NonNull
  public static ItemSanVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSanVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSanVipBenefitBinding>inflateInternal(inflater, R.layout.item_san_vip_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSanVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSanVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a root are not applied and the view is not
    // attached.
    return ViewDataBinding.<ItemSanVipBenefitBinding>inflateInternal(inflater, R.layout.item_san_vip_benefit, null, false, component);
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil also applies here.
   */
  public static ItemSanVipBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSanVipBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_san_vip_benefit layout.
    return (ItemSanVipBenefitBinding)bind(component, view, R.layout.item_san_vip_benefit);
  }
}
