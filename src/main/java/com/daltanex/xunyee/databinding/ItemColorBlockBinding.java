/*
 * Abstract binding for a colour swatch row: it exposes the layout's MaterialButton as a public
 * field and keeps the bound ColorBlock in mItem. Unlike the other item bindings here, the variable
 * is set through setItem and read through getItem. Static inflate and bind factories return the
 * concrete subclass for the layout id, and that subclass decides how the swatch is drawn on the
 * button.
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
import com.daltanex.xunyee.model.ColorBlock;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.item_color_block, a single colour swatch button.
 */
public abstract class ItemColorBlockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton colorBlockButton;

  /**
   * Colour swatch of the row, bound as "item" (BR.item), not as BRV's "m".
   */
  @Bindable
  protected ColorBlock mItem;

  protected ItemColorBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton colorBlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBlockButton = colorBlockButton;
  }

  /**
   * The subclass stores the swatch and schedules a rebind; a variable set under the id for "m"
   * will not reach this method.
   */
  public abstract void setItem(@Nullable ColorBlock item);

  @Nullable
  public ColorBlock getItem() {
    // Returns the swatch last given to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemColorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; use attachToRoot false when an adapter adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_color_block and returns the binding made for it.
    return ViewDataBinding.<ItemColorBlockBinding>inflateInternal(inflater, R.layout.item_color_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorBlockBinding>inflateInternal(inflater, R.layout.item_color_block, null, false, component);
  }

  public static ItemColorBlockBinding bind(@NonNull View view) {
    // Binds an existing item_color_block root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_color_block layout.
    return (ItemColorBlockBinding)bind(component, view, R.layout.item_color_block);
  }
}
