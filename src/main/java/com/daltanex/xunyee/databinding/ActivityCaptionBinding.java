/*
 * Gives typed access to three views of R.layout.activity_caption: the root LinearLayout as main,
 * llTool and titleBar. No bindable variable is declared, so these references are all a caller
 * gets. The inflate and bind overloads resolve this layout through ViewDataBinding, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCaptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTool;

  /**
   * Refers to the layout's root view, the same view the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes views in this order. llTool and main share a type, so swapping them would
   * still compile.
   */
  protected ActivityCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTool, LinearLayout main, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTool = llTool;
    this.main = main;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityCaptionBinding>inflateInternal(inflater, R.layout.activity_caption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must place in a container.
    return ViewDataBinding.<ActivityCaptionBinding>inflateInternal(inflater, R.layout.activity_caption, null, false, component);
  }

  @NonNull
  public static ActivityCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast is only valid for views inflated from
    // R.layout.activity_caption.
    return (ActivityCaptionBinding)bind(component, view, R.layout.activity_caption);
  }
}
