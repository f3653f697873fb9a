/*
 * Wraps fragment_person_schedule so callers reach its add action, refresh container and list
 * through final fields. The inflate overloads build the view tree via the data binding runtime,
 * and bind wraps a tree that already exists. In both cases the implementing subclass finds the
 * three views and passes them to the protected constructor. Overloads without a component look up
 * DataBindingUtil's default one and forward to the variants that name the layout.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Binding for R.layout.fragment_person_schedule: the add-schedule action over the paged schedule
 * list.
 */
public abstract class FragmentPersonScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * The subclass must pass views in this order: list, refresh layout, then add action.
   */
  protected FragmentPersonScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentPersonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated tree as a child.
    return ViewDataBinding.<FragmentPersonScheduleBinding>inflateInternal(inflater, R.layout.fragment_person_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params and no attachment.
    return ViewDataBinding.<FragmentPersonScheduleBinding>inflateInternal(inflater, R.layout.fragment_person_schedule, null, false, component);
  }

  public static FragmentPersonScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_person_schedule layout.
    return (FragmentPersonScheduleBinding)bind(component, view, R.layout.fragment_person_schedule);
  }
}
