/*
 * Declares typed access to a layout that holds a TabLayout and a ViewPager2, and provides static
 * factories that either inflate that layout or bind an existing hierarchy. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_tab_person layout id.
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

import com.google.android.material.tabs.TabLayout;
import com.daltanex.xunyee.R;

public abstract class FragmentTabPersonBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The two views are fixed at construction; FragmentTabPersonBindingImpl passes them from its
   * mapped view array.
   */
  protected FragmentTabPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentTabPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets the caller supply its own DataBindingComponent for binding adapters
   * instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentTabPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPersonBinding>inflateInternal(inflater, R.layout.fragment_tab_person, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentTabPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPersonBinding>inflateInternal(inflater, R.layout.fragment_tab_person, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from the same layout instead of inflating a new one.
   */
  public static FragmentTabPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabPersonBinding)bind(component, view, R.layout.fragment_tab_person);
  }
}
