/*
 * Declares typed access to a layout with a title bar, a search field, a row holding two texts, and
 * a list inside a PageRefreshLayout. Static factories either inflate that layout or bind an
 * existing hierarchy, and all of them end in ViewDataBinding's inflateInternal or bind with the
 * fragment_topic_dialog layout id.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;

/**
 * Every view field is final and assigned once in the constructor, so callers read the views
 * directly after inflation.
 */
public abstract class FragmentTopicDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTopicCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvTopicName;

  /**
   * The arguments are positional, and the subclass must pass each view in this order; swapping two
   * views of the same type would compile but wire the wrong view.
   */
  protected FragmentTopicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llTopicCreate, RecyclerView recyclerView,
      PageRefreshLayout refreshLayout, TitleBar titleBar, TextView tvAddTopic,
      TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llTopicCreate = llTopicCreate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAddTopic = tvAddTopic;
    this.tvTopicName = tvTopicName;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentTopicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets the caller supply its own DataBindingComponent for binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDialogBinding>inflateInternal(inflater, R.layout.fragment_topic_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentTopicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDialogBinding>inflateInternal(inflater, R.layout.fragment_topic_dialog, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from the same layout instead of inflating a new one.
   */
  public static FragmentTopicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicDialogBinding)bind(component, view, R.layout.fragment_topic_dialog);
  }
}
