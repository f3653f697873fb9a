/*
 * Declares the BlogEditImage slot of one picked-image cell and the ways to obtain its binding. mM
 * is the shared state: the concrete subclass writes it in setM, flags it dirty and schedules a
 * rebind, while getM only reads it back. The inflate and bind overloads end in inflateInternal or
 * the base bind keyed by R.layout.item_album, filling in DataBindingUtil's default component when
 * the caller gives none.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.BlogEditImage;

/**
 * Binding for R.layout.item_album, one picked image of the post editor.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  /**
   * Null is allowed; the subclass then binds a null image path.
   */
  @Bindable
  protected BlogEditImage mM;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers should set the item through this method rather than the field, since only the setter
   * triggers a rebind.
   */
  public abstract void setM(@Nullable BlogEditImage m);

  @Nullable
  public BlogEditImage getM() {
    return mM;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_album layout.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
