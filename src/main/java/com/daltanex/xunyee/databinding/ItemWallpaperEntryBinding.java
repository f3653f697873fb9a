/*
 * Holds the view handles and the model slot for a wallpaper entry row, plus static factories for
 * layout item_wallpaper_entry. The overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * inflateInternal or to ViewDataBinding.bind and cast the result. Only title and subtitle are
 * bound by the concrete subclass. tvIcon and tvAction are exposed for code outside the binding
 * pass, and tvIcon is an ImageView despite its prefix.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.WallpaperEntry;

public abstract class ItemWallpaperEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only through the subclass's setM; getM returns it unchanged and may return null.
   */
  @Bindable
  protected WallpaperEntry mM;

  /**
   * All five views are passed in already resolved and kept in final fields for the binding's life.
   */
  protected ItemWallpaperEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, TextView tvAction, ImageView tvIcon, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tvAction = tvAction;
    this.tvIcon = tvIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable WallpaperEntry M);

  @Nullable
  public WallpaperEntry getM() {
    return mM;
  }

  @NonNull
  public static ItemWallpaperEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to root.
    return ViewDataBinding.<ItemWallpaperEntryBinding>inflateInternal(inflater, R.layout.item_wallpaper_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is inflated detached and has no parent layout parameters.
    return ViewDataBinding.<ItemWallpaperEntryBinding>inflateInternal(inflater, R.layout.item_wallpaper_entry, null, false, component);
  }

  public static ItemWallpaperEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated; the cast requires the binding for layout
    // item_wallpaper_entry.
    return (ItemWallpaperEntryBinding)bind(component, view, R.layout.item_wallpaper_entry);
  }
}
