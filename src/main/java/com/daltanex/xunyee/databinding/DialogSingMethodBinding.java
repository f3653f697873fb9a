/*
 * Declares the typed data-binding holder for the sign-method dialog layout. Its only view field is
 * a RecyclerView. A subclass fills that field from the located views, and the layout exposes no
 * variables for it to read. The static inflate and bind overloads without a component argument use
 * the library's default component and then delegate to the overloads that take one. Those
 * overloads pass this layout's id to the library helpers, which create the concrete binding.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;

public abstract class DialogSingMethodBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view found by the subclass and passes the local field count to the base class.
   */
  protected DialogSingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sing_method, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogSingMethodBinding>inflateInternal(inflater, R.layout.dialog_sing_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sing_method, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so the result starts detached.
    return ViewDataBinding.<DialogSingMethodBinding>inflateInternal(inflater, R.layout.dialog_sing_method, null, false, component);
  }

  public static DialogSingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, or the cast to this type fails.
    return (DialogSingMethodBinding)bind(component, view, R.layout.dialog_sing_method);
  }
}
