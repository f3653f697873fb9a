/*
 * Declares the binding type for the item_sign_card layout, which holds one SignCard in mM; getM
 * exposes it and a subclass's setM replaces it. The four inflate overloads and two bind overloads
 * differ only in whether a parent and a component are given. The ones without a component call
 * their sibling with DataBindingUtil.getDefaultComponent(), and all of them end in the framework
 * with R.layout.item_sign_card.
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
import com.daltanex.xunyee.model.SignCard;

/**
 * Binding for R.layout.item_sign_card, one sign card of the user.
 */
public abstract class ItemSignCardBinding extends ViewDataBinding {
  @Bindable
  protected SignCard mM;

  /**
   * The concrete class passes 0 here because it watches no observable fields.
   */
  protected ItemSignCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable SignCard m);

  @Nullable
  public SignCard getM() {
    return mM;
  }

  @NonNull
  public static ItemSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignCardBinding>inflateInternal(inflater, R.layout.item_sign_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignCardBinding>inflateInternal(inflater, R.layout.item_sign_card, null, false, component);
  }

  public static ItemSignCardBinding bind(@NonNull View view) {
    // Shorthand for the component overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sign_card layout.
    return (ItemSignCardBinding)bind(component, view, R.layout.item_sign_card);
  }
}
