/*
 * Declares the binding for the item_index_character layout around one nullable PersonCharaterIndex
 * variable m. Callers get an instance from an inflate overload or by binding an existing root, and
 * every path passes R.layout.item_index_character to ViewDataBinding. The concrete subclass
 * implements setM and writes m's fields into the row.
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
import com.daltanex.xunyee.model.PersonCharaterIndex;

/**
 * Binding for R.layout.item_index_character, one character row of the character index ranking.
 */
public abstract class ItemIndexCharacterBinding extends ViewDataBinding {
  /**
   * Holds what setM last stored; the subclass reads it during a binding pass and getM returns it.
   */
  @Bindable
  protected PersonCharaterIndex mM;

  protected ItemIndexCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and binds the row's empty defaults in the subclass.
   */
  public abstract void setM(@Nullable PersonCharaterIndex m);

  @Nullable
  public PersonCharaterIndex getM() {
    return mM;
  }

  @NonNull
  public static ItemIndexCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; the others pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ItemIndexCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexCharacterBinding>inflateInternal(inflater, R.layout.item_index_character, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a container itself.
    return ViewDataBinding.<ItemIndexCharacterBinding>inflateInternal(inflater, R.layout.item_index_character, null, false, component);
  }

  public static ItemIndexCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_index_character layout.
    return (ItemIndexCharacterBinding)bind(component, view, R.layout.item_index_character);
  }
}
