/*
 * Declares typed handles to the main screen's tab views and the static factories that inflate that
 * layout or attach to one already inflated. Every factory ends in ViewDataBinding with
 * R.layout.activity_main, and the overloads without a component argument pass DataBindingUtil's
 * default one. A subclass sets the final fields once, in the protected constructor, before any
 * factory returns.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.activity_main: the bottom tab bar (four tabs with icon and label, and the
 * post button). Fragments go into fl_content, which MainActivity reaches by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each of the four tabs pairs an ImageView icon and a TextView label inside a LinearLayout
   * container.
   */
  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout tabBrand;

  /**
   * The post button is a bare ImageView with no container or label, unlike the four tabs.
   */
  @NonNull
  public final ImageView tabEdit;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final LinearLayout tabPerson;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPerson;

  /**
   * The views arrive in alphabetical order of field name, not in layout order, so a subclass must
   * match each argument by position and type.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrand, ImageView ivHome, ImageView ivMine, ImageView ivPerson, LinearLayout llTab,
      LinearLayout tabBrand, ImageView tabEdit, LinearLayout tabHome, LinearLayout tabMine,
      LinearLayout tabPerson, TextView tvBrand, TextView tvHome, TextView tvMine,
      TextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrand = ivBrand;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivPerson = ivPerson;
    this.llTab = llTab;
    this.tabBrand = tabBrand;
    this.tabEdit = tabEdit;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabPerson = tabPerson;
    this.tvBrand = tvBrand;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvPerson = tvPerson;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are dropped until the caller adds
    // the view to a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
