/*
 * Gives the followed-artist feed typed access to its app bar, the login prompt, two RecyclerViews
 * and the PageRefreshLayout, and provides the inflate and bind entry points for
 * R.layout.fragment_blog_idol. The login prompt is held as a LayoutLoginBinding, not as a plain
 * view, so its own child views can be reached through it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.fragment_blog_idol: the logged-out prompt (included layout_login), the
 * followed-artist chip bar and the paged post grid.
 */
public abstract class FragmentBlogIdolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarIdol;

  /**
   * A nested binding for the included login layout; reach its views through this object.
   */
  @NonNull
  public final LayoutLoginBinding loginState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Horizontal chip bar of followed artists, separate from the post grid in recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewIdol;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * The subclass builds loginState from the include's root view before calling this constructor.
   */
  protected FragmentBlogIdolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarIdol, LayoutLoginBinding loginState, RecyclerView recyclerView,
      RecyclerView recyclerViewIdol, PageRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarIdol = appBarIdol;
    this.loginState = loginState;
    this.recyclerView = recyclerView;
    this.recyclerViewIdol = recyclerViewIdol;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default component. If attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static FragmentBlogIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogIdolBinding>inflateInternal(inflater, R.layout.fragment_blog_idol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogIdolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogIdolBinding>inflateInternal(inflater, R.layout.fragment_blog_idol, null, false, component);
  }

  /**
   * Wraps a view tree previously inflated from this layout, using the default component.
   */
  public static FragmentBlogIdolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlogIdolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_blog_idol layout.
    return (FragmentBlogIdolBinding)bind(component, view, R.layout.fragment_blog_idol);
  }
}
