/*
 * Declares the four views of layout_upload_img as final fields, set once by the constructor. The
 * static factories build the binding from a layout: every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.layout_upload_img: a cover picker cell with its image, add label and delete
 * icon. No variables.
 */
public abstract class LayoutUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddCover;

  /**
   * _localFieldCount is the number of observables the concrete binding watches; it is passed
   * straight to ViewDataBinding.
   */
  protected LayoutUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgCover, ConstraintLayout item, ImageView ivDelete, TextView tvAddCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.item = item;
    this.ivDelete = ivDelete;
    this.tvAddCover = tvAddCover;
  }

  @NonNull
  public static LayoutUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params for the inflated view and is added to only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutUploadImgBinding>inflateInternal(inflater, R.layout.layout_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the layout's root layout attributes have no
    // parent to apply to.
    return ViewDataBinding.<LayoutUploadImgBinding>inflateInternal(inflater, R.layout.layout_upload_img, null, false, component);
  }

  public static LayoutUploadImgBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated layout_upload_img.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_upload_img layout.
    return (LayoutUploadImgBinding)bind(component, view, R.layout.layout_upload_img);
  }
}
