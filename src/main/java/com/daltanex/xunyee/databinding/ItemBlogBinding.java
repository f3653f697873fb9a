/*
 * Declares the BlogItem slot of a post-grid card and the factories for its binding. The concrete
 * subclass implements setM to store the item in mM, mark it dirty and schedule a rebind that fills
 * the title, author and like views; getM only reads mM back. The inflate and bind overloads all
 * reach inflateInternal or the base bind keyed by R.layout.item_blog, using DataBindingUtil's
 * default component when none is given.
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
import com.daltanex.xunyee.model.BlogItem;

/**
 * Binding for R.layout.item_blog, one card of the post grid. The cover is loaded by the list
 * itself, which also gives it a random height.
 */
public abstract class ItemBlogBinding extends ViewDataBinding {
  /**
   * A null item binds null texts, the unliked icon and a null avatar URL.
   */
  @Bindable
  protected BlogItem mM;

  /**
   * Passes the observed-field count up; the subclass gives 0.
   */
  protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Use this setter, not the field, so that the card is rebound.
   */
  public abstract void setM(@Nullable BlogItem m);

  @Nullable
  public BlogItem getM() {
    return mM;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller attaches the root.
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, null, false, component);
  }

  public static ItemBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_blog layout.
    return (ItemBlogBinding)bind(component, view, R.layout.item_blog);
  }
}
