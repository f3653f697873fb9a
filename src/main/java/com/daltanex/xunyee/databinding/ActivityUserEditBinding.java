/*
 * Exposes nine of the views of the activity_user_edit layout and a bindable UserMine held in mM,
 * together with the factories that inflate or attach to that layout. The abstract setM is
 * implemented by the concrete subclass. Assigning a UserMine schedules a pass that writes its
 * avatar, nickname, bio, phone and ID text into the views. getM returns the last value set, or
 * null before any. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.UserMine;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The four LinearLayout rows carry no bound data. Only their references are provided here, and
   * callers set them up.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TitleBar titleBar;

  /**
   * During binding this view receives the phone value from UserMine as is, not a derived status
   * string.
   */
  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvNickname;

  /**
   * Null until setM is called, and read only when a binding pass runs.
   */
  @Bindable
  protected UserMine mM;

  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llAvatar, LinearLayout llBindPhone, LinearLayout llBio,
      LinearLayout llNickname, TitleBar titleBar, TextView tvBindStatus, TextView tvBio,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llBindPhone = llBindPhone;
    this.llBio = llBio;
    this.llNickname = llNickname;
    this.titleBar = titleBar;
    this.tvBindStatus = tvBindStatus;
    this.tvBio = tvBio;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations must store m and mark it dirty so that the next pass rewrites every bound view
   * from it.
   */
  public abstract void setM(@Nullable UserMine m);

  @Nullable
  public UserMine getM() {
    return mM;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_edit, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is left unattached for the caller to place.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds or creates for the activity_user_edit
    // layout id.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
