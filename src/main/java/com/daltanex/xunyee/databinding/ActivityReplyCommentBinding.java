/*
 * Declares the list and its refresh wrapper for the reply layout, with static factories that
 * inflate it or attach to an existing tree. All factories pass R.layout.activity_reply_comment to
 * ViewDataBinding, and those without a component supply DataBindingUtil's default. A subclass sets
 * both final handles once, through the protected constructor.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Binding for R.layout.activity_reply_comment: a paged, pull-to-refresh list of replies.
 */
public abstract class ActivityReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Takes the list before the refresh layout, following alphabetical field order.
   */
  protected ActivityReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged; inflateInternal returns the binding cast to this type.
    return ViewDataBinding.<ActivityReplyCommentBinding>inflateInternal(inflater, R.layout.activity_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so XML layout parameters on the root are not applied here.
    return ViewDataBinding.<ActivityReplyCommentBinding>inflateInternal(inflater, R.layout.activity_reply_comment, null, false, component);
  }

  /**
   * Binds an already inflated reply tree; nothing new is inflated.
   */
  public static ActivityReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_reply_comment layout.
    return (ActivityReplyCommentBinding)bind(component, view, R.layout.activity_reply_comment);
  }
}
