/*
 * Abstract binding for the activity_edit_blog layout. It holds direct references to the layout's
 * views and two bindable variables: a PersonRank in mM and a Brand in mBrand. The static inflate
 * and bind methods create a binding for that layout, or attach one to an existing view, and return
 * it as this type. The concrete subclass supplies setM and setBrand, which store the variable and
 * schedule a rebind. Callers reach the views through the public fields once inflation is done.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sunhapper.x.spedit.view.SpXEditText;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.Brand;
import com.daltanex.xunyee.model.PersonRank;

public abstract class ActivityEditBlogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPost;

  @NonNull
  public final SpXEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Read back through getM. It is written only by the subclass's setM, which also refreshes the
   * avatar and person name views.
   */
  @Bindable
  protected PersonRank mM;

  /**
   * Read back through getBrand. It is written by the subclass's setBrand, which refreshes the
   * brand name text.
   */
  @Bindable
  protected Brand mBrand;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The subclass must pass
   * the view arguments in exactly this order, since each one is assigned to the field of the same
   * position.
   */
  protected ActivityEditBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPost, SpXEditText etContent, EditText etTitle, ImageView ivAvatar, ImageView ivBack,
      ImageView ivBrand, ImageView ivLocation, ImageView ivScreenshot, LinearLayout llAddPerson,
      LinearLayout llBrand, LinearLayout llLocation, LinearLayout llScreenshot,
      ConstraintLayout main, RecyclerView recyclerView, ConstraintLayout titleBar,
      TextView tvAddTopic, TextView tvBrandName, TextView tvDeleteText, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.ivLocation = ivLocation;
    this.ivScreenshot = ivScreenshot;
    this.llAddPerson = llAddPerson;
    this.llBrand = llBrand;
    this.llLocation = llLocation;
    this.llScreenshot = llScreenshot;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddTopic = tvAddTopic;
    this.tvBrandName = tvBrandName;
    this.tvDeleteText = tvDeleteText;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setM(@Nullable PersonRank m);

  @Nullable
  public PersonRank getM() {
    return mM;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered as the app default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the layout is inflated without being added to root. Root then
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityEditBlogBinding>inflateInternal(inflater, R.layout.activity_edit_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ActivityEditBlogBinding>inflateInternal(inflater, R.layout.activity_edit_blog, null, false, component);
  }

  public static ActivityEditBlogBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view. The result is
    // cast to this type.
    return (ActivityEditBlogBinding)bind(component, view, R.layout.activity_edit_blog);
  }
}
