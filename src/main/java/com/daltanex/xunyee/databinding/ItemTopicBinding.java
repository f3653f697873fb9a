/*
 * Declares the typed handle for the item_topic layout. It exposes the LinearLayout ll and the
 * title text view as public fields, and holds a bindable TopicItem model in mM. Instances come
 * from the inflate overloads, which inflate item_topic and return the concrete subclass, or from
 * bind on a view already inflated from that layout. setM is abstract so the subclass can store the
 * model and schedule a refresh of the title and view-count text; getM reads the field without side
 * effects.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.TopicItem;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TopicItem mM;

  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass constructor, ll receives mapped slot 0 and tvTitle receives slot 1.
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable TopicItem m);

  @Nullable
  public TopicItem getM() {
    return mM;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The component-free overload inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library maps the view to this binding type for item_topic.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
