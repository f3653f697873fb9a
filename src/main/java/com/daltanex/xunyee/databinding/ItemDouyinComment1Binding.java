/*
 * Abstract data-binding base for the item_douyin_comment_1 row. It holds final references to
 * thirteen views of the layout and the bound DouyinCommentModel.Data in mM. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_douyin_comment_1, and the
 * data-binding library returns the generated implementation for that layout. setM is abstract so
 * the implementation can observe the model and schedule a rebind, while getM only reads the stored
 * field.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.DouyinCommentModel;

public abstract class ItemDouyinComment1Binding extends ViewDataBinding {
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
  public final LinearLayout llExpandComment;

  @NonNull
  public final TextView tvAuthor;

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
   * Bindable so the property can be observed through the binding. It is null until setM is called,
   * and the implementation reads it when it rebinds.
   */
  @Bindable
  protected DouyinCommentModel.Data mM;

  /**
   * The view arguments arrive already cast from the implementation's mapped bindings array.
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ItemDouyinComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAnnoying, ImageView ivAvatar, ImageView ivFavorite,
      ImageView ivVip, LinearLayout llExpandComment, TextView tvAuthor, TextView tvComment,
      TextView tvContent, TextView tvDate, TextView tvFansLevel, TextView tvFavoriteCount,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAnnoying = ivAnnoying;
    this.ivAvatar = ivAvatar;
    this.ivFavorite = ivFavorite;
    this.ivVip = ivVip;
    this.llExpandComment = llExpandComment;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFansLevel = tvFansLevel;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations store the model, start observing it and request a rebind, so views refresh
   * after a call.
   */
  public abstract void setM(@Nullable DouyinCommentModel.Data m);

  @Nullable
  public DouyinCommentModel.Data getM() {
    // Returns the last value passed to setM, or null if setM has not run.
    return mM;
  }

  @NonNull
  public static ItemDouyinComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDouyinComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_douyin_comment_1 into root, attaching it when attachToRoot is true, and
    // returns its binding cast to this type.
    return ViewDataBinding.<ItemDouyinComment1Binding>inflateInternal(inflater, R.layout.item_douyin_comment_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDouyinComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDouyinComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is detached and its layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ItemDouyinComment1Binding>inflateInternal(inflater, R.layout.item_douyin_comment_1, null, false, component);
  }

  @NonNull
  public static ItemDouyinComment1Binding bind(@NonNull View view) {
    // For a view already inflated from item_douyin_comment_1, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDouyinComment1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_douyin_comment_1 inflation for the cast to this binding
    // type to hold.
    return (ItemDouyinComment1Binding)bind(component, view, R.layout.item_douyin_comment_1);
  }
}
