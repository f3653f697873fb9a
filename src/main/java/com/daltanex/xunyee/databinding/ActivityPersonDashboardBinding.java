/*
 * Declares handles to the dashboard's title bar, its rank widget with two labels, and its sign-in
 * line chart, and the static factories that inflate the layout or attach to an existing tree. Each
 * factory sends R.layout.activity_person_dashboard to ViewDataBinding, and those without a
 * component argument use DataBindingUtil's default. A subclass sets the five final handles once,
 * through the protected constructor.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.widget.starhome.StarHomeRank;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_person_dashboard: the title bar, the index rank chart with its
 * title and time labels, and the sign-in line chart. The layout has no variables.
 */
public abstract class ActivityPersonDashboardBinding extends ViewDataBinding {
  /**
   * An MPAndroidChart LineChart; this class only exposes it.
   */
  @NonNull
  public final LineChart chartLineSign;

  @NonNull
  public final StarHomeRank starIndexRankAll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRankTime;

  /**
   * The rank section's title and time are plain TextViews whose text the caller sets.
   */
  @NonNull
  public final TextView tvRankTitle;

  /**
   * Five views in alphabetical order of field name, which a subclass must follow when it casts its
   * slots.
   */
  protected ActivityPersonDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chartLineSign, StarHomeRank starIndexRankAll,
      TitleBar titleBar, TextView tvRankTime, TextView tvRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLineSign = chartLineSign;
    this.starIndexRankAll = starIndexRankAll;
    this.titleBar = titleBar;
    this.tvRankTime = tvRankTime;
    this.tvRankTitle = tvRankTitle;
  }

  /**
   * root may be null, in which case attachToRoot has no parent to add the view to.
   */
  @NonNull
  public static ActivityPersonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonDashboardBinding>inflateInternal(inflater, R.layout.activity_person_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityPersonDashboardBinding>inflateInternal(inflater, R.layout.activity_person_dashboard, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated dashboard tree instead of inflating anew.
   */
  public static ActivityPersonDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_person_dashboard layout.
    return (ActivityPersonDashboardBinding)bind(component, view, R.layout.activity_person_dashboard);
  }
}
