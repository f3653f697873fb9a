/*
 * Abstract binding for the right-hand chat bubble: it keeps the bound ChatMessage in mM and offers
 * static inflate and bind factories that return the concrete subclass for the layout id. It has
 * the same shape as the left bubble, so both rows can be bound with one ChatMessage through setM
 * and differ only in their layouts.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.ChatMessage;

/**
 * Binding for R.layout.item_chat_msg_right, a user message, avatar on the right.
 */
public abstract class ItemChatMsgRightBinding extends ViewDataBinding {
  @Bindable
  protected ChatMessage mM;

  protected ItemChatMsgRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the message, sets its dirty flag and schedules a rebind instead of touching views
   * directly.
   */
  public abstract void setM(@Nullable ChatMessage m);

  @Nullable
  public ChatMessage getM() {
    return mM;
  }

  @NonNull
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_msg_right and returns its binding.
    return ViewDataBinding.<ItemChatMsgRightBinding>inflateInternal(inflater, R.layout.item_chat_msg_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgRightBinding>inflateInternal(inflater, R.layout.item_chat_msg_right, null, false, component);
  }

  public static ItemChatMsgRightBinding bind(@NonNull View view) {
    // Binds an already inflated item_chat_msg_right root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_msg_right layout.
    return (ItemChatMsgRightBinding)bind(component, view, R.layout.item_chat_msg_right);
  }
}
