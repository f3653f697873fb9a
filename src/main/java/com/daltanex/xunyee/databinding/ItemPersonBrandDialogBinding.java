/*
 * Holds final references to the logo image and the LinearLayout root of the
 * item_person_brand_dialog layout, along with the PersonBrandDialogItem they display. Static
 * factories inflate that layout or attach to an inflated view, supplying DataBindingUtil's default
 * component when none is given. Subclasses implement setM, which keeps the item in mM and
 * schedules a refresh; getM returns it.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogItem;

public abstract class ItemPersonBrandDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llBrand;

  @Bindable
  protected PersonBrandDialogItem mM;

  /**
   * Only the logo and root layout get public fields; the subclass resolves them before this
   * constructor stores them.
   */
  protected ItemPersonBrandDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivLogo, LinearLayout llBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llBrand = llBrand;
  }

  public abstract void setM(@Nullable PersonBrandDialogItem m);

  @Nullable
  public PersonBrandDialogItem getM() {
    return mM;
  }

  @NonNull
  public static ItemPersonBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonBrandDialogBinding>inflateInternal(inflater, R.layout.item_person_brand_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonBrandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemPersonBrandDialogBinding>inflateInternal(inflater, R.layout.item_person_brand_dialog, null, false, component);
  }

  public static ItemPersonBrandDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonBrandDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_person_brand_dialog layout; the result of bind is cast
    // to this type.
    return (ItemPersonBrandDialogBinding)bind(component, view, R.layout.item_person_brand_dialog);
  }
}
