/*
 * Base binding type for the item_edit_post_person layout, with one bindable PersonRank in mM whose
 * setter the subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_edit_post_person, and the short forms
 * pass DataBindingUtil.getDefaultComponent() as the component. It exposes no view fields; its
 * views stay private to the implementation.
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
import com.daltanex.xunyee.model.PersonRank;

public abstract class ItemEditPostPersonBinding extends ViewDataBinding {
  /**
   * Written only by setM in the subclass; getM returns null until setM has been called.
   */
  @Bindable
  protected PersonRank mM;

  /**
   * The local field count is passed straight through; the implementation passes 0.
   */
  protected ItemEditPostPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable PersonRank M);

  @Nullable
  public PersonRank getM() {
    return mM;
  }

  @NonNull
  public static ItemEditPostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root supplies layout params and,
    // when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemEditPostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditPostPersonBinding>inflateInternal(inflater, R.layout.item_edit_post_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditPostPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemEditPostPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no
    // parent.
    return ViewDataBinding.<ItemEditPostPersonBinding>inflateInternal(inflater, R.layout.item_edit_post_person, null, false, component);
  }

  @NonNull
  public static ItemEditPostPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemEditPostPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_edit_post_person layout, since bind is keyed to that
    // layout id.
    return (ItemEditPostPersonBinding)bind(component, view, R.layout.item_edit_post_person);
  }
}
