/*
 * Gives typed access to the person fans layout's recycler view and title bar, and wraps the
 * data-binding inflate and bind calls for that layout. Each shorter overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload ends
 * in inflateInternal or the base bind with R.layout.activity_person_fans, and the result is cast
 * to this type.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;

public abstract class ActivityPersonFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityPersonFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    // _localFieldCount tells the base class how many observable fields to track; subclasses pass
    // their own count through.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) adds the default component and attaches the
    // inflated root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonFansBinding>inflateInternal(inflater, R.layout.activity_person_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityPersonFansBinding>inflateInternal(inflater, R.layout.activity_person_fans, null, false, component);
  }

  public static ActivityPersonFansBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_person_fans layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a loosely typed binding, so the result is cast to this class.
    return (ActivityPersonFansBinding)bind(component, view, R.layout.activity_person_fans);
  }
}
