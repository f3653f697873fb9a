/*
 * Base binding type for the item_home_star_list layout, exposing its image, root LinearLayout and
 * name TextView as final fields, plus one bindable PersonRank in mM. The implementation supplies
 * the mapped views through the protected constructor and defines setM. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_home_star_list, and
 * the short forms use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeStarListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass's setM; getM returns null before that.
   */
  @Bindable
  protected PersonRank mM;

  /**
   * Views arrive already cast from the mapped array and are stored in final fields, so they never
   * change afterwards.
   */
  protected ItemHomeStarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout ll, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ll = ll;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable PersonRank M);

  @Nullable
  public PersonRank getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStarListBinding>inflateInternal(inflater, R.layout.item_home_star_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a root view that has no parent.
    return ViewDataBinding.<ItemHomeStarListBinding>inflateInternal(inflater, R.layout.item_home_star_list, null, false, component);
  }

  @NonNull
  public static ItemHomeStarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemHomeStarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_star_list layout, since bind is keyed to that
    // layout id.
    return (ItemHomeStarListBinding)bind(component, view, R.layout.item_home_star_list);
  }
}
