/*
 * Base binding type for the item_follow_person layout, exposing the avatar ImageView, the root
 * LinearLayout and the title TextView as final fields, plus one bindable PersonRank in mM. The
 * subclass hands in the already-mapped views through the protected constructor and implements
 * setM. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_follow_person, and the short forms supply DataBindingUtil.getDefaultComponent().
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
import com.daltanex.xunyee.model.PersonRank;

public abstract class ItemFollowPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setM; getM returns null until the first call.
   */
  @Bindable
  protected PersonRank mM;

  /**
   * The views arrive already cast from the mapped array, and the fields are final, so they are
   * fixed for the binding's life.
   */
  protected ItemFollowPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout ll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable PersonRank M);

  @Nullable
  public PersonRank getM() {
    return mM;
  }

  @NonNull
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, root becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowPersonBinding>inflateInternal(inflater, R.layout.item_follow_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned root view without a parent.
    return ViewDataBinding.<ItemFollowPersonBinding>inflateInternal(inflater, R.layout.item_follow_person, null, false, component);
  }

  @NonNull
  public static ItemFollowPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemFollowPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_follow_person layout, since bind is keyed to that
    // layout id.
    return (ItemFollowPersonBinding)bind(component, view, R.layout.item_follow_person);
  }
}
