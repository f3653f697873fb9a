/*
 * Gives callers the ways to get a binding for the add-image cell layout: inflating it fresh, with
 * or without a parent, or wrapping a view already inflated from it. The non-deprecated overloads
 * only supply DataBindingUtil's default component and forward the call. Every route therefore ends
 * in inflateInternal or the base bind with R.layout.item_album_add, and the runtime returns the
 * concrete subclass for that layout.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.item_album_add, the "add image" cell of the post editor. It shows a fixed
 * icon and binds nothing.
 */
public abstract class ItemAlbumAddBinding extends ViewDataBinding {
  /**
   * Subclasses pass up the number of observed fields; the one shown passes 0.
   */
  protected ItemAlbumAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumAddBinding>inflateInternal(inflater, R.layout.item_album_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemAlbumAddBinding>inflateInternal(inflater, R.layout.item_album_add, null, false, component);
  }

  public static ItemAlbumAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_album_add layout.
    return (ItemAlbumAddBinding)bind(component, view, R.layout.item_album_add);
  }
}
