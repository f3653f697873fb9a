/*
 * Holds the avatar, content and nickname views of the item_person_message_auto layout and the
 * PersonMessage shown in them. The static inflate overloads create that layout, and the bind
 * overloads wrap an existing view. Each uses the default DataBindingUtil component unless one is
 * supplied. Callers pass a message to setM, which a subclass implements, and the three views
 * refresh on the following rebind.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonMessage;

public abstract class ItemPersonMessageAutoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * The bound message. It is null until setM is called, and getM returns whatever was last set.
   */
  @Bindable
  protected PersonMessage mM;

  /**
   * A subclass passes in the three views it located, and the fields cannot be reassigned
   * afterwards.
   */
  protected ItemPersonMessageAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvContent, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  public abstract void setM(@Nullable PersonMessage m);

  @Nullable
  public PersonMessage getM() {
    return mM;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and can be null.
   */
  @NonNull
  public static ItemPersonMessageAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonMessageAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonMessageAutoBinding>inflateInternal(inflater, R.layout.item_person_message_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonMessageAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonMessageAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonMessageAutoBinding>inflateInternal(inflater, R.layout.item_person_message_auto, null, false, component);
  }

  /**
   * The view has to be the root of item_person_message_auto, because the two-argument overload
   * casts the result to this type.
   */
  public static ItemPersonMessageAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonMessageAutoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonMessageAutoBinding)bind(component, view, R.layout.item_person_message_auto);
  }
}
