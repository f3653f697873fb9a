/*
 * Gives typed access to the fragment_tab_home layout's LinearLayout root, TabLayout and
 * ViewPager2, and builds that binding either by inflating the layout or by binding to a view that
 * already holds it. The four inflate overloads end in ViewDataBinding.inflateInternal and the two
 * bind overloads in ViewDataBinding.bind, each passing R.layout.fragment_tab_home. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views and passes them to the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltanex.xunyee.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, TabLayout tabLayout, ViewPager2 viewPager2) {
    // The three view fields are final and set only here, so a binding keeps the same views for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view. With
    // attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached and
    // gets no layout parameters from any container.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding found for this layout id is cast to this type.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
