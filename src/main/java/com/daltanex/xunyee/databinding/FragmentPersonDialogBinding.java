/*
 * Exposes the title bar, search field, refresh container and list of fragment_person_dialog as
 * final fields. The static inflate overloads create the view tree through the data binding
 * runtime, while bind wraps a tree inflated elsewhere. Either way, the implementing subclass
 * locates the four views and passes them to the protected constructor. Overloads lacking a
 * component argument substitute DataBindingUtil's default component and delegate, so only the
 * component-taking variants refer to the layout resource.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;
import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.fragment_person_dialog: title bar, search box and the paged artist list of
 * the mention dialog.
 */
public abstract class FragmentPersonDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes views in this parameter order, which is not the order of their ids in the
   * layout.
   */
  protected FragmentPersonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, PageRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root as well as bound.
    return ViewDataBinding.<FragmentPersonDialogBinding>inflateInternal(inflater, R.layout.fragment_person_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentPersonDialogBinding>inflateInternal(inflater, R.layout.fragment_person_dialog, null, false, component);
  }

  public static FragmentPersonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_person_dialog layout.
    return (FragmentPersonDialogBinding)bind(component, view, R.layout.fragment_person_dialog);
  }
}
