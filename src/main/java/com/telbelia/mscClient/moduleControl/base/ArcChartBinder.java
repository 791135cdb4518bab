/*
 * Binds an ArcChart to two interval label rows and converts chart positions into whole-hour or
 * half-hour times, depending on the current TimeStep. The constructor finds the views, registers a
 * chart listener and seeds the chart with one interval. While an arc is dragged, only the labels
 * are refreshed from the raw chart values. When the drag ends, the intervals are also snapped
 * through getHourPart and getMinutePart and handed to the subclass through onIntervalsChanged. The
 * public setters act on the chart held in chartRef.
 */
package com.telbelia.mscClient.moduleControl.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ui.ArcChart;
import com.telbelia.mscClient.helpers.ScheduleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ArcChartBinder {
    /**
     * Weak, so the binder does not keep the chart view alive; it is filled in setupChart.
     */
    WeakReference<ArcChart> chartRef;
    private List<TextView> intervalLabels = new ArrayList<>();
    private TimeStep step = TimeStep.HOUR;
    private List<LinearLayout> intervalLayouts = new ArrayList<>();

    public ArcChartBinder(View rootView) {
        // setupChart must run first because it binds the label views and stores chartRef. The
        // chart then starts with one interval whose two values are 340 and 70.
        ArcChart anchorChart = setupChart(rootView);
        anchorChart.setIntervals(new ArrayList<List<Integer>>() {
            {
                add(new ArrayList<Integer>() {{
                    add(340);
                    add(70);
                }});
            }
        });
    }

    /**
     * Snaps a raw chart value to the step. With HALF_HOUR, 140 gives hour 2 and minute 30 and is
     * stored as 150; with HOUR, 140 rounds to hour 2 and is stored as 120.
     */
    private int toStoredMinutes(int timeRounded) {
        return getHourPart(timeRounded) * 60 + getMinutePart(timeRounded);
    }

    private List<List<Integer>> convertIntervals(List<List<Integer>> intervals) {
        List<List<Integer>> result = new ArrayList<>();
        for (List<Integer> interval : intervals) {
            List<Integer> transformedInterval = new ArrayList<>();
            for (Integer ft : interval)
                transformedInterval.add(toStoredMinutes(ft));

            result.add(transformedInterval);
        }
        return result;
    }

    private String formatTime(int timeRounded) {
        int hour = getHourPart(timeRounded);
        int minute = getMinutePart(timeRounded);

        // getMinutePart can return 60, which is carried into the hour. With HALF_HOUR, 170 gives
        // hour 2 and minute 60, printed as 03:00.
        hour += minute / 60;
        minute = minute % 60;

        return String.format("%02d:%02d", hour, minute);
    }

    private ArcChart setupChart(View v) {

        bindIntervalViews(v);

        ArcChart arcChartView = (ArcChart) v.findViewById(R.id.arc_chart_view_time_ranges);
        arcChartView.setMinArc(7);
        arcChartView.setOnArcChartChangeListener(new ArcChart.OnArcChartChangeListener() {
            @Override
            public void onProgressChanged(ArcChart chart, List<List<Integer>> intervals, List<List<Integer>> otherIntervals) {
                updateLabels(intervals);
            }

            @Override
            public void onMoveEnd(ArcChart chart, List<List<Integer>> intervals, List<List<Integer>> otherIntervals) {
                // Labels are built from the raw values because formatInterval snaps them itself
                // through formatTime; only the converted copy goes to onIntervalsChanged.
                List<List<Integer>> converted = convertIntervals(intervals);
                updateLabels(intervals);
                onIntervalsChanged(chart, converted);
            }
        });
        chartRef = new WeakReference<ArcChart>(arcChartView);
        return arcChartView;
    }

    private void bindIntervalViews(View v) {
        // Labels and layouts are paired by index: entry 0 of each list belongs to the first row
        // and entry 1 to the second.
        intervalLabels.clear();
        intervalLabels.addAll(new ArrayList<TextView>() {{
            add((TextView) v.findViewById(R.id.intervalHeat1TV));
            add((TextView) v.findViewById(R.id.intervalHeat2TV));
        }});

        intervalLayouts.clear();
        intervalLayouts.addAll(new ArrayList<LinearLayout>() {{
            add((LinearLayout) v.findViewById(R.id.intervalHeat1LL));
            add((LinearLayout) v.findViewById(R.id.intervalHeat2LL));
        }});
    }

    /**
     * Expects [start, stop]. The start is passed through ScheduleUtils.adjustStart with the stop
     * and the step before formatting. A list shorter than two elements, or any other exception,
     * yields the text "error".
     */
    private String formatInterval(List<Integer> interval) {
        try {
            int stop = interval.get(1);
            int time = interval.get(0);

            int k = ScheduleUtils.adjustStart(time, stop, step);

            String timeFromString = formatTime(k);
            String timeToString = formatTime(stop);

            String format = timeFromString + "-" + timeToString;
            return format;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "error";
    }

    private void updateLabels(List<List<Integer>> intervals) {
        for (TextView label : intervalLabels) {
            // indexOf gives the label's position because the two labels are distinct views. Rows
            // beyond the number of intervals are hidden, so with one interval the second row is
            // GONE, and intervals past the second get no row.
            int index = intervalLabels.indexOf(label);

            if (index < intervals.size()) {
                intervalLayouts.get(index).setVisibility(View.VISIBLE);
                String intervalTimes = formatInterval(intervals.get(index));
                label.setText(intervalTimes);
            } else if(index < intervalLayouts.size()){
                intervalLayouts.get(index).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends ":00" to the HH:MM text, so 150 with HALF_HOUR becomes 02:30:00.
     */
    public String formatHourLabel(int timeRounded) {
        String formatOfMinutes = formatTime(timeRounded);
        return formatOfMinutes + ":00";
    }

    public int getHourPart(int timeRounded) {
        if (step == TimeStep.HOUR) {
            // HOUR rounds to the nearest hour, so 90 becomes 2. Other steps truncate, so 90
            // becomes 1 and the remainder is handled by getMinutePart.
            return (int) Math.round(((double) timeRounded) / 60);
        } else {
            return timeRounded / 60;
        }
    }

    public int getMinutePart(int timeRounded) {
        if (step == TimeStep.HOUR) {
            return 0;
        } else {
            int minutes = timeRounded % 60;
            switch (step) {
                case HALF_HOUR:
                    // Remainders 0–14 snap to 0, 15–44 to 30 and 45–59 to 60, which formatTime and
                    // toStoredMinutes add into the next hour.
                    if (minutes < 15) {
                        return 0;
                    }
                    if (minutes < 45) {
                        return 30;
                    }
                    return 60;
            }
            return 0;
        }
    }

    public abstract void onIntervalsChanged(ArcChart chart, List<List<Integer>> intervals);

    public void setStep(TimeStep timeStep) {
        step = timeStep;
    }

    public void setValue(Integer currentValue) {
        chartRef.get().setCurrentValue(currentValue);
    }

    public void setChartEnabled(boolean enabled) {
        chartRef.get().setEnabled(enabled);
    }

    /**
     * Copies each interval into new lists before passing them to the chart, so later changes to
     * the caller's lists do not reach it. Labels are refreshed from the same unsnapped values.
     */
    public void setIntervals2(List<List<Integer>> intervals) {
        List<List<Integer>> localIntervals = new ArrayList<>();
        for (List<Integer> interval: intervals) {

            List<Integer> localInterval = new ArrayList<>();
            for (Integer i: interval) {
                localInterval.add(i);
            }
            localIntervals.add(localInterval);
        }

        chartRef.get().setIntervals(localIntervals);
        updateLabels(localIntervals);
    }

    public void setHeating(boolean mIsHeating) {
        chartRef.get().setmIsHeating(mIsHeating);
    }


    public enum TimeStep {
        HOUR,
        HALF_HOUR;
    }


}
