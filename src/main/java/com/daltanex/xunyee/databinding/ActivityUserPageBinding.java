/*
 * Gives typed access to the views of the activity_user_page layout and holds one bindable UserPage
 * model in mM. The concrete subclass receives the views through the long protected constructor and
 * implements setM. setM stores the model and schedules a rebind that copies its values into the
 * text and image views. Callers create the binding through the static inflate or bind factories,
 * then call setM, or setVariable with the model's id, to show a user. getM reads back whatever was
 * last set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.UserPage;

public abstract class ActivityUserPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCheck123;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarSub;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipSub;

  @NonNull
  public final LinearLayout llCheckFans;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBioSub;

  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvCheck2;

  @NonNull
  public final TextView tvCheck3;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEqFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvIdolSign;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameSub;

  @NonNull
  public final LinearLayout tvStarNamePart;

  @NonNull
  public final TextView tvZan;

  @Bindable
  protected UserPage mM;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass views in
   * exactly this parameter order. Swapping two neighbours of the same type, such as tvCheck1 and
   * tvCheck2, would still compile and wire the wrong widgets.
   */
  protected ActivityUserPageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clCheck123,
      CollapsingToolbarLayout coll, ImageView ivAvatar, ImageView ivAvatarSub, ImageView ivBg,
      ImageView ivVip, ImageView ivVipSub, LinearLayout llCheckFans, LinearLayout llFans,
      LinearLayout llFollow, LinearLayout llLike, ConstraintLayout llToolbar,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout, Toolbar toolbar, TextView tvBio,
      TextView tvBioSub, TextView tvCheck1, TextView tvCheck2, TextView tvCheck3,
      TextView tvEditProfile, TextView tvEqFans, TextView tvFansCount, TextView tvFollow,
      TextView tvFollowCount, TextView tvIdolSign, TextView tvLikeCount, TextView tvNickname,
      TextView tvNicknameSub, LinearLayout tvStarNamePart, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCheck123 = clCheck123;
    this.coll = coll;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSub = ivAvatarSub;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.ivVipSub = ivVipSub;
    this.llCheckFans = llCheckFans;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBio = tvBio;
    this.tvBioSub = tvBioSub;
    this.tvCheck1 = tvCheck1;
    this.tvCheck2 = tvCheck2;
    this.tvCheck3 = tvCheck3;
    this.tvEditProfile = tvEditProfile;
    this.tvEqFans = tvEqFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvIdolSign = tvIdolSign;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvNicknameSub = tvNicknameSub;
    this.tvStarNamePart = tvStarNamePart;
    this.tvZan = tvZan;
  }

  /**
   * The shown implementation stores the model in mM, sets dirty bit 0x1, notifies property
   * listeners and requests a rebind. Passing null resets the bound views to default values.
   */
  public abstract void setM(@Nullable UserPage M);

  @Nullable
  public UserPage getM() {
    return mM;
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, and inflateInternal returns the binding the runtime builds
    // for it.
    return ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, R.layout.activity_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, R.layout.activity_user_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_page, using the default component.
   */
  public static ActivityUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks the binding up by R.layout.activity_user_page, and the result is cast to
    // this type.
    return (ActivityUserPageBinding)bind(component, view, R.layout.activity_user_page);
  }
}
