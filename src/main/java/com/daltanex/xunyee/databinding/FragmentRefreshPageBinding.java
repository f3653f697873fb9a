/*
 * Exposes the refresh container and the list of fragment_refresh_page as final fields. An inflate
 * overload builds the view tree through the data binding runtime, while bind wraps a tree already
 * inflated. The implementing subclass then finds both views and passes them to the protected
 * constructor. Overloads with no component argument delegate with DataBindingUtil's default
 * component, so the layout is named only in the variants that take one.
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
 * Binding for R.layout.fragment_refresh_page: a paged, pull-to-refresh list (the post grid of
 * BlogFragment).
 */
public abstract class FragmentRefreshPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * The subclass passes the list first and the refresh layout second, the reverse of their slot
   * order.
   */
  protected FragmentRefreshPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root also gets the inflated tree as a child.
    return ViewDataBinding.<FragmentRefreshPageBinding>inflateInternal(inflater, R.layout.fragment_refresh_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentRefreshPageBinding>inflateInternal(inflater, R.layout.fragment_refresh_page, null, false, component);
  }

  public static FragmentRefreshPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_refresh_page layout.
    return (FragmentRefreshPageBinding)bind(component, view, R.layout.fragment_refresh_page);
  }
}
