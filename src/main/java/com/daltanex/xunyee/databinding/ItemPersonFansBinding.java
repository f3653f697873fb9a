/*
 * Holds typed references to the six views of the item_person_fans layout and the PersonFans model
 * they show. The static inflate overloads build the views from that layout, and the bind overloads
 * attach to a view that has already been inflated. Both go through ViewDataBinding and use the
 * default DataBindingUtil component unless one is passed in. Callers hand a model to setM, which a
 * subclass implements, and the views change on the next rebind rather than at once.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonFans;

public abstract class ItemPersonFansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFansLevel;

  @NonNull
  public final TextView tvNickname;

  /**
   * The bound model. Subclasses write it in setM and getM returns it, so it stays null until setM
   * is first called.
   */
  @Bindable
  protected PersonFans mM;

  /**
   * The subclass supplies each view after it has located the views in the inflated layout. The
   * fields are final, so a binding keeps the same views for its whole life.
   */
  protected ItemPersonFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivAvatar, ImageView ivVip, TextView tvExperience,
      TextView tvFansLevel, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvExperience = tvExperience;
    this.tvFansLevel = tvFansLevel;
    this.tvNickname = tvNickname;
  }

  public abstract void setM(@Nullable PersonFans m);

  @Nullable
  public PersonFans getM() {
    return mM;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ItemPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonFansBinding>inflateInternal(inflater, R.layout.item_person_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonFansBinding>inflateInternal(inflater, R.layout.item_person_fans, null, false, component);
  }

  /**
   * Expects a view whose layout is item_person_fans, because the cast in the two-argument overload
   * relies on that.
   */
  public static ItemPersonFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonFansBinding)bind(component, view, R.layout.item_person_fans);
  }
}
