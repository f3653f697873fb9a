/*
 * Gives typed access to the one LinearLayout of fragment_shop. An inflate overload creates the
 * tree through the data binding runtime, and bind wraps a tree inflated elsewhere. The
 * implementing subclass then passes the view to the protected constructor. Overloads lacking a
 * component argument forward the default component from DataBindingUtil.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.fragment_shop: the container the shop's AgentWeb is added to.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewContent;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards null as the component unless the app has installed a default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated tree as a child.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no container layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shop layout.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
