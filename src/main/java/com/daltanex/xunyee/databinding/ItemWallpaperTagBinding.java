/*
 * Binding base for the wallpaper tag item layout: it holds the one TextView in that layout and the
 * tag option model shown in it. Every static inflate and bind factory resolves to
 * item_wallpaper_tag and returns the concrete subclass created by the data binding runtime, which
 * implements setM. Callers inflate or bind first, then call setM so the next rebind fills the
 * view.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.WallpaperTagOption;

public abstract class ItemWallpaperTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Last model passed to setM, read back by getM and by the subclass when it rebinds; it may be
   * null.
   */
  @Bindable
  protected WallpaperTagOption mM;

  protected ItemWallpaperTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind rather than
   * updating the view at once.
   */
  public abstract void setM(@Nullable WallpaperTagOption m);

  @Nullable
  public WallpaperTagOption getM() {
    return mM;
  }

  @NonNull
  public static ItemWallpaperTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when no component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperTagBinding>inflateInternal(inflater, R.layout.item_wallpaper_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned detached, and no parent layout params are applied to it.
    return ViewDataBinding.<ItemWallpaperTagBinding>inflateInternal(inflater, R.layout.item_wallpaper_tag, null, false, component);
  }

  @NonNull
  public static ItemWallpaperTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_wallpaper_tag layout; the runtime result is cast to
    // this type.
    return (ItemWallpaperTagBinding)bind(component, view, R.layout.item_wallpaper_tag);
  }
}
