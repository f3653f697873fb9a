/*
 * Exposes six views of the activity_topic layout plus a bindable TopicItem held in mTopic, and
 * provides the inflate and bind factories for that layout. Callers set the item through the
 * abstract setTopic. The concrete subclass implements it to schedule a rebind that writes the
 * topic's name and counts into three TextViews. getTopic returns whatever was last set, or null
 * before any call. Factory overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.TopicItem;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The three tvTopic TextViews are the only views whose text this binding writes. The other views
   * are exposed for callers to configure.
   */
  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicPost;

  @NonNull
  public final TextView tvTopicViews;

  /**
   * Null until setTopic is called. The subclass reads it during executeBindings, not at set time.
   */
  @Bindable
  protected TopicItem mTopic;

  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout, TitleBar titleBar,
      TextView tvTopicName, TextView tvTopicPost, TextView tvTopicViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTopicName = tvTopicName;
    this.tvTopicPost = tvTopicPost;
    this.tvTopicViews = tvTopicViews;
  }

  /**
   * Implementations must store the item and mark it dirty so that the TextViews refresh on the
   * next binding pass.
   */
  public abstract void setTopic(@Nullable TopicItem topic);

  @Nullable
  public TopicItem getTopic() {
    return mTopic;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_topic, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root still has to be placed by the caller.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result, looked up by the activity_topic layout id.
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}
