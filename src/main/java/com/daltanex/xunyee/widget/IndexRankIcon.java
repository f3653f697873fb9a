/*
 * Image view that shows a trend icon as its background, chosen from a trend code set in XML or
 * later through setTrend.
 */
package com.daltanex.xunyee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.daltanex.xunyee.R;


import kotlin.jvm.internal.Intrinsics;

public final class IndexRankIcon extends AppCompatImageView {

  // trends 1, 2 and 3 each have an icon; any other value clears the background
  public final void setTrend(int trend) {
    Drawable drawable;
    switch (trend) {
      case 1:
        Context context = this.getContext();
        drawable = ContextCompat.getDrawable(context, R.mipmap.up);
        break;
      case 2:
        context = this.getContext();
        drawable = ContextCompat.getDrawable(context, R.mipmap.no_change);
        break;
      case 3:
        context = this.getContext();
        drawable = ContextCompat.getDrawable(context, R.mipmap.down);
        break;
      default:
        drawable = null;
    }


    // A null drawable removes any earlier background, so switching to an unknown code clears the
    // old icon.
    this.setBackground(drawable);
  }

  public IndexRankIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexRankIcon);
    Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.IndexRankIcon)");

    // Defaults to 1 when the attribute is absent, so a view declared without a trend shows the
    // R.mipmap.up icon.
    int trend = typedArray.getInt(0, 1);
    typedArray.recycle();
    // setTrend runs in the constructor, so the icon is in place before the view is first drawn.
    this.setTrend(trend);
  }
}
