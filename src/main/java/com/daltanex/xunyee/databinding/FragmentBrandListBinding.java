/*
 * Typed handle on the brand list layout: it exposes that layout's RecyclerView and offers static
 * factories. The inflate overloads all reach inflateInternal with R.layout.fragment_brand_list,
 * supplying DataBindingUtil's default component when none is passed, while bind attaches to a view
 * inflated elsewhere. The RecyclerView reaches the public field through the protected constructor,
 * which the concrete type calls.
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
 * Binding for R.layout.fragment_brand_list: the list of artists with their brands.
 */
public abstract class FragmentBrandListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandListBinding>inflateInternal(inflater, R.layout.fragment_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and takes no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentBrandListBinding>inflateInternal(inflater, R.layout.fragment_brand_list, null, false, component);
  }

  public static FragmentBrandListBinding bind(@NonNull View view) {
    // Looks up or builds the binding for view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_brand_list layout.
    return (FragmentBrandListBinding)bind(component, view, R.layout.fragment_brand_list);
  }
}
