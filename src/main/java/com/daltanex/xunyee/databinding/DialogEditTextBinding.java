/*
 * Exposes the two views of the text input dialog layout, a send Button and an EditText, and offers
 * the standard ways to inflate or bind R.layout.dialog_edit_text. The inflate overloads all pass
 * that layout to ViewDataBinding.inflateInternal. The variants without a component argument supply
 * DataBindingUtil's default component.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binding for R.layout.dialog_edit_text: an input box and its send button. No variables.
 */
public abstract class DialogEditTextBinding extends ViewDataBinding {
  /**
   * Submit button; its click listener is set by the code that shows the dialog.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * Receives the views already located by the concrete subclass, with btnSubmit first.
   */
  protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout becomes a child of
   * root.
   */
  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits dialog content whose window supplies the container.
   */
  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  /**
   * Wraps a view tree inflated earlier from this layout.
   */
  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_edit_text layout.
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
