/*
 * Draws a rank badge: ranks 1 to 3 use the three bitmaps decoded in the constructor, centered in
 * the view, and any other rank is drawn as its number in grey centered text. The rank comes from a
 * layout attribute at construction. setRankNum changes it later and invalidates the view, so
 * onDraw runs again with the new value.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.daltanex.xunyee.R;

import java.util.Objects;

import resources.FontResources;

public final class RankNumber extends View {

    public final TextPaint paint = new TextPaint();
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final Bitmap thirdBitmap;
    public int rankNum = 1;

    /**
     * Reads the rank from the first attribute of the RankNumber styleable, defaulting to 1. All
     * three badge bitmaps are decoded here once, so each draw reuses them.
     */
    public RankNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.RankNumber);
        rankNum = attrArray.getInt(0, 1);
        firstBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.outlined_ranknum_1);
        secondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.outlined_ranknum_2);
        thirdBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.outlined_ranknum_3);
        attrArray.recycle();
    }

    public final void drawCentered(Bitmap bitmap, Canvas canvas) {
        if (canvas != null) {
            // Each offset is half the size difference, so a 40x40 bitmap in a 100x60 view lands at
            // (30, 10). A null canvas draws nothing.
            canvas.drawBitmap(bitmap, (float) (getWidth() - bitmap.getWidth()) / 2, (float) (getHeight() - bitmap.getHeight()) / 2, null);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ranks 1 to 3 are drawn as bitmaps, any other rank as centered text.
        Bitmap bitmap;
        switch (rankNum) {
            case 1:
                bitmap = firstBitmap;
                break;
            case 2:
                bitmap = secondBitmap;
                break;
            case 3:
                bitmap = thirdBitmap;
                break;
            default:
                paint.setAntiAlias(true);
                // Single-digit ranks use 20sp and all others 16sp. Zero and negative ranks also
                // count as below 10 and get 20sp.
                paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, rankNum < 10 ? 20 : 16, getContext().getResources().getDisplayMetrics()));
                paint.setColor(0xff666666);
                paint.setTextAlign(Paint.Align.CENTER);
                // A restricted context gets a null typeface, which falls back to the default font.
                paint.setTypeface(getContext().isRestricted() ? null
                        : FontResources.loadFont(getContext(), R.font.akira, new TypedValue(), 0, null, false, false));
                Paint.FontMetrics metrics = paint.getFontMetrics();
                // Moves from the vertical center to a baseline that centers the glyph box. With
                // top -30 and bottom 8 the offset is 38/2 - 8 = 11.
                float baseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
                float y = getHeight() / (float) 2 + baseline;
                float x = getWidth() / (float) 2;
                if (canvas != null) {
                    canvas.drawText(String.valueOf(rankNum), x, y, paint);
                }
                return;
        }
        // Throws if the chosen bitmap's resource decode returned null, instead of drawing nothing.
        Objects.requireNonNull(bitmap);
        drawCentered(bitmap, canvas);
    }

    public final void setRankNum(int rank) {
        rankNum = rank;
        invalidate();
    }

}
