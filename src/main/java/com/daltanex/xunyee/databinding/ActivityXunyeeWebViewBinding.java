/*
 * Gives the second web page screen typed access to its TitleBar and its LinearLayout container,
 * and provides the inflate and bind entry points for R.layout.activity_xunyee_web_view. The
 * inflate overloads all call ViewDataBinding.inflateInternal with that layout. Those without a
 * component argument fill in DataBindingUtil's default component. With no layout variables,
 * callers use only the two view fields.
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
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_xunyee_web_view: a title bar and the container the AgentWeb page is
 * added to.
 */
public abstract class ActivityXunyeeWebViewBinding extends ViewDataBinding {
  /**
   * Starts empty; the page view is added to it from outside this class.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass supplies the views already located, with llContent before titleBar.
   */
  protected ActivityXunyeeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityXunyeeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXunyeeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXunyeeWebViewBinding>inflateInternal(inflater, R.layout.activity_xunyee_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller sets the returned root as content.
   */
  @NonNull
  public static ActivityXunyeeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXunyeeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXunyeeWebViewBinding>inflateInternal(inflater, R.layout.activity_xunyee_web_view, null, false, component);
  }

  /**
   * Wraps a view tree previously inflated from this layout.
   */
  public static ActivityXunyeeWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXunyeeWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_xunyee_web_view layout.
    return (ActivityXunyeeWebViewBinding)bind(component, view, R.layout.activity_xunyee_web_view);
  }
}
