/*
 * Exposes thirty-three views of the fragment_tab_mine layout as final fields. It also holds three
 * bindable values: a login state, a UserMine model and an unread count. Callers change these
 * through abstract setters that a concrete subclass implements, while the getters here just return
 * the stored fields. As in the other bindings, the inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind with
 * R.layout.fragment_tab_mine. Component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.UserMine;

public abstract class FragmentTabMineBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned exactly once in the constructor
   * from the views the subclass found.
   */
  @NonNull
  public final ConstraintLayout clIdol;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llFansCount;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llFollowCount;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final TextView llLogin;

  @NonNull
  public final LinearLayout llMineCard;

  @NonNull
  public final LinearLayout llMineHeader;

  @NonNull
  public final LinearLayout llMineHeaderActions;

  @NonNull
  public final LinearLayout llMineStats;

  @NonNull
  public final LinearLayout llPersons;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final NestedScrollView loggedIn;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvIdolCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMeSan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipGo;

  @NonNull
  public final TextView tvZan;

  @Bindable
  protected boolean mIsLogin;

  /**
   * Null until a model is supplied, so anything reading getM() must handle null.
   */
  @Bindable
  protected UserMine mM;

  /**
   * Boxed, so it is null until set. Unboxing getUnread() into an int before a value arrives throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mUnread;

  protected FragmentTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIdol, FrameLayout flMessage, ImageView ivAvatar, ImageView ivMessage,
      ImageView ivSetting, ImageView ivVip, LinearLayout llFansCount, LinearLayout llFavorite,
      LinearLayout llFollowCount, LinearLayout llLike, LinearLayout llLikeCount, TextView llLogin,
      LinearLayout llMineCard, LinearLayout llMineHeader, LinearLayout llMineHeaderActions,
      LinearLayout llMineStats, LinearLayout llPersons, LinearLayout llPost, LinearLayout llTool,
      LinearLayout llVip, LinearLayout llWatch, NestedScrollView loggedIn, TextView tvFansCount,
      TextView tvFollowCount, TextView tvIdolCount, TextView tvLikeCount, TextView tvLoginTip,
      TextView tvMeName, TextView tvMeSan, TextView tvMore, TextView tvUserId, TextView tvVipGo,
      TextView tvZan) {
    // The constructor parameters arrive in the same order as the fields, so a subclass must pass
    // the views in that exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIdol = clIdol;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llFansCount = llFansCount;
    this.llFavorite = llFavorite;
    this.llFollowCount = llFollowCount;
    this.llLike = llLike;
    this.llLikeCount = llLikeCount;
    this.llLogin = llLogin;
    this.llMineCard = llMineCard;
    this.llMineHeader = llMineHeader;
    this.llMineHeaderActions = llMineHeaderActions;
    this.llMineStats = llMineStats;
    this.llPersons = llPersons;
    this.llPost = llPost;
    this.llTool = llTool;
    this.llVip = llVip;
    this.llWatch = llWatch;
    this.loggedIn = loggedIn;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvIdolCount = tvIdolCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLoginTip = tvLoginTip;
    this.tvMeName = tvMeName;
    this.tvMeSan = tvMeSan;
    this.tvMore = tvMore;
    this.tvUserId = tvUserId;
    this.tvVipGo = tvVipGo;
    this.tvZan = tvZan;
  }

  /**
   * A subclass decides how a new login state is stored and applied, and getIsLogin only reads
   * mIsLogin.
   */
  public abstract void setIsLogin(boolean isLogin);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * A new model is applied by the subclass, and getM returns whatever mM currently holds.
   */
  public abstract void setM(UserMine m);

  public UserMine getM() {
    return mM;
  }

  public abstract void setUnread(Integer unread);

  /**
   * Returns the stored boxed count, which may be null.
   */
  public Integer getUnread() {
    return mUnread;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With attachToRoot true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached for the caller to place.
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, null, false, component);
  }

  public static FragmentTabMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that the library returns for this layout id is cast to this type.
    return (FragmentTabMineBinding)bind(component, view, R.layout.fragment_tab_mine);
  }
}
