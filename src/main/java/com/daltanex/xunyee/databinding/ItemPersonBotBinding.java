/*
 * Holds final references to the item, avatar and name views of the item_person_bot layout and the
 * PersonBot they show. Static inflate and bind factories create or attach the binding for that
 * layout, using DataBindingUtil's default component unless one is given. Subclasses implement setM
 * so that it stores the model in mM and schedules a refresh; getM returns the stored model.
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
import com.daltanex.xunyee.model.PersonBot;

public abstract class ItemPersonBotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PersonBot mM;

  /**
   * The subclass resolves these views from the inflated layout first, so they are assigned once
   * here and never change.
   */
  protected ItemPersonBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable PersonBot m);

  @Nullable
  public PersonBot getM() {
    return mM;
  }

  @NonNull
  public static ItemPersonBotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonBotBinding>inflateInternal(inflater, R.layout.item_person_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must place the returned root in
    // a container.
    return ViewDataBinding.<ItemPersonBotBinding>inflateInternal(inflater, R.layout.item_person_bot, null, false, component);
  }

  public static ItemPersonBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonBotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_person_bot layout and casts the result of bind to this
    // type.
    return (ItemPersonBotBinding)bind(component, view, R.layout.item_person_bot);
  }
}
