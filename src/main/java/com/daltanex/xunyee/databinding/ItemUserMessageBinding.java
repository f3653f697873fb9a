/*
 * Declares the typed handle for the item_user_message layout. Three image views, a
 * ConstraintLayout ll and three text views are kept as public final fields, alongside a bindable
 * UserMessage model in mM. The inflate overloads create the layout and return the concrete
 * subclass with the view fields filled, while bind attaches to a view already inflated from
 * item_user_message. setM is abstract, leaving storage and view refresh to the subclass, and getM
 * returns the stored model.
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
import com.daltanex.xunyee.model.UserMessage;

public abstract class ItemUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * Null until the subclass's setM stores a model; the view fields above are fixed once the
   * constructor runs, whatever model is bound.
   */
  @Bindable
  protected UserMessage mM;

  protected ItemUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, ImageView ivVip, ConstraintLayout ll,
      TextView tvContent, TextView tvDate, TextView tvNickname) {
    // The super call must come first. The seven views are then stored by parameter position, so
    // their order must match the order in which the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  public abstract void setM(@Nullable UserMessage m);

  @Nullable
  public UserMessage getM() {
    return mM;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that supply their own binding component use this four-argument form, while the
    // shorter overloads pass the default component.
    return ViewDataBinding.<ItemUserMessageBinding>inflateInternal(inflater, R.layout.item_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation uses no parent and no attach, so the root's layout params from the file
    // are not applied to any container.
    return ViewDataBinding.<ItemUserMessageBinding>inflateInternal(inflater, R.layout.item_user_message, null, false, component);
  }

  public static ItemUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_user_message for this cast to hold.
    return (ItemUserMessageBinding)bind(component, view, R.layout.item_user_message);
  }
}
