/*
 * Holds the single image view of the item_person_info_ad_image layout and the
 * PersonInfo.PromoCodeMap it shows. The static inflate overloads create the layout, and the bind
 * overloads wrap a view that is already inflated. Both use the default DataBindingUtil component
 * unless one is given. A subclass implements setM and pushes the model's data into the image on
 * the next rebind.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonInfo;

public abstract class ItemPersonInfoAdImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivElementActive;

  /**
   * The bound promo map. It is null until setM runs, and getM returns it unchanged.
   */
  @Bindable
  protected PersonInfo.PromoCodeMap mM;

  /**
   * The subclass passes in the image view it found, and the field stays fixed afterwards.
   */
  protected ItemPersonInfoAdImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivElementActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivElementActive = ivElementActive;
  }

  public abstract void setM(@Nullable PersonInfo.PromoCodeMap m);

  @Nullable
  public PersonInfo.PromoCodeMap getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemPersonInfoAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonInfoAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonInfoAdImageBinding>inflateInternal(inflater, R.layout.item_person_info_ad_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonInfoAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonInfoAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonInfoAdImageBinding>inflateInternal(inflater, R.layout.item_person_info_ad_image, null, false, component);
  }

  /**
   * The view must come from item_person_info_ad_image, since the two-argument overload casts the
   * result to this type.
   */
  public static ItemPersonInfoAdImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonInfoAdImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonInfoAdImageBinding)bind(component, view, R.layout.item_person_info_ad_image);
  }
}
