// Stand-in for MPAndroidChart (com.github.mikephil.charting): a small working replacement, written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Slices from the top clockwise, sized by value, with a hole in the middle, entry labels and
 * values (as percent when asked). phaseY sweeps the slices in. The pie takes no touch input.
 */
public class PieChart extends Chart<PieData> {

    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private boolean usePercentValues;
    private float holeRadius = 50f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected boolean hasData() {
        return getData() != null && getData().getDataSet() != null && !getData().getDataSet().getEntries().isEmpty();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = getData().getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            labels.add(set.getEntries().get(i).getLabel());
            colors.add(set.getColors().get(i % set.getColors().size()));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = getData().getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        float radius = Math.min(area.width(), area.height()) / 2f - dp(5);
        if (radius <= 0) return;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
            paint.setColor(set.getColors().get(i % set.getColors().size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        float hole = radius * holeRadius / 100f;
        if (hole > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        angle = 270f;
        float textRadius = (radius + hole) / 2f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = cx + (float) (textRadius * Math.cos(middle));
            float y = cy + (float) (textRadius * Math.sin(middle));
            if (set.isDrawValuesEnabled()) {
                String value = usePercentValues
                        ? valueFormatter.getFormattedValue(total == 0 ? 0 : Math.abs(e.getValue()) / total * 100f) + " %"
                        : valueFormatter.getFormattedValue(e.getValue());
                canvas.drawText(value, x, y, textPaint);
                y += textPaint.getTextSize();
            }
            if (drawEntryLabels && e.getLabel() != null) canvas.drawText(e.getLabel(), x, y, textPaint);
            angle += sweep;
        }
    }
}
