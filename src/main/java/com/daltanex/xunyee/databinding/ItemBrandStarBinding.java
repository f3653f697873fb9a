/*
 * Abstract binding for an artist row that holds a nested brand grid: it exposes the layout's
 * RecyclerView as a public field and keeps the bound PersonBrandItem in mM. Static inflate and
 * bind factories build the concrete subclass from the layout id. The subclass fills only the
 * avatar and name, so the code that owns the row must give the nested RecyclerView its adapter and
 * data itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonBrandItem;

/**
 * Binding for R.layout.item_brand_star: an artist's avatar and name over the nested grid of their
 * brands.
 */
public abstract class ItemBrandStarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PersonBrandItem mM;

  protected ItemBrandStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind, but leaves
   * recyclerView untouched.
   */
  public abstract void setM(@Nullable PersonBrandItem m);

  @Nullable
  public PersonBrandItem getM() {
    return mM;
  }

  @NonNull
  public static ItemBrandStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the row joins
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_brand_star and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemBrandStarBinding>inflateInternal(inflater, R.layout.item_brand_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandStarBinding>inflateInternal(inflater, R.layout.item_brand_star, null, false, component);
  }

  public static ItemBrandStarBinding bind(@NonNull View view) {
    // Binds an existing item_brand_star root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_brand_star layout.
    return (ItemBrandStarBinding)bind(component, view, R.layout.item_brand_star);
  }
}
