/*
 * Gives typed access to the fourteen views of R.layout.activity_calendar and holds one bindable
 * UserSignCalendar, which getInfo reads and the abstract setInfo writes. The subclass constructor
 * assigns each view field once, in the order of its parameters. The static inflate and bind
 * overloads all resolve this layout id through ViewDataBinding. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.UserSignCalendar;

@SuppressWarnings("unchecked")
public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardWatchAd;

  @NonNull
  public final ConstraintLayout cvSignCardHistory;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdCount;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCheckMonth;

  @NonNull
  public final TextView tvCheckYear;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvSignCardTitle;

  @NonNull
  public final TextView tvSignSubtitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setInfo. It is null until the first call, and getInfo returns it as
   * stored.
   */
  @Bindable
  protected UserSignCalendar mInfo;

  /**
   * The parameters are assigned by position. The subclass must pass views in this exact order,
   * because several neighbours share the TextView type and a swap would still compile.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardWatchAd, ConstraintLayout cvSignCardHistory, ImageView iconVideo,
      RecyclerView recyclerView, TitleBar titleBar, TextView tvAdCount, TextView tvCardNum,
      TextView tvCheckMonth, TextView tvCheckYear, TextView tvFinishTime, TextView tvSignCardTitle,
      TextView tvSignSubtitle, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWatchAd = cardWatchAd;
    this.cvSignCardHistory = cvSignCardHistory;
    this.iconVideo = iconVideo;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAdCount = tvAdCount;
    this.tvCardNum = tvCardNum;
    this.tvCheckMonth = tvCheckMonth;
    this.tvCheckYear = tvCheckYear;
    this.tvFinishTime = tvFinishTime;
    this.tvSignCardTitle = tvSignCardTitle;
    this.tvSignSubtitle = tvSignSubtitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete class stores the calendar, raises a dirty bit and requests a rebind. The text
   * views update on a later frame.
   */
  public abstract void setInfo(@Nullable UserSignCalendar info);

  @Nullable
  public UserSignCalendar getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_calendar with the given component, which the layout's binding
    // adapters may use.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so layout params from the root element are not resolved
    // against a container.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes the view belongs to
    // R.layout.activity_calendar.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
