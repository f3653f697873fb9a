/*
 * Exposes the RecyclerView, TabLayout and ViewPager2 of the fragment_tab_index layout as final
 * fields. The binding is built by inflating that layout or by binding a view that already holds
 * it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, each with R.layout.fragment_tab_index. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). The layout's root view has no field here, and a
 * subclass supplies the three located views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltanex.xunyee.R;

public abstract class FragmentTabIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected FragmentTabIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager2) {
    // _localFieldCount is the number of observable fields the library tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentTabIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, only
    // provides layout parameters.
    return ViewDataBinding.<FragmentTabIndexBinding>inflateInternal(inflater, R.layout.fragment_tab_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the returned view is detached and must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabIndexBinding>inflateInternal(inflater, R.layout.fragment_tab_index, null, false, component);
  }

  public static FragmentTabIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned for this layout id is cast to this type.
    return (FragmentTabIndexBinding)bind(component, view, R.layout.fragment_tab_index);
  }
}
