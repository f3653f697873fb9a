/*
 * Gives the wallpaper detail screen typed access to its five views with ids and to one
 * WallpaperInfo variable, and offers the static ways to inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_wallpaper_detail, and
 * the non-deprecated overloads only add DataBindingUtil's default component. setM is abstract, so
 * storing the variable and refreshing the text views belong to the concrete subclass. getM returns
 * whatever was last stored in mM, which is null until set.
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
import com.daltanex.xunyee.model.WallpaperInfo;

/**
 * Binding for R.layout.activity_wallpaper_detail: full-screen cover, back button and the bottom
 * panel with title, size line, tags and the download button.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutBottomPanel;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDownload;

  /**
   * Wallpaper shown. The cover image is loaded by WallpaperDetailActivity, not here.
   */
  @Bindable
  protected WallpaperInfo mM;

  /**
   * The subclass locates and casts each view before calling this. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the shown subclass passes 0.
   */
  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCover, LinearLayout layoutBottomPanel,
      ConstraintLayout main, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.layoutBottomPanel = layoutBottomPanel;
    this.main = main;
    this.tvDownload = tvDownload;
  }

  /**
   * An implementation stores the value in mM, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setM(@Nullable WallpaperInfo m);

  @Nullable
  public WallpaperInfo getM() {
    return mM;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new layout is added to root
   * and root's layout params apply.
   */
  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add the root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wallpaper_detail layout.
    return (ActivityWallpaperDetailBinding)bind(component, view, R.layout.activity_wallpaper_detail);
  }
}
