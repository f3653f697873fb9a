/*
 * Title bar with a left button, a title and a right button, configured from the Header styleable
 * attributes. The constructor inflates the layout and reads the title, the right-button text and
 * icon, and the left-button flag. onFinishInflate applies these to the child views found through
 * the view cache and installs click listeners on both buttons. Callers can change the title later
 * with setTitle and keep a right-button callback in onClickRightButtonListener.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import buttonclick.ButtonClickListener;

import com.daltanex.xunyee.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewclick.ViewClickListener;

public final class Header extends ConstraintLayout {
  public static final int DEFAULT_FLAGS;
  /**
   * Read from styleable index 0 and false by default; the left button gets its icon only when this
   * is true.
   */
  public final boolean showLeftButton;
  public final String rightButtonText;
  @DrawableRes
  public int rightButtonBackgroundRes;
  /**
   * Nullable because getString returns null for an absent attribute; onFinishInflate shows empty
   * text in that case.
   */
  @Nullable
  public String title;
  public final LinkedHashMap viewCache;
  public Function0<Unit> onClickRightButtonListener;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Puts the drawable on the left side of the left button; the 0 arguments leave the other three
   * sides without a drawable.
   */
  private final void setLeftButtonBackground(@DrawableRes int res) {
    ((Button) this.getCachedView(R.id.btn_left)).setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
  }

  /**
   * Same for the right button, with the drawable on its right side and the other sides cleared.
   */
  private final void setRightButtonBackground(@DrawableRes int res) {
    ((Button) this.getCachedView(R.id.btn_right)).setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
  }

  public final Function0<Unit> getOnClickRightButtonListener() {
    return this.onClickRightButtonListener;
  }

  public Header(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");

    this.viewCache = new LinkedHashMap();
    this.title = "";
    this.rightButtonBackgroundRes = -1;
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(2131493156, this);
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Header);
    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026ttrs, R.styleable.Header)");
    // getString returns null when the attribute is absent, so title and rightButtonText may both
    // be null after these reads.
    title = obtainStyledAttributes.getString(3);
    rightButtonText = obtainStyledAttributes.getString(2);
    rightButtonBackgroundRes = obtainStyledAttributes.getResourceId(1, -1);
    showLeftButton = obtainStyledAttributes.getBoolean(0, false);
    obtainStyledAttributes.recycle();
  }


  /**
   * Same lookup and cache as in BannerView: a hit comes from viewCache, and a miss falls back to
   * findViewById and is cached only when found.
   */
  public final View getCachedView(int id) {
    LinkedHashMap cache;
    View findViewById;
    View view;
    cache = this.viewCache;
    view = (View) cache.get(id);
    if (view == null) {
      findViewById = this.findViewById(id);
      if (findViewById != null) {
        cache.put(id, findViewById);
        view = findViewById;
      } else {
        view = null;
      }
    }

    return view;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    TextView titleView = (TextView) this.getCachedView(R.id.tv_title);
    CharSequence text = this.title;
    if (text == null) {
      text = "";
    }

    titleView.setText(text);
    // Without the flag the left button keeps whatever the layout gives it, but it still gets the
    // click listener below.
    if (this.showLeftButton) {
      this.setLeftButtonBackground(2131165334);
    }

    ((Button) this.getCachedView(R.id.btn_left)).setOnClickListener(new ViewClickListener(7, this));
    // -1 means no icon was set for the right button
    if (this.rightButtonBackgroundRes != -1) {
      this.setRightButtonBackground(this.rightButtonBackgroundRes);
    }

    ((Button) this.getCachedView(R.id.btn_right)).setText(this.rightButtonText);
    ((Button) this.getCachedView(R.id.btn_right)).setOnClickListener(new ButtonClickListener(14, this));
  }

  /**
   * Only stores the callback; null is allowed and clears it.
   */
  public final void setOnClickRightButtonListener(@Nullable Function0<Unit> listener) {
    this.onClickRightButtonListener = listener;
  }

  /**
   * Unlike the XML attribute, the title must be non-null here, and it is shown at once; this works
   * at any time after construction because the layout was inflated in the constructor.
   */
  public final void setTitle(@NotNull String title) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    ((TextView) this.getCachedView(R.id.tv_title)).setText(title);
  }
}
