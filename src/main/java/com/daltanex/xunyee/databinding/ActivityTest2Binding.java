/*
 * Holds typed final references to twelve views of the activity_test2 layout, so callers can reach
 * them without lookups. The views include a RelativeLayout root, a ConstraintLayout header, edit
 * fields and a RecyclerView. Static inflate and bind overloads create the binding or attach it to
 * an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those in turn call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_test2. The concrete subclass
 * resolves the views and passes them to the protected constructor.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sunhapper.x.spedit.view.SpXEditText;
import com.daltanex.xunyee.R;

public abstract class ActivityTest2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnPost;

  /**
   * Typed as SpXEditText rather than EditText, so callers can use that widget's own API through
   * this field without a cast.
   */
  @NonNull
  public final SpXEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddPerson;

  /**
   * main is the layout's root, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleBar is a ConstraintLayout here, unlike the TitleBar-typed fields of the other activity
   * bindings in this package.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvPersonName;

  /**
   * The parameter order is the contract with the subclass, which must cast each bindings slot in
   * exactly this order.
   */
  protected ActivityTest2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPost, SpXEditText etContent, EditText etTitle, ImageView ivAvatar, ImageView ivBack,
      LinearLayout llAddPerson, RelativeLayout main, RecyclerView recyclerView,
      ConstraintLayout titleBar, TextView tvAddTopic, TextView tvDeleteText, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAddPerson = llAddPerson;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddTopic = tvAddTopic;
    this.tvDeleteText = tvDeleteText;
    this.tvPersonName = tvPersonName;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_test2 using root for layout parameters, and adds the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTest2Binding>inflateInternal(inflater, R.layout.activity_test2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityTest2Binding>inflateInternal(inflater, R.layout.activity_test2, null, false, component);
  }

  public static ActivityTest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTest2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_test2, keyed by
    // that layout id.
    return (ActivityTest2Binding)bind(component, view, R.layout.activity_test2);
  }
}
