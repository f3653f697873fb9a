/*
 * Declares the binding for the item_person_teleplay layout, carrying one nullable PersonTeleplay
 * variable m. Instances come from the inflate overloads or from binding an existing root, and all
 * of these pass R.layout.item_person_teleplay to ViewDataBinding. The concrete subclass implements
 * setM and writes the title, role, date and index into the row.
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
import com.daltanex.xunyee.model.PersonTeleplay;

/**
 * Binding for R.layout.item_person_teleplay, one teleplay of an artist. PersonTeleplayFragment
 * hides the trailing space of the last row by id.
 */
public abstract class ItemPersonTeleplayBinding extends ViewDataBinding {
  /**
   * Only setM writes this; the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected PersonTeleplay mM;

  protected ItemPersonTeleplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Changes reach the views on the next binding pass, not during this call.
   */
  public abstract void setM(@Nullable PersonTeleplay m);

  @Nullable
  public PersonTeleplay getM() {
    return mM;
  }

  @NonNull
  public static ItemPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root now or
    // only gets its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonTeleplayBinding>inflateInternal(inflater, R.layout.item_person_teleplay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the row has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemPersonTeleplayBinding>inflateInternal(inflater, R.layout.item_person_teleplay, null, false, component);
  }

  public static ItemPersonTeleplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonTeleplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_person_teleplay layout.
    return (ItemPersonTeleplayBinding)bind(component, view, R.layout.item_person_teleplay);
  }
}
