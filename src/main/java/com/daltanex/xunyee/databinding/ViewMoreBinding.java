/*
 * Declares the data-binding base for the view_more layout, exposing its LinearLayout as llMore.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_more. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.daltanex.xunyee.R;

public abstract class ViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields a subclass
   * watches; ViewMoreBindingImpl passes 0.
   */
  protected ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.view_more, null, false, component);
  }

  public static ViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to ViewMoreBinding, so the view passed in must
    // come from view_more.
    return (ViewMoreBinding)bind(component, view, R.layout.view_more);
  }
}
