/*
 * Holds the three view handles of the post-list layout and the static factories that inflate it or
 * attach to an existing tree, all routed to ViewDataBinding with R.layout.activity_my_blog.
 * Overloads without a component use DataBindingUtil's default, and the deprecated ones pass the
 * given one straight on. A subclass sets the final handles once, in the protected constructor.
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
 * Binding for R.layout.activity_my_blog, used by the my-posts and favourite/like/watch screens: a
 * title bar, a tab row and the pager below it.
 */
public abstract class ActivityMyBlogBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters run alphabetically by field name, so the tab row precedes the title bar even though
   * the title bar has the lower slot in the id table.
   */
  protected ActivityMyBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Passing attachToRoot false leaves adding the view to root to the caller.
   */
  @NonNull
  public static ActivityMyBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBlogBinding>inflateInternal(inflater, R.layout.activity_my_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root's XML layout parameters are not applied here.
    return ViewDataBinding.<ActivityMyBlogBinding>inflateInternal(inflater, R.layout.activity_my_blog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating again.
   */
  public static ActivityMyBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_blog layout.
    return (ActivityMyBlogBinding)bind(component, view, R.layout.activity_my_blog);
  }
}
