/*
 * Gives typed access to the views of R.layout.activity_brand_info and holds one bindable
 * BrandInfo, which getM reads and the abstract setM writes. The subclass constructor fills the
 * five view fields once. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.BrandInfo;

@SuppressWarnings("unchecked")
public abstract class ActivityBrandInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBrandCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Holds the model last passed to setM. It is null until setM runs, and getM returns it
   * unchanged.
   */
  @Bindable
  protected BrandInfo mM;

  protected ActivityBrandInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RecyclerView recyclerView, TitleBar titleBar, TextView tvBrandCount,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBrandCount = tvBrandCount;
    this.tvNickname = tvNickname;
  }

  /**
   * The concrete class stores the model, raises a dirty bit and schedules a rebind, so the views
   * change on a later frame, not during this call.
   */
  public abstract void setM(@Nullable BrandInfo m);

  @Nullable
  public BrandInfo getM() {
    return mM;
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, following the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandInfoBinding>inflateInternal(inflater, R.layout.activity_brand_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is created detached and the caller must add it to
    // a container.
    return ViewDataBinding.<ActivityBrandInfoBinding>inflateInternal(inflater, R.layout.activity_brand_info, null, false, component);
  }

  @NonNull
  public static ActivityBrandInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one. The cast only holds if the
    // view came from R.layout.activity_brand_info.
    return (ActivityBrandInfoBinding)bind(component, view, R.layout.activity_brand_info);
  }
}
