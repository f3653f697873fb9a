/*
 * Typed handle on the message layout, exposing its RecyclerView and the PageRefreshLayout from
 * com.drake.brv. The inflate overloads all end in inflateInternal with R.layout.fragment_message,
 * supplying DataBindingUtil's default component when none is given, and bind attaches to a view
 * already inflated. The concrete type finds both views and passes them to the protected
 * constructor.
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
import com.drake.brv.PageRefreshLayout;

/**
 * Binding for R.layout.fragment_message, shared by the system and user message tabs: a paged,
 * pull-to-refresh list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * recyclerView comes before refreshLayout here, the reverse of their slots in the subclass.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters; with true the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Default-component form of the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_message layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
