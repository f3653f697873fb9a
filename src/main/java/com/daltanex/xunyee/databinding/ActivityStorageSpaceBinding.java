/*
 * Gives typed access to the storage-space screen: the title bar, a ProgressBar, the clear button
 * and seven size labels. Static helpers inflate or bind R.layout.activity_storage_space. The
 * overloads without a component supply DataBindingUtil's default one and delegate to deprecated
 * overloads that call ViewDataBinding.inflateInternal or bind. The constructor stores the ten
 * views a subclass passes in final fields.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_storage_space: total and cleanable size with a share bar, one size
 * label per storage category, and the clear button. StorageSpaceActivity fills them.
 */
public abstract class ActivityStorageSpaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final ProgressBar progressStorage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCleanableSize;

  @NonNull
  public final TextView tvImageCacheSize;

  @NonNull
  public final TextView tvOtherSize;

  @NonNull
  public final TextView tvTempSize;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvWebViewCacheSize;

  /**
   * Seven TextView parameters sit side by side, so a subclass that passes them in the wrong order
   * still compiles but shows each size in the wrong label.
   */
  protected ActivityStorageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearCache, ProgressBar progressStorage, TitleBar titleBar, TextView tvCacheSize,
      TextView tvCleanableSize, TextView tvImageCacheSize, TextView tvOtherSize, TextView tvTempSize,
      TextView tvTotalSize, TextView tvWebViewCacheSize) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearCache = btnClearCache;
    this.progressStorage = progressStorage;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvCleanableSize = tvCleanableSize;
    this.tvImageCacheSize = tvImageCacheSize;
    this.tvOtherSize = tvOtherSize;
    this.tvTempSize = tvTempSize;
    this.tvTotalSize = tvTotalSize;
    this.tvWebViewCacheSize = tvWebViewCacheSize;
  }

  @NonNull
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding registered for this layout id is cast to ActivityStorageSpaceBinding.
    return ViewDataBinding.<ActivityStorageSpaceBinding>inflateInternal(inflater, R.layout.activity_storage_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no container layout parameters.
    return ViewDataBinding.<ActivityStorageSpaceBinding>inflateInternal(inflater, R.layout.activity_storage_space, null, false, component);
  }

  public static ActivityStorageSpaceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorageSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_storage_space layout.
    return (ActivityStorageSpaceBinding)bind(component, view, R.layout.activity_storage_space);
  }
}
