/*
 * RecyclerView that draws a fixed blue stroked square in its top-left corner on each onDraw pass;
 * the constructor only checks its arguments.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class ChartRecyclerView extends RecyclerView {

  public ChartRecyclerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
  }

  // draws a blue 100x100 outline in the top-left corner
  @Override
  public final void onDraw(Canvas canvas) {
    Paint paint = new Paint();
    paint.setColor(Color.parseColor("#0000FF"));
    paint.setStyle(Paint.Style.STROKE);
    // The canvas may be null here, and then no outline is drawn.
    if (canvas != null) {
      canvas.drawRect(new RectF(0.0F, 0.0F, 100.0F, 100.0F), paint);
    }

  }
}
