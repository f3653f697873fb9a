/*
 * Gives typed access to the title bar, refresh wrapper and list of the idol layout, plus static
 * factories that inflate it or attach to an existing tree. All factories reach ViewDataBinding
 * with R.layout.activity_my_idol, and the ones without a component pass DataBindingUtil's default.
 * The protected constructor lets a subclass set the handles once.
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
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_my_idol: a title bar over a paged, pull-to-refresh list.
 */
public abstract class ActivityMyIdolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The list comes first and the title bar last, by alphabetical field name; the layout's slots
   * run the other way.
   */
  protected ActivityMyIdolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIdolBinding>inflateInternal(inflater, R.layout.activity_my_idol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIdolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ActivityMyIdolBinding>inflateInternal(inflater, R.layout.activity_my_idol, null, false, component);
  }

  /**
   * For a tree inflated elsewhere from this layout; no new views are made.
   */
  public static ActivityMyIdolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIdolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_idol layout.
    return (ActivityMyIdolBinding)bind(component, view, R.layout.activity_my_idol);
  }
}
