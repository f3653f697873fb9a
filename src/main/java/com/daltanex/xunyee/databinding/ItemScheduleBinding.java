/*
 * Declares the binding type for the item_schedule layout, whose single variable is a
 * PersonScheduleCollection kept in mM and exposed through getM. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.item_schedule, and the bind overloads attach the
 * type to an existing view. Each overload without a component argument fills in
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
import com.daltanex.xunyee.model.PersonScheduleCollection;

/**
 * Binding for R.layout.item_schedule, one schedule entry (time and content).
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {
  @Bindable
  protected PersonScheduleCollection mM;

  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setM(@Nullable PersonScheduleCollection m);

  @Nullable
  public PersonScheduleCollection getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater drops the root-level layout attributes that need layout
    // parameters.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_schedule layout.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
