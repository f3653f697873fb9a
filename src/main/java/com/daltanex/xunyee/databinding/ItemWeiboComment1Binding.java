/*
 * Binding base for the first comment-row layout: it exposes the row's twelve views and a
 * DouyinCommentModel.Data model. Every static inflate and bind factory uses item_weibo_comment_1
 * and returns the concrete subclass created by the data binding runtime. After inflating, callers
 * pass the comment to setM; the subclass then fills avatar, nickname, content, date, fans level,
 * like count and reply count on the next rebind. tvComment, ivFavorite and ivAnnoying get no bound
 * values and are left for callers to use directly.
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
import com.daltanex.xunyee.model.DouyinCommentModel;

public abstract class ItemWeiboComment1Binding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvReplyCount;

  /**
   * Model from the latest setM call; null until one is made.
   */
  @Bindable
  protected DouyinCommentModel.Data mM;

  /**
   * Views arrive in field order, which the subclass fills from fixed slots of its mapped bindings
   * array, so both must change together if the layout changes.
   */
  protected ItemWeiboComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAnnoying, ImageView ivAvatar, ImageView ivFavorite,
      ImageView ivVip, TextView tvComment, TextView tvContent, TextView tvDate, TextView tvFansLevel,
      TextView tvFavoriteCount, TextView tvNickname, TextView tvReplyCount) {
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
    this.tvReplyCount = tvReplyCount;
  }

  /**
   * The subclass also registers itself as an observer on the model, so a whole-object change
   * notification re-runs the bindings.
   */
  public abstract void setM(@Nullable DouyinCommentModel.Data m);

  @Nullable
  public DouyinCommentModel.Data getM() {
    return mM;
  }

  @NonNull
  public static ItemWeiboComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiboComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the runtime as the binding component for this inflation.
    return ViewDataBinding.<ItemWeiboComment1Binding>inflateInternal(inflater, R.layout.item_weibo_comment_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeiboComment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiboComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeiboComment1Binding>inflateInternal(inflater, R.layout.item_weibo_comment_1, null, false, component);
  }

  @NonNull
  public static ItemWeiboComment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiboComment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_weibo_comment_1 layout for the cast to this type to
    // succeed.
    return (ItemWeiboComment1Binding)bind(component, view, R.layout.item_weibo_comment_1);
  }
}
