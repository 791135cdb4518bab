/*
 * Shows a device's statistics as a two-line chart and reloads it whenever the date range changes.
 * onCreate hands the fragment and the device id from its arguments to the dependency graph.
 * onCreateView styles the LineChart and asks ChartLoader to load a fresh DateRange. The loader
 * answers through showChart and showSummary, and updateChart turns the series into two line
 * datasets. The DateRange in chartData is shared with the preset popup and can be replaced by a
 * parent through setChartRequest; both paths reload through presenter.load.
 */
package com.telbelia.mscClient.device.statistic.chart;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.ChartsBinding;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.ui.chart.device.ChartRequestView;
import com.telbelia.mscClient.ui.chart.temperature.di.TemperaturePresenterModule;
import com.telbelia.mscClient.home.formatter.LabelAxisFormatter;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;
import com.telbelia.mscClient.statistics.presets.PresetPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChartFragment extends Fragment implements ChartView, View.OnClickListener, PresetPopup.OnPresetChosenListener, ChartRequestView {

    protected ChartsBinding binding;

    /**
     * Assigned through ChartFragmentInjector.injectPresenter; onCreateView already calls it, so it
     * must be set before the view is created.
     */
    @Inject
    ChartLoader presenter;
    protected Typeface typeface;
    /**
     * Every reload uses whichever DateRange object this field holds at that moment.
     */
    protected DateRange chartData;
    private PresetPopup optionsPopup;

    /**
     * Create the fragment through this factory: loadDevice reads the arguments without a null
     * check and would fail on a fragment that has none.
     */
    public static ChartFragment newInstance(int deviceId) {
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putInt("deviceId", deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Typeface.create("sans-serif-medium", Typeface.NORMAL);
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        // Runs before onCreateView, which already calls presenter.load, so the dependency wiring
        // has to happen here and not later.
        loadDevice();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.DEVICE_SETTINGS_Statistic));
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart, container, false);
        binding.setClickListener(this);

        binding.lineChart.setVisibility(View.VISIBLE);
        binding.barChart.setVisibility(View.GONE);

        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setNoDataText(getString(R.string.STATISTIC_DataNotAvailable));
        binding.lineChart.setMaxVisibleValueCount(60);
        binding.lineChart.setPinchZoom(false);

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        if (getContext() != null)
            xAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));
        xAxis.setAvoidFirstLastClipping(false);

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Granularity 1 works with the formatter below to keep left labels whole. The formatter
        // floors each value, so 2.7 prints as 2, and a step of at least 1 keeps two ticks from
        // flooring to the same label.
        leftAxis.setGranularity(1f);
        leftAxis.setSpaceTop(15f);
        // The axis starts at zero whatever the data holds.
        leftAxis.setAxisMinimum(0f);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) Math.floor(value));
            }
        });
        leftAxis.setGranularityEnabled(true);
        leftAxis.enableGridDashedLine(2f, 2f, 0f);

        if (getContext() != null)
            leftAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // Because the right axis is disabled, its granularity and colours only take effect if it
        // is enabled again.
        YAxis axisRight = binding.lineChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setGranularity(2f);
        axisRight.setGridColor(Color.GRAY);
        if (getContext() != null)
            axisRight.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        Legend l = binding.lineChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.DEFAULT);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        l.setFormLineWidth(10f);
        if (getContext() != null)
            l.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // Each new view starts from a fresh DateRange, discarding any range set earlier through
        // setChartRequest.
        chartData = new DateRange();
        presenter.load(chartData);

        return binding.getRoot();
    }

    @Override
    public void showChart(ChartData2 chart) {
        updateChart(chart);
    }

    @Override
    public void setChartRequest(DateRange chartRequest) {
        this.chartData = chartRequest;
        onPresetChosen();
    }

    @Override
    public void showSummary(ChartData2 chart) {
        binding.headerText.setText(getString(chart.getTitleRes()));
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses an open preset popup so its window is not left showing over a stopped
        // fragment.
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    /**
     * Expects exactly two series in use: the first is drawn as set1 and the second as set2, and
     * any further series only affect names, colours and axis titles.
     */
    private void updateChart(ChartData2 chartData) {
        ArrayList<Entry> valuesLeft = new ArrayList<Entry>();
        ArrayList<Entry> valuesRight = new ArrayList<>();

        // Axis labels come either from the data itself or from a string-array resource
        String[] dates;
        if (chartData.getPointCount() == 0) {
            dates = new String[chartData.getLabels().size()];
            int i = 0;
            for (String date : chartData.getLabels()) {
                dates[i] = date;
                i++;
            }
        } else {
            dates = getResources().getStringArray(chartData.getPointCount());
        }

        LabelAxisFormatter xAxisFormatter = new LabelAxisFormatter(dates);
        binding.lineChart.getXAxis().setValueFormatter(xAxisFormatter);

        binding.headerText.setText(getString(chartData.getTitleRes()));

        // This reads the field DateRange, not the ChartData2 parameter of the same name, so the
        // footer shows the requested range.
        var footerText = this.chartData.toString();

        binding.footerText.setText(footerText);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        List<ArrayList<Float>> vals = new ArrayList<>();

        // names and colors are filled in series order, so index 0 belongs to the first series and
        // index 1 to the second.
        String[] names = new String[chartData.getSeries().size()];
        int i = 0;
        List<Integer> colors = new ArrayList<>();

        for (ChartData2.ChartSeries series : chartData.getSeries()) {
            int valIndex = 0;

            // Group values by point index, one value per series
            for (Double value : series.getValues()) {
                // Transposes the series into per-point lists. For series A [1,2,3] and B [4,5,6]
                // this gives vals [[1,4],[2,5],[3,6]].
                if (vals.size() < valIndex + 1) {
                    vals.add(new ArrayList<>());
                }

                vals.get(valIndex).add(value.floatValue());
                valIndex++;
            }

            names[i] = getString(series.getLabelRes());
            i++;
            colors.add(Color.parseColor(series.getColor()));

            // Series on no axis set no unit text. A left series sets the title and any other side
            // sets the subtitle, and if several series share a side the last one wins.
            if (series.getAxis() == ChartData2.AxisSide.None) {

            } else if (series.getAxis() == ChartData2.AxisSide.Left) {
                binding.setTitle(getString(series.getUnitRes()));
            } else {
                binding.setSubtitle(getString(series.getUnitRes()));
            }
        }

        int index = 0;

        // Every point list needs at least two values, otherwise get(1) throws. From the example
        // above, the left entries are (0,1),(1,2),(2,3) and the right ones are (0,4),(1,5),(2,6).
        for (ArrayList<Float> pair : vals) {
            valuesLeft.add(new Entry(index, pair.get(0)));
            valuesRight.add(new Entry(index, pair.get(1)));
            index++;
        }

        LineDataSet set1;
        LineDataSet set2;

        // On later loads the existing datasets only get new values, so the colours and labels from
        // the first load are kept even if the series change.
        if (binding.lineChart.getData() != null &&
                binding.lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.lineChart.getLineData().getDataSetByIndex(0);
            set1.setValues(valuesLeft);
            set2 = (LineDataSet) binding.lineChart.getLineData().getDataSetByIndex(1);
            set2.setValues(valuesRight);

        } else {
            set1 = new LineDataSet(valuesLeft, "");
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setColor(colors.get(0));

            set2 = new LineDataSet(valuesRight, "");
            set2.setDrawValues(false);
            set2.setDrawCircles(false);
            set2.setColor(colors.get(1));

            if (getContext() != null) {
                set1.setValueTextColor(ThemeHelper.getIconColor(getContext()));
                set2.setValueTextColor(ThemeHelper.getIconColor(getContext()));
            }

            // The labels are applied only when there is at least one series, and names[1] also
            // needs a second one.
            if (names.length > 0) {
                set1.setLabel(names[0]);
                set2.setLabel(names[1]);
            }
        }


        sets.add(set1);
        sets.add(set2);

        LineData data = new LineData(sets);
        data.setValueTextSize(10f);
        data.setValueTypeface(typeface);
        // Point values are cast to long, which truncates toward zero: 3.9 shows as 3 and -2.7 as
        // -2.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.format(Locale.ENGLISH, "%d", (long) value);
            }
        });

        binding.lineChart.setData(data);
        // Needed so the chart redraws with the new data right away.
        binding.lineChart.invalidate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The content starts hidden as soon as the view exists.
        binding.contentLayout.setVisibility(View.GONE);
    }

    protected void loadDevice() {
        // Falls back to -1 when the arguments carry no device id.
        int deviceId = getArguments().getInt("deviceId", -1);
        App.getAppComponent()
                .temperatureViewListener(new TemperaturePresenterModule(this, deviceId))
                .onViewAttached(this);
    }


    @Override
    public void onClick(View v) {
        // The popup is built once, and later clicks reuse it.
        if (optionsPopup == null) {
            optionsPopup = new PresetPopup(getContext(), chartData, this);
        }

        var popup = optionsPopup;

        if (getContext() != null) {
            // Setup runs on every click with the current chartData, so the popup follows a range
            // replaced through setChartRequest since it was built.
            popup.setup(getContext(), chartData);
        }

        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // The popup spans 92% of the screen width: 1080 px gives (int) 993.6 = 993.
            float percentage = 0.92f;

            popup.setWidth((int) (width * percentage));
        }

        // The header acts as a toggle: a second click closes the popup.
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAsDropDown(binding.divider);
        }
    }

    @Override
    public void onPresetChosen() {
        // Reloads with whatever range chartData holds when the preset is chosen.
        presenter.load(chartData);
    }
}
