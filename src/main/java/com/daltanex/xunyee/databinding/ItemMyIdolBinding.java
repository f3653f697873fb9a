/*
 * Holds final references to seven views of the item_my_idol layout and the MyIdolItem they
 * display. Static factories either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * ones that take it. Subclasses implement setM to store the model in mM and schedule a refresh;
 * getM simply returns that field.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.MyIdolItem;

public abstract class ItemMyIdolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected MyIdolItem mM;

  /**
   * The views arrive already resolved from the inflated layout, so each field is fixed for the
   * life of the binding.
   */
  protected ItemMyIdolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAvatar, ImageView ivCalendar, ImageView ivClear, View line,
      TextView tvCheck, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivCalendar = ivCalendar;
    this.ivClear = ivClear;
    this.line = line;
    this.tvCheck = tvCheck;
    this.tvNickname = tvNickname;
  }

  public abstract void setM(@Nullable MyIdolItem m);

  @Nullable
  public MyIdolItem getM() {
    return mM;
  }

  @NonNull
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyIdolBinding>inflateInternal(inflater, R.layout.item_my_idol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // the caller adds it to a container.
    return ViewDataBinding.<ItemMyIdolBinding>inflateInternal(inflater, R.layout.item_my_idol, null, false, component);
  }

  public static ItemMyIdolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyIdolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_my_idol layout; the result of bind is cast to this
    // type.
    return (ItemMyIdolBinding)bind(component, view, R.layout.item_my_idol);
  }
}
