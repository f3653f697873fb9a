/*
 * Looks up the person index layout's table and title bar by id and holds them with the root
 * LinearLayout, using plain view binding rather than data binding. Every inflate path passes
 * through bind. bind either returns a binding with all three views or fails with a message naming
 * the first id it could not find.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;

public final class ActivityPersonIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPersonIndexBinding(@NonNull LinearLayout rootView, @NonNull SmartTable table,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.table = table;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_person_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonIndexBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the missing view. For
    // example, a found table with no title bar leaves id at R.id.title_bar.
    int id;
    missingId: {
      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPersonIndexBinding((LinearLayout) rootView, table, titleBar);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
