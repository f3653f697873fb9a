/*
 * Declares the BrandGoods slot of a brand-goods item, the llHot container that other code fills,
 * and the factories for the binding. llHot is assigned once in the constructor from the view
 * mapped by id. The concrete subclass's setM writes mM, marks it dirty and schedules a rebind, and
 * getM reads it back. Each inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.item_brand_goods, using DataBindingUtil's default component if none is given.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.BrandGoods;

/**
 * Binding for R.layout.item_brand_goods: cover, name and the row of hot icons that
 * BrandGoodsFragment adds to llHot.
 */
public abstract class ItemBrandGoodsBinding extends ViewDataBinding {
  /**
   * Final and public so that callers can add views to it; the binding itself never binds data into
   * it.
   */
  @NonNull
  public final LinearLayout llHot;

  @Bindable
  protected BrandGoods mM;

  protected ItemBrandGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHot) {
    super(_bindingComponent, _root, _localFieldCount);
    // Supplied by the subclass from the view registered under R.id.ll_hot.
    this.llHot = llHot;
  }

  /**
   * Updates should go through this setter, since assigning mM alone does not rebind.
   */
  public abstract void setM(@Nullable BrandGoods m);

  @Nullable
  public BrandGoods getM() {
    return mM;
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandGoodsBinding>inflateInternal(inflater, R.layout.item_brand_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate; the caller attaches the root.
    return ViewDataBinding.<ItemBrandGoodsBinding>inflateInternal(inflater, R.layout.item_brand_goods, null, false, component);
  }

  public static ItemBrandGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_brand_goods layout.
    return (ItemBrandGoodsBinding)bind(component, view, R.layout.item_brand_goods);
  }
}
