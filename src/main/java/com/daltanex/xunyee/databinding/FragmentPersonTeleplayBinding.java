/*
 * Gives typed access to the single RecyclerView of fragment_person_teleplay. Callers obtain an
 * instance through an inflate overload, which creates the view tree with the data binding runtime,
 * or through bind, which wraps a tree inflated elsewhere. The implementing subclass then supplies
 * the list to the protected constructor. Component-less overloads forward DataBindingUtil's
 * default component to the ones that name the layout.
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

/**
 * Binding for R.layout.fragment_person_teleplay: the list of an artist's teleplays.
 */
public abstract class FragmentPersonTeleplayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to the base class, which uses it to size its table of observed fields.
   */
  protected FragmentPersonTeleplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null is forwarded as the component unless the app has registered a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonTeleplayBinding>inflateInternal(inflater, R.layout.fragment_person_teleplay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned is not attached to any parent.
    return ViewDataBinding.<FragmentPersonTeleplayBinding>inflateInternal(inflater, R.layout.fragment_person_teleplay, null, false, component);
  }

  public static FragmentPersonTeleplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonTeleplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_person_teleplay layout.
    return (FragmentPersonTeleplayBinding)bind(component, view, R.layout.fragment_person_teleplay);
  }
}
