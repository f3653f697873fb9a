/*
 * Gives typed access to the views of the activity_vip layout and holds one bindable VipCenter
 * model in mVipCenter. Instances come from the static inflate and bind factories, which hand the
 * layout id and a binding component to the data binding runtime. The concrete binding's
 * constructor passes the nine views to the protected constructor in parameter order. Callers
 * supply the model through the abstract setVipCenter and read it back with getVipCenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.VipCenter;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSan;

  @NonNull
  public final LinearLayout openSan;

  @NonNull
  public final RecyclerView recyclerViewSanBenefit;

  @NonNull
  public final RecyclerView recyclerViewSanPrice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBenefitBuy;

  @NonNull
  public final TextView tvBenefitOwnerCount;

  @NonNull
  public final TextView tvSanStatus;

  @NonNull
  public final TextView tvVipAgreement;

  @Bindable
  protected VipCenter mVipCenter;

  /**
   * Each view argument is assigned to the field of the same name. Same-typed neighbours, such as
   * the two RecyclerViews or the four TextViews, must be passed in exactly this order or the wrong
   * widgets get wired.
   */
  protected ActivityVipBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivSan, LinearLayout openSan,
      RecyclerView recyclerViewSanBenefit, RecyclerView recyclerViewSanPrice, TitleBar titleBar,
      TextView tvBenefitBuy, TextView tvBenefitOwnerCount, TextView tvSanStatus,
      TextView tvVipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSan = ivSan;
    this.openSan = openSan;
    this.recyclerViewSanBenefit = recyclerViewSanBenefit;
    this.recyclerViewSanPrice = recyclerViewSanPrice;
    this.titleBar = titleBar;
    this.tvBenefitBuy = tvBenefitBuy;
    this.tvBenefitOwnerCount = tvBenefitOwnerCount;
    this.tvSanStatus = tvSanStatus;
    this.tvVipAgreement = tvVipAgreement;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and how it reaches the
   * views.
   */
  public abstract void setVipCenter(@Nullable VipCenter VipCenter);

  @Nullable
  public VipCenter getVipCenter() {
    return mVipCenter;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, and the runtime returns the binding built for it.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip, using the default component.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks the binding up by R.layout.activity_vip, and the result is cast to this
    // type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
