/*
 * Declares the binding for the item_index layout, holding one nullable TeleplayIndex variable m.
 * The static inflate and bind overloads all resolve to ViewDataBinding with R.layout.item_index
 * and either the default or a given component. The concrete subclass stores m and copies its
 * fields into the row's views.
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
import com.daltanex.xunyee.model.TeleplayIndex;

/**
 * Binding for R.layout.item_index, one teleplay row of an index ranking.
 */
public abstract class ItemIndexBinding extends ViewDataBinding {
  /**
   * Set only through setM; getM hands back this same reference.
   */
  @Bindable
  protected TeleplayIndex mM;

  protected ItemIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks m dirty and schedules a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setM(@Nullable TeleplayIndex m);

  @Nullable
  public TeleplayIndex getM() {
    return mM;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexBinding>inflateInternal(inflater, R.layout.item_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexBinding>inflateInternal(inflater, R.layout.item_index, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere rather than inflating a new one, using the default component.
   */
  public static ItemIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_index layout.
    return (ItemIndexBinding)bind(component, view, R.layout.item_index);
  }
}
