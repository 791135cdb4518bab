// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.Chart (not served by any registry).
// A plain view that keeps the data, x axis, legend and description it is given, and draws the data
// in its plainest form: a bar for each bar entry and a line through the line entries, each in its
// data set's colour, scaled to the largest value; the no-data text when it holds no entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private String noDataText = "No chart data available.";

    {
        setWillNotDraw(false);
    }

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Entries stand at their x, from the lowest x less half a unit to the highest plus half a unit
     * across the width; y runs from 0 at the bottom to the largest value near the top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        int sets = mData == null ? 0 : mData.getDataSetCount();
        for (int s = 0; s < sets; s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) { // no entries
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float unit = getWidth() / (maxX - minX + 1f);
        float bottom = getHeight();
        float scale = maxY > 0 ? (bottom - 4 * density) / maxY : 0f;
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int s = 0; s < sets; s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            paint.setStyle(set instanceof IBarDataSet ? Paint.Style.FILL : Paint.Style.STROKE);
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = (e.getX() - minX + 0.5f) * unit, y = bottom - e.getY() * scale;
                if (set instanceof IBarDataSet) {
                    float half = ((BarData) mData).getBarWidth() * unit / 2f;
                    canvas.drawRect(x - half, y, x + half, bottom, paint);
                    continue;
                }
                // a line of one entry is the dot its round cap draws
                if (i == 0) line.moveTo(x, y);
                line.lineTo(x, y);
            }
            canvas.drawPath(line, paint);
        }
    }

    public void setData(T data) {
        this.mData = data;
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }
}
