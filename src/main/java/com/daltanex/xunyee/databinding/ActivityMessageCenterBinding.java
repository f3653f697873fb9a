/*
 * Declares the three view handles of the message centre layout and the static factories that
 * inflate it or attach to an existing tree. Each factory passes R.layout.activity_message_center
 * to ViewDataBinding, and the overloads without a component supply DataBindingUtil's default. The
 * protected constructor sets the handles once for a subclass.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltanex.xunyee.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_message_center, used by the message centre: a title bar, a tab row
 * and the pager below it.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Handles arrive as tab row, title bar, pager: alphabetical by field name rather than their
   * order in the layout.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through untouched; inflateInternal returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned view to a container.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_message_center layout.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
