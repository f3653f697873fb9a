/*
 * Declares the BannerItem slot of one banner cell and the ways to obtain its binding. The concrete
 * subclass owns setM, which writes mM, flags it dirty and schedules a rebind; getM just returns
 * the field. Each inflate and bind overload resolves to inflateInternal or the base bind with
 * R.layout.item_banner, using DataBindingUtil's default component when the caller passes none.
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
import com.daltanex.xunyee.model.BannerItem;

/**
 * Binding for R.layout.item_banner, one banner of the index tab.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then hands a null picture URL to the loader.
   */
  @Bindable
  protected BannerItem mM;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing mM directly would skip the dirty flag, so updates should go through this setter.
   */
  public abstract void setM(@Nullable BannerItem m);

  @Nullable
  public BannerItem getM() {
    return mM;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent to supply layout params; the caller adds the root.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_banner layout.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
