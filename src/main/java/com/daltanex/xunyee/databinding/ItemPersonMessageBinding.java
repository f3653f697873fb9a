/*
 * Holds the six views of the item_person_message layout and the PersonMessage they show: avatar,
 * VIP icon, content, date, fans level and nickname. The static inflate overloads build the layout,
 * and the bind overloads wrap a view that is already inflated. Each path uses the default
 * DataBindingUtil component unless one is passed. setM is abstract, so a subclass decides how the
 * message reaches each view.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonMessage;

public abstract class ItemPersonMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansLevel;

  @NonNull
  public final TextView tvNickname;

  /**
   * The bound message. It stays null until setM runs, and getM returns it as stored.
   */
  @Bindable
  protected PersonMessage mM;

  /**
   * The subclass supplies the six views in this parameter order, and each is kept in a final
   * field.
   */
  protected ItemPersonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivVip, TextView tvContent, TextView tvDate, TextView tvFansLevel,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFansLevel = tvFansLevel;
    this.tvNickname = tvNickname;
  }

  public abstract void setM(@Nullable PersonMessage m);

  @Nullable
  public PersonMessage getM() {
    return mM;
  }

  /**
   * With attachToRoot true the layout is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component other than the default lets inflation use a different
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonMessageBinding>inflateInternal(inflater, R.layout.item_person_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonMessageBinding>inflateInternal(inflater, R.layout.item_person_message, null, false, component);
  }

  /**
   * The view must belong to item_person_message, since the two-argument overload casts the result
   * to this type.
   */
  public static ItemPersonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonMessageBinding)bind(component, view, R.layout.item_person_message);
  }
}
