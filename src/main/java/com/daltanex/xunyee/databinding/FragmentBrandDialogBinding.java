/*
 * Declares the artist brand sheet's RecyclerView and four bindable values: two int counts and the
 * artist's avatar and name strings. The inflate and bind overloads all pass
 * R.layout.fragment_brand_dialog to ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component. Each value has an abstract setter for the concrete subclass
 * and a getter that returns the stored field, so unset counts read 0 and unset strings read null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.fragment_brand_dialog, the artist's brand sheet: a header with the artist's
 * avatar and name and the brand counts, then the brand grid.
 */
public abstract class FragmentBrandDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two counts are plain ints, so 0 is indistinguishable from a count that was never set.
   */
  @Bindable
  protected int mBrandCount;

  @Bindable
  protected int mNewBrandCount;

  /**
   * The avatar is held as a String, and nothing in this class checks its format.
   */
  @Bindable
  protected String mPersonAvatar;

  @Bindable
  protected String mPersonName;

  protected FragmentBrandDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the count in mBrandCount and request a rebind; any int value is
   * accepted.
   */
  public abstract void setBrandCount(int brandCount);

  public int getBrandCount() {
    return mBrandCount;
  }

  public abstract void setNewBrandCount(int newBrandCount);

  public int getNewBrandCount() {
    return mNewBrandCount;
  }

  /**
   * Implementations store the value in mPersonAvatar; null is allowed.
   */
  public abstract void setPersonAvatar(@Nullable String personAvatar);

  @Nullable
  public String getPersonAvatar() {
    return mPersonAvatar;
  }

  public abstract void setPersonName(@Nullable String personName);

  @Nullable
  public String getPersonName() {
    return mPersonName;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is attached to root.
   */
  @NonNull
  public static FragmentBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandDialogBinding>inflateInternal(inflater, R.layout.fragment_brand_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as a dialog fragment's onCreateView can return the root directly.
   */
  @NonNull
  public static FragmentBrandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandDialogBinding>inflateInternal(inflater, R.layout.fragment_brand_dialog, null, false, component);
  }

  public static FragmentBrandDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_brand_dialog layout.
    return (FragmentBrandDialogBinding)bind(component, view, R.layout.fragment_brand_dialog);
  }
}
