/*
 * Declares the PersonRank slot of one chip in the followed-artist bar and the entry points for its
 * binding. mM is written by the concrete subclass's setM, which also flags it dirty and schedules
 * a rebind of the avatar, name and name color; getM only returns it. The inflate and bind
 * overloads all reduce to inflateInternal or the base bind with R.layout.item_blog_follow_person,
 * using DataBindingUtil's default component when none is given.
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
import com.daltanex.xunyee.model.PersonRank;

/**
 * Binding for R.layout.item_blog_follow_person, one chip of the followed-artist bar.
 */
public abstract class ItemBlogFollowPersonBinding extends ViewDataBinding {
  /**
   * Nullable; a null person binds a null avatar and name with the unchecked color.
   */
  @Bindable
  protected PersonRank mM;

  protected ItemBlogFollowPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter, not the field, triggers the rebind, so a toggled isCheck on the same object shows
   * only after a rebind is requested, for example by calling setM again.
   */
  public abstract void setM(@Nullable PersonRank m);

  @Nullable
  public PersonRank getM() {
    return mM;
  }

  @NonNull
  public static ItemBlogFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogFollowPersonBinding>inflateInternal(inflater, R.layout.item_blog_follow_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the root.
    return ViewDataBinding.<ItemBlogFollowPersonBinding>inflateInternal(inflater, R.layout.item_blog_follow_person, null, false, component);
  }

  public static ItemBlogFollowPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogFollowPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_blog_follow_person layout.
    return (ItemBlogFollowPersonBinding)bind(component, view, R.layout.item_blog_follow_person);
  }
}
