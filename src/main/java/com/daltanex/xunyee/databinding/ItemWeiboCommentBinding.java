/*
 * Binding base for the reply-row layout item_weibo_comment: it exposes eleven views and a
 * DouyinCommentReplyModel.Data model, matching the first comment row except that it has no
 * reply-count view. Every static inflate and bind factory resolves to item_weibo_comment and
 * returns the concrete subclass created by the data binding runtime, which implements setM.
 * Callers inflate or bind the row, then pass a reply to setM.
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
import com.daltanex.xunyee.model.DouyinCommentReplyModel;

public abstract class ItemWeiboCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAnnoying;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansLevel;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Holds the model last given to setM; getM returns it as is, and it is null before any call.
   */
  @Bindable
  protected DouyinCommentReplyModel.Data mM;

  /**
   * Parameter order must match the order in which the subclass reads views from its bindings
   * array.
   */
  protected ItemWeiboCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAnnoying, ImageView ivAvatar, ImageView ivFavorite,
      ImageView ivVip, TextView tvComment, TextView tvContent, TextView tvDate, TextView tvFansLevel,
      TextView tvFavoriteCount, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAnnoying = ivAnnoying;
    this.ivAvatar = ivAvatar;
    this.ivFavorite = ivFavorite;
    this.ivVip = ivVip;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFansLevel = tvFansLevel;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvNickname = tvNickname;
  }

  /**
   * Declared abstract; the runtime-created subclass stores the model and requests a rebind.
   */
  public abstract void setM(@Nullable DouyinCommentReplyModel.Data m);

  @Nullable
  public DouyinCommentReplyModel.Data getM() {
    return mM;
  }

  @NonNull
  public static ItemWeiboCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiboCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_weibo_comment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemWeiboCommentBinding>inflateInternal(inflater, R.layout.item_weibo_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeiboCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiboCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeiboCommentBinding>inflateInternal(inflater, R.layout.item_weibo_comment, null, false, component);
  }

  @NonNull
  public static ItemWeiboCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiboCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_weibo_comment layout for the cast to succeed.
    return (ItemWeiboCommentBinding)bind(component, view, R.layout.item_weibo_comment);
  }
}
