/*
 * Abstract binding for the system chat row: it only exposes the message TextView as a public field
 * and has no bindable variable, so everything shown in that row is written through tvMessage from
 * outside. Static inflate and bind factories return the concrete subclass for the layout id.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.item_chat_msg_system. ChatActivity writes the message text itself (the
 * content is JSON with a highlighted part), so the row binds no variable.
 */
public abstract class ItemChatMsgSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  protected ItemChatMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot controls whether root receives the row now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_msg_system and returns its binding.
    return ViewDataBinding.<ItemChatMsgSystemBinding>inflateInternal(inflater, R.layout.item_chat_msg_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller adds the root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgSystemBinding>inflateInternal(inflater, R.layout.item_chat_msg_system, null, false, component);
  }

  public static ItemChatMsgSystemBinding bind(@NonNull View view) {
    // Wraps an existing item_chat_msg_system root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_msg_system layout.
    return (ItemChatMsgSystemBinding)bind(component, view, R.layout.item_chat_msg_system);
  }
}
