/*
 * Gives typed access to seven views of R.layout.activity_chat and holds one bindable ChatModel,
 * which getChatModel reads and the abstract setChatModel writes. The constructor assigns each view
 * field once, by position. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.ChatModel;

@SuppressWarnings("unchecked")
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * A field named root, separate from getRoot(). The static methods' root parameter refers to the
   * inflate parent, not this field.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the last value given to setChatModel. It is null until then.
   */
  @Bindable
  protected ChatModel mChatModel;

  /**
   * Several parameters share a type (two LinearLayoutCompat), so the order of arguments is the
   * only thing keeping llInput and root apart.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSend, EditText etMessage, LinearLayoutCompat llInput, RecyclerView recyclerView,
      PageRefreshLayout refreshLayout, LinearLayoutCompat root, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.llInput = llInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the concrete class. The new model reaches the views on a later rebind.
   */
  public abstract void setChatModel(@Nullable ChatModel chatModel);

  @Nullable
  public ChatModel getChatModel() {
    return mChatModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view. The cast assumes R.layout.activity_chat produced it.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
