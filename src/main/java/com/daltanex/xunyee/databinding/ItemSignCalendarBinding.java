/*
 * Declares the binding type for the item_sign_calendar layout, with a single CalendarBean variable
 * held in mM and read through getM. Callers create it with one of the inflate overloads,
 * optionally into a parent, or attach it to an already inflated root with bind. The overloads that
 * take no component supply DataBindingUtil.getDefaultComponent(), and all of them pass
 * R.layout.item_sign_calendar to the framework.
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
import com.daltanex.xunyee.model.CalendarBean;

/**
 * Binding for R.layout.item_sign_calendar, one day of the sign-in calendar.
 */
public abstract class ItemSignCalendarBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it directly in its setM.
   */
  @Bindable
  protected CalendarBean mM;

  protected ItemSignCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a value here is the only way a new CalendarBean reaches the views; editing the current
   * bean in place does not refresh them by itself.
   */
  public abstract void setM(@Nullable CalendarBean m);

  @Nullable
  public CalendarBean getM() {
    return mM;
  }

  @NonNull
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignCalendarBinding>inflateInternal(inflater, R.layout.item_sign_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignCalendarBinding>inflateInternal(inflater, R.layout.item_sign_calendar, null, false, component);
  }

  public static ItemSignCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sign_calendar layout.
    return (ItemSignCalendarBinding)bind(component, view, R.layout.item_sign_calendar);
  }
}
