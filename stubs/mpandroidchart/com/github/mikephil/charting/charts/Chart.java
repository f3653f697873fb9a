// Stand-in for MPAndroidChart (com.github.mikephil.charting): a small working replacement, written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;

/**
 * What both charts share: the data, the legend and description, the no-data text, the extra left
 * offset and the reveal animations (phaseX and phaseY run from 0 to 1).
 */
public abstract class Chart<D> extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private D data;
    private String noDataText = "No chart data available.";
    private float extraLeftOffset;
    private boolean touchEnabled = true;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(dp(10));
        textPaint.setColor(Color.DKGRAY);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Drawn in the middle while there is no data; null draws nothing. */
    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Extra space in dp on the left of the drawing area (negative values take space away). */
    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        // Keeps the value in dp and converts it only when drawing, so getExtraLeftOffset returns
        // dp. MPAndroidChart converts the value to pixels here and returns pixels.
        extraLeftOffset = offset;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, Easing.Linear, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        animate(durationMillisX, easingX, true);
        animate(durationMillisY, easingY, false);
    }

    private void animate(int durationMillis, TimeInterpolator easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue(); else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Whether there is something to draw. */
    protected abstract boolean hasData();

    /** The legend's lines: labels and colours. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Draws the data inside the area left by the legend, description and offsets. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(extraLeftOffset), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (legend.isEnabled()) drawLegend(canvas, area);
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5), textPaint);
        }
        drawChart(canvas, area);
    }

    /** Draws the legend at its alignment and takes its room from the side of the area it sits on. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) return;
        float form = legend.getForm() == Legend.LegendForm.NONE ? 0 : dp(8);
        float gap = dp(4);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = Math.max(form, fm.descent - fm.ascent);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[labels.size()];
        float width = 0;
        for (int i = 0; i < labels.size(); i++) {
            widths[i] = form + gap + (labels.get(i) == null ? 0 : textPaint.measureText(labels.get(i)));
            width = vertical ? Math.max(width, widths[i]) : width + widths[i] + (i > 0 ? 2 * gap : 0);
        }
        float height = vertical ? labels.size() * lineHeight + (labels.size() - 1) * dp(legend.getYEntrySpace()) : lineHeight;
        float xOffset = dp(legend.getXOffset());
        float yOffset = dp(legend.getYOffset());
        float left;
        switch (legend.getHorizontalAlignment()) {
            case LEFT: left = getPaddingLeft() + xOffset; break;
            case RIGHT: left = getWidth() - getPaddingRight() - xOffset - width; break;
            default: left = (getWidth() - width) / 2f;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP: top = getPaddingTop() + yOffset; break;
            case BOTTOM: top = getHeight() - getPaddingBottom() - yOffset - height; break;
            default: top = (getHeight() - height) / 2f;
        }
        if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) area.left += width + xOffset;
        else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) area.right -= width + xOffset;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) area.top += height + yOffset;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= height + yOffset;
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = left;
        float y = top;
        for (int i = 0; i < labels.size(); i++) {
            float centerY = y + lineHeight / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            switch (legend.getForm()) {
                case CIRCLE: canvas.drawCircle(x + form / 2, centerY, form / 2, paint); break;
                case LINE: paint.setStrokeWidth(dp(2)); canvas.drawLine(x, centerY, x + form, centerY, paint); break;
                case DEFAULT: case SQUARE: canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, paint); break;
                default: break;
            }
            if (labels.get(i) != null) canvas.drawText(labels.get(i), x + form + gap, centerY - (fm.ascent + fm.descent) / 2, textPaint);
            if (vertical) y += lineHeight + dp(legend.getYEntrySpace()); else x += widths[i] + 2 * gap;
        }
    }
}
