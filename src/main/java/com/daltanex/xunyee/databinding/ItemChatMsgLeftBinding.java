/*
 * Abstract binding for the left-hand chat bubble: it keeps the bound ChatMessage in mM and offers
 * static inflate and bind factories that return the concrete subclass chosen from the layout id.
 * The subclass does the view work, so callers only set the message through setM and let the next
 * binding pass show it.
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
 * Binding for R.layout.item_chat_msg_left, an assistant message, avatar on the left.
 */
public abstract class ItemChatMsgLeftBinding extends ViewDataBinding {
  @Bindable
  protected ChatMessage mM;

  protected ItemChatMsgLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the message, marks it dirty and schedules a rebind; the views change only on the later
   * pass.
   */
  public abstract void setM(@Nullable ChatMessage m);

  @Nullable
  public ChatMessage getM() {
    return mM;
  }

  @NonNull
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; pass attachToRoot false when a RecyclerView adapter will
    // add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_msg_left and returns the binding made for its
    // root.
    return ViewDataBinding.<ItemChatMsgLeftBinding>inflateInternal(inflater, R.layout.item_chat_msg_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgLeftBinding>inflateInternal(inflater, R.layout.item_chat_msg_left, null, false, component);
  }

  public static ItemChatMsgLeftBinding bind(@NonNull View view) {
    // Wraps an item_chat_msg_left root that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_msg_left layout.
    return (ItemChatMsgLeftBinding)bind(component, view, R.layout.item_chat_msg_left);
  }
}
