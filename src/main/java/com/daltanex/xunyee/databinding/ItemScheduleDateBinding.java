/*
 * Declares the binding type for the item_schedule_date layout, which carries one
 * PersonScheduleCollection in mM, read by getM and written by a subclass's setM. Six static
 * factories cover inflating with or without a parent and binding onto an existing root view, each
 * with an explicit component or with DataBindingUtil.getDefaultComponent(). All of them reach the
 * framework with R.layout.item_schedule_date.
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
 * Binding for R.layout.item_schedule_date, the month heading of the schedule list.
 */
public abstract class ItemScheduleDateBinding extends ViewDataBinding {
  /**
   * Null until the first setM; the concrete subclass reads it only inside its rebind pass.
   */
  @Bindable
  protected PersonScheduleCollection mM;

  protected ItemScheduleDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable PersonScheduleCollection m);

  @Nullable
  public PersonScheduleCollection getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed to inflateInternal as is.
    return ViewDataBinding.<ItemScheduleDateBinding>inflateInternal(inflater, R.layout.item_schedule_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleDateBinding>inflateInternal(inflater, R.layout.item_schedule_date, null, false, component);
  }

  public static ItemScheduleDateBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_schedule_date layout.
    return (ItemScheduleDateBinding)bind(component, view, R.layout.item_schedule_date);
  }
}
