/*
 * Abstract binding for the activity_login layout. It exposes the checkbox, the login row and three
 * text views as public fields, and it has no bindable variables. The static inflate and bind
 * methods either inflate the layout or attach to an existing view, and return the binding as this
 * type.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final TextView tvXieyi;

  /**
   * The subclass must pass the views in this parameter order, since each one is stored in the
   * matching field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, LinearLayout llLogin, TextView tvLove, TextView tvWechatLogin,
      TextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llLogin = llLogin;
    this.tvLove = tvLove;
    this.tvWechatLogin = tvWechatLogin;
    this.tvXieyi = tvXieyi;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is inflated without being added to root. Root then only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the given view.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
