// Stand-in for SmartTable (com.bin.david.form): a small working replacement, written from the app's call sites.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a TableData as a grid of text: an optional title line, optional column letters, the column
 * names, then one line per bean, with optional row numbers on the left. Drags scroll the grid, a
 * pinch zooms it when setZoom allows, and fixed columns stay at the left edge while scrolling.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private TableData<T> tableData;
    private boolean zoomEnabled;
    private float maxZoom = 1f;
    private float minZoom = 1f;
    private float zoom = 1f;
    private float offsetX;
    private float offsetY;
    // Laid out by measureTable: the cells column by column (row numbers first when shown).
    private final List<String[]> cells = new ArrayList<>();
    private final List<Boolean> fixed = new ArrayList<>();
    private float[] widths = new float[0];
    private float rowHeight;
    private float titleHeight;
    private float tableWidth;
    private float tableHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // Only drags move the table here: no fling handling is set, so the grid stops where the
        // finger lifts, unlike the library's SmartTable, which keeps scrolling after a fling.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTable(dx / zoom, dy / zoom);
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                scrollTable(0, 0);
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offsetX = 0;
        offsetY = 0;
        measureTable();
        invalidate();
    }

    private void measureTable() {
        cells.clear();
        fixed.clear();
        textPaint.setTextSize(FontStyle.getDefaultTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float padding = textPaint.getTextSize() * 0.6f;
        rowHeight = fm.descent - fm.ascent + 2 * padding;
        titleHeight = config.isShowTableTitle() ? rowHeight : 0;
        if (tableData == null) return;
        List<T> rows = tableData.getT() == null ? new ArrayList<>() : tableData.getT();
        int header = config.isShowXSequence() ? 2 : 1;
        if (config.isShowYSequence()) {
            String[] numbers = new String[rows.size() + header];
            for (int r = 0; r < rows.size(); r++) numbers[r + header] = String.valueOf(r + 1);
            cells.add(numbers);
            fixed.add(true);
        }
        List<Column> columns = tableData.getColumns();
        for (int c = 0; c < columns.size(); c++) {
            String[] column = new String[rows.size() + header];
            if (header == 2) column[0] = sequenceLetters(c);
            column[header - 1] = columns.get(c).getColumnName();
            for (int r = 0; r < rows.size(); r++) column[r + header] = columns.get(c).getText(rows.get(r));
            cells.add(column);
            fixed.add(columns.get(c).isFixed());
        }
        widths = new float[cells.size()];
        tableWidth = 0;
        for (int c = 0; c < cells.size(); c++) {
            for (String text : cells.get(c)) {
                if (text != null) widths[c] = Math.max(widths[c], textPaint.measureText(text));
            }
            widths[c] += 2 * padding;
            tableWidth += widths[c];
        }
        tableHeight = titleHeight + rowHeight * (rows.size() + header);
    }

    private static String sequenceLetters(int index) {
        StringBuilder letters = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) letters.insert(0, (char) ('A' + (i - 1) % 26));
        return letters.toString();
    }

    private void scrollTable(float dx, float dy) {
        float maxX = Math.max(0, tableWidth - getWidth() / zoom);
        float maxY = Math.max(0, tableHeight - getHeight() / zoom);
        offsetX = Math.max(0, Math.min(maxX, offsetX + dx));
        offsetY = Math.max(0, Math.min(maxY, offsetY + dy));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) scaleGestures.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null || cells.isEmpty()) return;
        canvas.save();
        canvas.scale(zoom, zoom);
        canvas.translate(0, -offsetY);
        if (titleHeight > 0 && tableData.getTableName() != null) {
            canvas.drawText(tableData.getTableName(), Math.min(tableWidth, getWidth() / zoom) / 2, baseline(0), textPaint);
        }
        // Scrolling columns first, then the fixed ones on top of them at their sticky place.
        float x = 0;
        for (int c = 0; c < cells.size(); c++) {
            if (!fixed.get(c)) drawColumn(canvas, c, x - offsetX);
            x += widths[c];
        }
        x = 0;
        float stuck = 0;
        for (int c = 0; c < cells.size(); c++) {
            if (fixed.get(c)) {
                drawColumn(canvas, c, Math.max(x - offsetX, stuck));
                stuck += widths[c];
            }
            x += widths[c];
        }
        canvas.restore();
    }

    private void drawColumn(Canvas canvas, int c, float left) {
        String[] column = cells.get(c);
        float right = left + widths[c];
        int header = config.isShowXSequence() ? 2 : 1;
        for (int r = 0; r < column.length; r++) {
            float top = titleHeight + r * rowHeight;
            fillPaint.setColor(r < header || fixed.get(c) ? Color.parseColor("#F5F5F5") : Color.WHITE);
            canvas.drawRect(left, top, right, top + rowHeight, fillPaint);
            canvas.drawLine(left, top + rowHeight, right, top + rowHeight, linePaint);
            if (column[r] != null) canvas.drawText(column[r], left + widths[c] / 2, baseline(top), textPaint);
        }
        canvas.drawLine(right, titleHeight, right, titleHeight + column.length * rowHeight, linePaint);
    }

    private float baseline(float top) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return top + rowHeight / 2 - (fm.ascent + fm.descent) / 2;
    }
}
