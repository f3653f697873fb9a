/*
 * Abstract data binding for the brand icon row: it keeps the bound Brand in mM and offers static
 * factories that either inflate the layout or wrap a root that is already inflated. A concrete
 * subclass implements setM and the view updates, and callers get instances only through inflate or
 * bind, which pick that subclass from the layout id.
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
import com.daltanex.xunyee.model.Brand;

/**
 * Binding for R.layout.item_brand_icon, one brand logo with its name.
 */
public abstract class ItemBrandIconBinding extends ViewDataBinding {
  @Bindable
  protected Brand mM;

  protected ItemBrandIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the brand, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setM(@Nullable Brand m);

  @Nullable
  public Brand getM() {
    return mM;
  }

  @NonNull
  public static ItemBrandIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true the row is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for its root, cast to
    // this abstract type.
    return ViewDataBinding.<ItemBrandIconBinding>inflateInternal(inflater, R.layout.item_brand_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandIconBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload: no parent, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandIconBinding>inflateInternal(inflater, R.layout.item_brand_icon, null, false, component);
  }

  public static ItemBrandIconBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_brand_icon layout.
    return (ItemBrandIconBinding)bind(component, view, R.layout.item_brand_icon);
  }
}
