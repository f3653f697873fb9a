/*
 * Edit text that reports the back key to a caller-supplied callback before the input method
 * handles it; while backListener is null the key passes through with no callback.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class MyEditText extends AppCompatEditText {
  public final AttributeSet attrs;
  public Function0<Unit> backListener;

  public final AttributeSet getAttrs() {
    return this.attrs;
  }

  public final Function0<Unit> getBackListener() {
    return this.backListener;
  }

  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // onKeyPreIme runs for both the down and the up event, so the listener only fires on the up
    // event.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      Function0<Unit> listener = this.backListener;
      if (listener != null) {
        listener.invoke();
      }
    }

    // Returning false never consumes the key, so the input method and the normal back handling
    // still receive it after the callback.
    return false;
  }

  /**
   * null is allowed and stops the callback.
   */
  public final void setBackListener(@Nullable Function0<Unit> listener) {
    this.backListener = listener;
  }

  public MyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");

    this.attrs = attrs;
  }
}
