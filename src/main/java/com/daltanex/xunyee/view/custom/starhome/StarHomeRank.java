/*
 * Shows a star's rank headline and an animated line chart of its index over time. The constructor
 * reads the title attribute and builds two date formats. onFinishInflate sets the title and
 * configures an untouchable chart whose x labels format epoch milliseconds with the short pattern.
 * setStarIndex then takes the curve points, fills the headline from the last one, and plots every
 * point after parsing its date with the long pattern. It then enables touch, drag and scaling, and
 * animates the line in.
 */
package com.daltanex.xunyee.view.custom.starhome;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chartanim.Easings;
import chartanim.PhaseAnimator;

import chartdata.ChartPoint;
import chartdata.LineSeries;
import chartdata.LineSeriesData;

import chartformat.LabelFormatter;

import chartsets.LineSeriesSource;

import chartutils.DisplayUtils;

import checks.NullChecks;

import com.github.mikephil.charting.charts.LineChart;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.StarIndexCurve;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class StarHomeRank extends ConstraintLayout {
    public final LinkedHashMap viewCache;
    /**
     * Starts empty, is replaced by styleable attribute 0 in the constructor, and is shown in
     * onFinishInflate.
     */
    public String rankTitle;
    /**
     * Turns each item's year-month-day text into the epoch milliseconds used as x.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Turns x values back into month/day axis labels, reached through getSdf2.
     */
    public final SimpleDateFormat shortDateFormat;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ((TextView)findViewCached(R.id.tv_rank_title)).setText(rankTitle);
        LineChart lineChart = (LineChart)findViewCached(R.id.line_chart);
        lineChart.setNoDataText((String) null);
        lineChart.getAxisRight().enabled = false;
        lineChart.getLegend().enabled = false;
        lineChart.getXAxis().position = 2;
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().drawGridLines = false;
        // x values are epoch milliseconds, shown as month/day
        lineChart.getXAxis().valueFormatter = new LabelFormatter() {
            @Override
            public final String format(float value) {
                Date date = new Date((long)value);
                String string = getSdf2().format(date);
                NullChecks.checkExpressionNotNull(string, "sdf2.format(date)");
                return string;
            }

        };
        // Requests four labels along the x axis.
        lineChart.getXAxis().labelCount = 4;
        lineChart.getAxisLeft().drawGridLines = true;
        // Left-axis grid lines are dashed 5 px on, 5 px off, starting at phase zero.
        lineChart.getAxisLeft().gridDashEffect = new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f);
        lineChart.getAxisLeft().gridLineWidth = DisplayUtils.dpToPx(2.0f);
        lineChart.getAxisLeft().gridColor = Color.parseColor("#F3F3F3");
        lineChart.getAxisLeft().drawAxisLine = false;
        lineChart.getDescription().enabled = false;
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        // Touch stays off while the chart is empty; setStarIndex turns it on once data is set.
        lineChart.setTouchEnabled(false);
    }

    public final void setStarIndex(List<StarIndexCurve> items) {
        try {
            NullChecks.checkParameterNotNull(items, "items");
            // An empty list leaves the headline and chart as they were.
            if (!items.isEmpty()) {
                // The headline takes its date, rank and index from the final element. Ranks below
                // 100 get 34 sp text and others 24 sp, so rank 7 gives 34 and rank 100 gives 24;
                // unit 2 is TypedValue.COMPLEX_UNIT_SP.
                StarIndexCurve last = items.get(items.size() - 1);
                ((TextView)findViewCached(R.id.tv_rank_time)).setText(last.getData_time());
                ((TextView)findViewCached(R.id.tv_rank_num)).setText("No." + last.getReport_1912_teleplay_rank());
                ((TextView)findViewCached(R.id.tv_rank_num)).setTextSize(2, last.getReport_1912_teleplay_rank() < 100?34.0f:24.0f);
                ((TextView)findViewCached(R.id.tv_rank_index)).setText(String.valueOf(last.getReport_1912_teleplay()));

                ArrayList arrayList = new ArrayList();
                for (StarIndexCurve item : items) {
                    // parse throws ParseException on text that does not fit yyyy-MM-dd, which
                    // leaves through the catch below; a null date would put the point at x = 0.
                    Date date = dateFormat.parse(item.getData_time());
                    long timeD;
                    if(date!=null){
                        timeD = date.getTime();
                    }else{
                        timeD = 0L;
                    }
                    // x is the date's epoch milliseconds cast to float, and y is the index value.
                    arrayList.add(new ChartPoint(timeD, (float)item.getReport_1912_teleplay()));
                }

                // One series whose line, circles and fill share the same blue.
                LineSeries dataSet = new LineSeries("DataSet 1", arrayList);
                int parseColor = Color.parseColor("#3893FF");
                dataSet.setLineColor(parseColor);
                dataSet.setCircleColor(parseColor);
                dataSet.applyLineStyle();
                dataSet.applyCircleStyle();
                dataSet.fillColor = parseColor;
                dataSet.lineMode = 3;

                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(dataSet);

                ((LineChart)findViewCached(R.id.line_chart)).setData(new LineSeriesData(arrayList2));
                // After setData, value settings are applied to each data set in the chart, here
                // only the one just added.
                for (LineSeriesSource lineDataSet : ((LineChart)findViewCached(R.id.line_chart)).getLineData().dataSets) {
                    lineDataSet.applyValueSettings();
                }

                ((LineChart)findViewCached(R.id.line_chart)).setTouchEnabled(true);
                ((LineChart)findViewCached(R.id.line_chart)).setDragDecelerationFrictionCoef(0.9f);
                ((LineChart)findViewCached(R.id.line_chart)).setDragEnabled(true);
                ((LineChart)findViewCached(R.id.line_chart)).setScaleEnabled(true);
                // animate the line drawing along the x axis
                PhaseAnimator phaseAnimator = ((LineChart)findViewCached(R.id.line_chart)).s;
                // phaseX goes from 0 to 1 over 1500 ms with the library's default easing.
                ObjectAnimator animator = ObjectAnimator.ofFloat(phaseAnimator, "phaseX", new float[]{0.0f, 1.0f});
                animator.setInterpolator(Easings.defaultInterpolator);
                animator.setDuration(1500);
                // The chart's phase animator is notified on every frame of the animation.
                animator.addUpdateListener(phaseAnimator.updateListener);
                animator.start();

                ((LineChart)findViewCached(R.id.line_chart)).b();
                ((LineChart)findViewCached(R.id.line_chart)).invalidate();
            }
        } catch (Throwable th) {
            // A ParseException or any other failure propagates unchanged and unwrapped to the
            // caller.
            throw sneakyThrow(th);
        }
    }

    public StarHomeRank(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        this.rankTitle = "";
        // Both patterns use Locale.CHINA, so parsing and labels do not vary with the device
        // locale.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        this.shortDateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);
        LayoutInflater.from(context).inflate(R.layout.view_star_home_rank, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarHomeRank);
        NullChecks.checkExpressionNotNull(typedArray, "context.obtainStyledAttr\u2026R.styleable.StarHomeRank)");
        rankTitle = typedArray.getString(0);
        typedArray.recycle();
    }

    public final SimpleDateFormat getSdf2() {
        return this.shortDateFormat;
    }

    /**
     * A hit returns the stored view; a miss searches and stores only non-null results.
     */
    public final View findViewCached(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; the return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
