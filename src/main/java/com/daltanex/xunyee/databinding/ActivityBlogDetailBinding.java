/*
 * Gives typed access to the blog detail layout's views and to its two bindable inputs: a
 * BlogDetail model and an avatar string. The concrete subclass implements the abstract setters.
 * Each setter stores the value, marks it dirty and schedules a rebind, while the getters here only
 * read the stored fields. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which creates that subclass and hands every found view to the constructor.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.BlogDetail;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityBlogDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor. The subclass decides which slot of
   * its bindings array feeds each one.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout flHero;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutArticle;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutEmptyHero;

  @NonNull
  public final LinearLayout layoutIndicatorDots;

  @NonNull
  public final LinearLayout layoutIndicatorRow;

  @NonNull
  public final FlexboxLayout layoutTopicTags;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llFavoriteCount;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llUserComment;

  /**
   * The layout's root view, which the subclass takes from bindings slot 0.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView scrollIndicator;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvBlogContent;

  @NonNull
  public final TextView tvBlogTitle;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountTip;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndicatorText;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInputTop;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Source for a separate circular image that falls back to a default drawable. Changing it
   * through setMineAvatar redraws only that image.
   */
  @Bindable
  protected String mMineAvatar;

  /**
   * Model behind most bound views. It may be null, and the subclass then shows zero counts and the
   * inactive icon states.
   */
  @Bindable
  protected BlogDetail mM;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The blog detail subclass
   * passes 0, so changes inside a BlogDetail reach the views only through setM.
   */
  protected ActivityBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, FrameLayout flHero, ImageView ivAvatar, ImageView ivBack,
      ImageView ivEdit, ImageView ivFavorite, ImageView ivLike, LinearLayout layoutArticle,
      LinearLayout layoutBottomBar, LinearLayout layoutEmptyHero, LinearLayout layoutIndicatorDots,
      LinearLayout layoutIndicatorRow, FlexboxLayout layoutTopicTags, LinearLayout llCommentCount,
      LinearLayout llFavoriteCount, LinearLayout llLikeCount, LinearLayout llUserComment,
      FrameLayout main, RecyclerView recyclerViewComment, PageRefreshLayout refreshLayout,
      HorizontalScrollView scrollIndicator, ScrollView svContent, TextView tvBlogContent,
      TextView tvBlogTitle, TextView tvCommentCount, TextView tvCommentCountTip, TextView tvCreated,
      TextView tvFavoriteCount, TextView tvFollow, TextView tvIndicatorText, TextView tvInput,
      TextView tvInputTop, TextView tvLikeCount, TextView tvNickname, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.flHero = flHero;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.layoutArticle = layoutArticle;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutEmptyHero = layoutEmptyHero;
    this.layoutIndicatorDots = layoutIndicatorDots;
    this.layoutIndicatorRow = layoutIndicatorRow;
    this.layoutTopicTags = layoutTopicTags;
    this.llCommentCount = llCommentCount;
    this.llFavoriteCount = llFavoriteCount;
    this.llLikeCount = llLikeCount;
    this.llUserComment = llUserComment;
    this.main = main;
    this.recyclerViewComment = recyclerViewComment;
    this.refreshLayout = refreshLayout;
    this.scrollIndicator = scrollIndicator;
    this.svContent = svContent;
    this.tvBlogContent = tvBlogContent;
    this.tvBlogTitle = tvBlogTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountTip = tvCommentCountTip;
    this.tvCreated = tvCreated;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvFollow = tvFollow;
    this.tvIndicatorText = tvIndicatorText;
    this.tvInput = tvInput;
    this.tvInputTop = tvInputTop;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPersonName = tvPersonName;
  }

  /**
   * Implemented in the subclass to store the value and schedule a rebind of the avatar image.
   */
  public abstract void setMineAvatar(@Nullable String mineAvatar);

  /**
   * Returns the last value given to setMineAvatar, or null before any call.
   */
  @Nullable
  public String getMineAvatar() {
    return mMineAvatar;
  }

  /**
   * Implemented in the subclass to store the model and schedule a rebind of every model-driven
   * view.
   */
  public abstract void setM(@Nullable BlogDetail m);

  /**
   * Returns the stored model without reading any view.
   */
  @Nullable
  public BlogDetail getM() {
    return mM;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Either way, a non-null root
    // supplies the layout params.
    return ViewDataBinding.<ActivityBlogDetailBinding>inflateInternal(inflater, R.layout.activity_blog_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogDetailBinding>inflateInternal(inflater, R.layout.activity_blog_detail, null, false, component);
  }

  public static ActivityBlogDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_blog_detail layout for this cast to hold.
    return (ActivityBlogDetailBinding)bind(component, view, R.layout.activity_blog_detail);
  }
}
