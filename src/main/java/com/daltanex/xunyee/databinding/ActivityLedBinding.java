/*
 * Abstract binding for the activity_led layout. It holds references to seven views: the start
 * text, the message box, the settings icon, the edit row, the root, a MyCustomView and the title
 * bar. It declares no bindable variables, so callers use it only to reach these views. The static
 * inflate and bind methods create a binding for the layout, or attach one to an existing view, and
 * return it as this type.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.widget.MyCustomView;

public abstract class ActivityLedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MyCustomView myCustomView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass must pass the views in this exact parameter order, since each one is stored in
   * the field of the same position.
   */
  protected ActivityLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, EditText etMsg, ImageView ivSetting, LinearLayout llEdit,
      ConstraintLayout main, MyCustomView myCustomView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etMsg = etMsg;
    this.ivSetting = ivSetting;
    this.llEdit = llEdit;
    this.main = main;
    this.myCustomView = myCustomView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is inflated without being added to root. Root then only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLedBinding>inflateInternal(inflater, R.layout.activity_led, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view gets no parent layout parameters.
    return ViewDataBinding.<ActivityLedBinding>inflateInternal(inflater, R.layout.activity_led, null, false, component);
  }

  public static ActivityLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind creates for the given view.
    return (ActivityLedBinding)bind(component, view, R.layout.activity_led);
  }
}
