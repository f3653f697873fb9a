/*
 * Holds final references to the four views of the item_index_zy layout and the ZyIndex model they
 * show, and offers static factories that inflate that layout or wrap a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. Those overloads hand the layout id to ViewDataBinding's inflate or
 * bind. Subclasses supply setM, which must store the model in mM; getM only reads that field.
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

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.ZyIndex;
import com.daltanex.xunyee.widget.IndexRankIcon;
import com.daltanex.xunyee.widget.RankNumber;

public abstract class ItemIndexZyBinding extends ViewDataBinding {
  @NonNull
  public final IndexRankIcon indexRankIcon;

  @NonNull
  public final RankNumber rankNumIcon;

  @NonNull
  public final TextView tvIndexNum;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ZyIndex mM;

  /**
   * The subclass looks the views up in the inflated layout before calling this. All four fields
   * are therefore set once and never reassigned.
   */
  protected ItemIndexZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexRankIcon indexRankIcon, RankNumber rankNumIcon, TextView tvIndexNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexRankIcon = indexRankIcon;
    this.rankNumIcon = rankNumIcon;
    this.tvIndexNum = tvIndexNum;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable ZyIndex m);

  @Nullable
  public ZyIndex getM() {
    return mM;
  }

  @NonNull
  public static ItemIndexZyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexZyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexZyBinding>inflateInternal(inflater, R.layout.item_index_zy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemIndexZyBinding>inflateInternal(inflater, R.layout.item_index_zy, null, false, component);
  }

  public static ItemIndexZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexZyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_index_zy layout, and the result of bind is
    // cast to this type.
    return (ItemIndexZyBinding)bind(component, view, R.layout.item_index_zy);
  }
}
