/*
 * Gives typed access to the sign-card screen's title bar, PageRefreshLayout and RecyclerView, with
 * static inflate and bind helpers for R.layout.activity_sign_card. The default-component overloads
 * delegate to deprecated overloads that call ViewDataBinding.inflateInternal or bind with this
 * layout id. The constructor stores the three views supplied by a subclass in final fields.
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
 * Binding for R.layout.activity_sign_card: a title bar over a paged list of sign cards.
 */
public abstract class ActivitySignCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views must arrive in parameter order (recyclerView, refreshLayout, titleBar); a mismatch would
   * not be caught at compile time for views of the same type.
   */
  protected ActivitySignCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type from whatever binding is registered for
    // R.layout.activity_sign_card.
    return ViewDataBinding.<ActivitySignCardBinding>inflateInternal(inflater, R.layout.activity_sign_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the one-argument overload.
    return ViewDataBinding.<ActivitySignCardBinding>inflateInternal(inflater, R.layout.activity_sign_card, null, false, component);
  }

  public static ActivitySignCardBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_card layout.
    return (ActivitySignCardBinding)bind(component, view, R.layout.activity_sign_card);
  }
}
