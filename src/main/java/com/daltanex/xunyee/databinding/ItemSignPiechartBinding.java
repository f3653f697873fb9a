/*
 * Declares the typed handle for the item_sign_piechart layout: two text views are exposed as final
 * fields, and a bindable FansCheck123 model is held in mM. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and return the concrete subclass, or from bind,
 * which attaches to a view already inflated from that same layout. setM is abstract so the
 * subclass can both store the model and schedule a view refresh, while getM only reads the stored
 * field.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.FansCheck123;

public abstract class ItemSignPiechartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvValue;

  /**
   * Stays null until setM is called; the subclass reads it when it refreshes the two text views.
   */
  @Bindable
  protected FansCheck123 mM;

  protected ItemSignPiechartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPercent, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPercent = tvPercent;
    this.tvValue = tvValue;
  }

  public abstract void setM(@Nullable FansCheck123 m);

  @Nullable
  public FansCheck123 getM() {
    return mM;
  }

  @NonNull
  public static ItemSignPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, passing the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignPiechartBinding>inflateInternal(inflater, R.layout.item_sign_piechart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemSignPiechartBinding>inflateInternal(inflater, R.layout.item_sign_piechart, null, false, component);
  }

  public static ItemSignPiechartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignPiechartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_sign_piechart, because the result is cast to this
    // binding type.
    return (ItemSignPiechartBinding)bind(component, view, R.layout.item_sign_piechart);
  }
}
