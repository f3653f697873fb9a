/*
 * Declares the person info screen's binding: final references to the layout's views, four bindable
 * values, and the static inflate and bind entry points for R.layout.activity_person_info. The
 * bindable values are a check detail, a fans check, a message count string and the person info.
 * Their setters are abstract, so a concrete subclass stores each value and schedules a rebind. The
 * getters only read back the stored field, which is null until its setter has run. Overloads
 * without a component fill in DataBindingUtil's default and delegate to the deprecated ones, which
 * call the base inflateInternal or bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonCheckDetail;
import com.daltanex.xunyee.model.PersonFansCheck;
import com.daltanex.xunyee.model.PersonInfo;
import com.daltanex.xunyee.widget.PersonMessageBarrageView;
import com.daltanex.xunyee.widget.SignInStatusView;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PersonMessageBarrageView barrageViewMessage;

  @NonNull
  public final LinearLayout clBrand;

  @NonNull
  public final ConstraintLayout clInfoCard;

  @NonNull
  public final LinearLayout clSignCalendar;

  @NonNull
  public final CollapsingToolbarLayout collLayout;

  @NonNull
  public final SignInStatusView flSign;

  @NonNull
  public final SignInStatusView flSignTitle;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarSub;

  @NonNull
  public final ImageView ivElementActive;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankSub;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FlexboxLayout llPersonBadges;

  @NonNull
  public final LinearLayout llPieChart;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerViewPersonBot;

  @NonNull
  public final RecyclerView recyclerViewPie;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNicknameSub;

  @NonNull
  public final TextView tvPersonIndex;

  @NonNull
  public final TextView tvPersonIndexSub;

  @NonNull
  public final TextView tvPersonLevel;

  @NonNull
  public final ImageView tvSignCalendar;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvTodayLike;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected PersonCheckDetail mCheckInfo;

  @Bindable
  protected PersonFansCheck mFansCheck;

  /**
   * Held as a String rather than a number, so any formatting of the count happens before
   * setMessageCount is called.
   */
  @Bindable
  protected String mMessageCount;

  @Bindable
  protected PersonInfo mPerson;

  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PersonMessageBarrageView barrageViewMessage, LinearLayout clBrand,
      ConstraintLayout clInfoCard, LinearLayout clSignCalendar,
      CollapsingToolbarLayout collLayout, SignInStatusView flSign, SignInStatusView flSignTitle,
      ShapeableImageView ivAvatar, ImageView ivAvatarSub, ImageView ivElementActive,
      ImageView ivRank, ImageView ivRankSub, ImageView ivShare, FlexboxLayout llPersonBadges,
      LinearLayout llPieChart, ConstraintLayout llToolbar, PieChart pieChart,
      RecyclerView recyclerViewPersonBot, RecyclerView recyclerViewPie, TabLayout tabLayout,
      Toolbar toolbar, TextView tvAllCheck, TextView tvFans, TextView tvMessageCount,
      TextView tvNicknameSub, TextView tvPersonIndex, TextView tvPersonIndexSub,
      TextView tvPersonLevel, ImageView tvSignCalendar, TextView tvStarName, TextView tvTodayLike,
      ViewPager2 viewPager2) {
    // The base receives the component, root and local field count. The views are then stored in
    // the order the parameters list them, so a caller passing them positionally must keep that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrageViewMessage = barrageViewMessage;
    this.clBrand = clBrand;
    this.clInfoCard = clInfoCard;
    this.clSignCalendar = clSignCalendar;
    this.collLayout = collLayout;
    this.flSign = flSign;
    this.flSignTitle = flSignTitle;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSub = ivAvatarSub;
    this.ivElementActive = ivElementActive;
    this.ivRank = ivRank;
    this.ivRankSub = ivRankSub;
    this.ivShare = ivShare;
    this.llPersonBadges = llPersonBadges;
    this.llPieChart = llPieChart;
    this.llToolbar = llToolbar;
    this.pieChart = pieChart;
    this.recyclerViewPersonBot = recyclerViewPersonBot;
    this.recyclerViewPie = recyclerViewPie;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAllCheck = tvAllCheck;
    this.tvFans = tvFans;
    this.tvMessageCount = tvMessageCount;
    this.tvNicknameSub = tvNicknameSub;
    this.tvPersonIndex = tvPersonIndex;
    this.tvPersonIndexSub = tvPersonIndexSub;
    this.tvPersonLevel = tvPersonLevel;
    this.tvSignCalendar = tvSignCalendar;
    this.tvStarName = tvStarName;
    this.tvTodayLike = tvTodayLike;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract, so the implementing subclass decides how a new value reaches mCheckInfo and what
   * rebind it requests; null is accepted.
   */
  public abstract void setCheckInfo(@Nullable PersonCheckDetail checkInfo);

  @Nullable
  public PersonCheckDetail getCheckInfo() {
    return mCheckInfo;
  }

  public abstract void setFansCheck(@Nullable PersonFansCheck fansCheck);

  @Nullable
  public PersonFansCheck getFansCheck() {
    return mFansCheck;
  }

  public abstract void setMessageCount(@Nullable String messageCount);

  @Nullable
  public String getMessageCount() {
    return mMessageCount;
  }

  public abstract void setPerson(@Nullable PersonInfo person);

  @Nullable
  public PersonInfo getPerson() {
    return mPerson;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) adds the default component and attaches the
    // inflated root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload passes a null parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_person_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a loosely typed binding, so the result is cast to this class.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
