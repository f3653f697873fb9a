/*
 * Holds the view handles and the model slot for a wallpaper list row, plus static factories for
 * layout item_wallpaper. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or ViewDataBinding.bind. The concrete subclass implements setM and
 * turns a WallpaperItem into text and visibility on these views.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.WallpaperItem;
import com.daltanex.xunyee.widget.RoundedImageView;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * The model is read by the subclass on each binding pass; getM returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected WallpaperItem mM;

  /**
   * The views arrive already resolved and are stored in final fields, so they stay fixed for the
   * binding's life.
   */
  protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, ConstraintLayout main, TextView tvDownload, TextView tvRatio,
      TextView tvTags, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.main = main;
    this.tvDownload = tvDownload;
    this.tvRatio = tvRatio;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable WallpaperItem M);

  @Nullable
  public WallpaperItem getM() {
    return mM;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to root.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated; the cast requires the binding for layout
    // item_wallpaper.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
