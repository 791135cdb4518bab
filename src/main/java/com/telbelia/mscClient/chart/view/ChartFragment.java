/*
 * Shows statistics as a stacked bar chart. onCreate sets the typeface and injects the ChartLoader.
 * onCreateView configures the chart and asks the loader for a fresh DateRange. The loader answers
 * through showChart, which renders only while the fragment is attached. renderChart turns
 * per-series values into per-X stacked entries with matching colors and legend labels. A click
 * toggles a PresetPopup that shares the same DateRange object, and choosing a preset reloads with
 * it.
 */
package com.telbelia.mscClient.chart.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.ChartsBinding;
import com.telbelia.mscClient.presenter.injection.PresenterModule;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.home.formatter.LabelAxisFormatter;
import com.telbelia.mscClient.home.formatter.UnitAxisFormatter;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;
import com.telbelia.mscClient.statistics.presets.PresetPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChartFragment extends Fragment implements ChartView, View.OnClickListener, PresetPopup.OnPresetChosenListener {

    //Utils
    protected DateRange chartData;
    /**
     * Created on the first click and reused afterwards; dismissed in onStop.
     */
    private PresetPopup optionsPopup;

    //Views
    protected ChartsBinding binding;

    /**
     * Rebuilds the bar chart from every series in data. It calls getResources and getString, so it
     * needs an attached fragment, which showChart checks.
     */
    private void renderChart(ChartData2 data) {

        List<com.github.mikephil.charting.data.BarEntry> entries = new ArrayList<>();
        String[] labels = null;
        // With a point count of zero, the X labels come from the data's own label list; otherwise
        // the count is passed as a string-array resource id.
        if (data.getPointCount() == 0) {
            labels = new String[data.getLabels().size()];
            int i = 0;
            for (String caption : data.getLabels()) {
                labels[i] = caption;
                i++;
            }
        } else {
            labels = getResources().getStringArray(data.getPointCount());
        }

        // Label i names the bar at X position i, matching the entry indices built below.
        LabelAxisFormatter xAxisFormatter = new LabelAxisFormatter(labels);
        binding.barChart.getXAxis().setValueFormatter(xAxisFormatter);
        binding.headerText.setText(getString(data.getTitleRes()));

        // The footer shows the current range's toString.
        String period = chartData.toString();
        binding.footerText.setText(period);

        List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();

        // значения по точкам: для каждой точки X список значений всех серий
        List<List<Float>> flippedData = new ArrayList<>();

        // After the loop, seriesIndex equals the number of series, which selects the legend
        // labelling below.
        int seriesIndex = 0;
        String[] seriesNames = new String[data.getSeries().size()];
        List<Integer> colors = new ArrayList<>();

        for (ChartData2.ChartSeries series : data.getSeries()) {
            int index = 0;
            // Transposes series-major values to point-major: series [1,2,3] and [4,5,6] give
            // flippedData [[1,4],[2,5],[3,6]].
            for (double value : series.getValues()) {
                if (flippedData.size() < (index + 1)) {
                    flippedData.add(new ArrayList<>());
                }
                flippedData.get(index).add((float) value);
                index++;
            }

            seriesNames[seriesIndex] = getString(series.getLabelRes());
            seriesIndex++;
            // One color per series in series order, so stack segment i takes series i's color.
            colors.add(Color.parseColor(series.getColor()));

            // Series with AxisSide.None set no unit text. A left-axis unit goes to the binding
            // title and any other to the subtitle. The axis formatter is then replaced, overriding
            // the rounding formatter set on the left axis in onCreateView.
            if (series.getAxis() != ChartData2.AxisSide.None) {
                com.github.mikephil.charting.components.AxisBase axis;
                if (series.getAxis() == ChartData2.AxisSide.Left) {
                    axis = binding.barChart.getAxisLeft();
                    binding.setTitle(getString(series.getUnitRes()));
                } else {
                    axis = binding.barChart.getAxisRight();
                    binding.setSubtitle(getString(series.getUnitRes()));
                }
                axis.setValueFormatter(new UnitAxisFormatter(""));
            }
        }


        int entryIndex = 0;
        // Each X index becomes one BarEntry whose float array stacks that point's values, e.g.
        // BarEntry(0, [1,4]); a series shorter than the others just leaves shorter stacks.
        for (List fd : flippedData) {
            float[] f = new float[fd.size()];

            for (int i = 0; i < fd.size(); i++) {
                f[i] = (float) fd.get(i);
            }

            entries.add(new com.github.mikephil.charting.data.BarEntry(entryIndex, f));
            entryIndex++;
        }

        com.github.mikephil.charting.data.BarDataSet barDataSet;
        // The first render builds a new data set with colors and labels. Later renders reuse data
        // set 0 and only swap its entries, so the colors and labels from the first render are
        // kept.
        if (binding.barChart.getData() == null || ((com.github.mikephil.charting.data.BarData) binding.barChart.getData()).getDataSetCount() <= 0) {
            barDataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "");
            barDataSet.setDrawValues(false);
            barDataSet.setColors(colors);
            if (getContext() != null)
                barDataSet.setValueTextColor(ThemeHelper.getIconColor(getContext()));

            // With more than one series, the names label the stack segments in the legend; with
            // exactly one, the name labels the data set; with none, no label is set.
            if (seriesIndex > 1) {
                barDataSet.setStackLabels(seriesNames);
            } else if (seriesIndex > 0) {
                barDataSet.setLabel(seriesNames[0]);
            }
        } else {
            barDataSet = (com.github.mikephil.charting.data.BarDataSet) ((com.github.mikephil.charting.data.BarData) binding.barChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(entries);
        }

        dataSets.add(barDataSet);
        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setValueTypeface(typeface);
        // The bar width is in X units, so 0.9 leaves a 0.1 gap between neighbouring bars.
        barData.setBarWidth(0.9f);

        // Whole numbers print without decimals: 3.0 gives 3, while 2.5 gives 2.5.
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                long s = (long) value;
                if (value == s)
                    return String.format(Locale.ENGLISH, "%d", s);
                else
                    return String.format("%s", value);

            }
        });

        binding.barChart.setData(barData);
        // setFitBars pads the X range so the outer bars are not cut in half; invalidate triggers
        // the redraw.
        binding.barChart.setFitBars(true);
        binding.barChart.invalidate();
    }

    //==== [ Общие ] ================================================

    ChartLoader presenter;

    protected Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        typeface = tf;

        // This must run before onCreateView, because onCreateView calls presenter.load.
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.DEVICE_SETTINGS_Statistic));

        //==== [ INIT BOARD ] ================================================

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

        // The host is cast to AppCompatActivity and its support action bar is used, so the host
        // must have one. The binding must exist before any chart setup below.
        binding = (ChartsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_chart, container, false);
        binding.setClickListener(this);

        // Only the bar chart is used; the line chart in the layout stays hidden.
        binding.lineChart.setVisibility(View.GONE);
        binding.barChart.setVisibility(View.VISIBLE);

        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(true);
        binding.barChart.setNoDataText(getString(R.string.STATISTIC_DataNotAvailable));
        binding.barChart.getDescription().setEnabled(false);

        // сколько элементов максимально может отображаться
        binding.barChart.setMaxVisibleValueCount(60);

        // отключаем масштабирование щипком
        binding.barChart.setPinchZoom(false);

        // не рисуем фон сетки диаграммы
        binding.barChart.setDrawGridBackground(false);

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        if (getContext() != null)
            xAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));
        xAxis.setAvoidFirstLastClipping(false);

        // Rounds left-axis labels to whole numbers, e.g. 7.6 shows as 8. renderChart replaces this
        // formatter when a left-axis series exists.
        com.github.mikephil.charting.formatter.IAxisValueFormatter leftAxisFormatter = new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                return String.format("%d", Math.round(value));
            }
        };

        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        // Aims for about five labels without forcing exactly five. The axis starts at 0 and keeps
        // 15 percent headroom above the tallest bar.
        leftAxis.setLabelCount(5, false);
        leftAxis.setValueFormatter(leftAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(2f, 2f, 0f);
        if (getContext() != null)
            leftAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        //настройки правой оси, сделаем так чтобы она была невидима
        YAxis rightAxis = binding.barChart.getAxisRight();
        // The right axis is disabled, so its granularity and colors have no visible effect while
        // it stays off.
        rightAxis.setEnabled(false);
        rightAxis.setGranularity(2f);
        rightAxis.setGridColor(Color.GRAY);
        if (getContext() != null)
            rightAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // настройка легенды
        com.github.mikephil.charting.components.Legend legend = binding.barChart.getLegend();
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.DEFAULT);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);

        if (getContext() != null)
            legend.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // A new DateRange is created each time the view is created. The same object is later
        // handed to the popup and reused by onPresetChosen.
        chartData = new DateRange();
        presenter.load(chartData);

        return binding.getRoot();
    }

    //==== [ PUBLIC PART ] ===============================================

    //--- Во вью нам приходят готовые данные. ---------------------------------------

    @Override
    public void showChart(ChartData2 data) {
        // The loader may answer after the fragment is detached; rendering then would fail on
        // resource access, so the result is dropped.
        if (isAdded()) {
            renderChart(data);
        }
    }

    @Override
    public void showSummary(ChartData2 data) {
        // Only updates the header text; it uses binding, so it needs onCreateView to have run.
        binding.headerText.setText(getString(data.getTitleRes()));
    }

    //==== [ Исходное внедрение зависимостей ] =============================================

    protected void injectDependencies() {
        Bundle bundle = getArguments();
        int deviceID = -1;

        if (bundle != null) {
            // deviceId falls back to -1 when there are no arguments or no such key.
            deviceID = bundle.getInt("deviceId", -1);
        }

        PresenterModule module = new PresenterModule(this, deviceID);
        // Hands the fragment to the app component built with this module; presenter must be
        // non-null before onCreateView runs.
        App.getAppComponent().resultCallback(module).onResult(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the popup from staying on screen after the fragment stops.
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Built once with chartData and this fragment as the preset listener.
        if (optionsPopup == null) {
            optionsPopup = new PresetPopup(getContext(), chartData, this);
        }

        PresetPopup popup = optionsPopup;
        // Re-runs setup with the current chartData on every click.
        if (getContext() != null)
            popup.setup(getContext(), chartData);

        if (getActivity() != null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The popup takes 92 percent of the display width, e.g. 1080 px gives 993.6, truncated
            // to 993.
            popup.setWidth((int)(metrics.widthPixels * 0.92f));
        }

        // Each click toggles the popup: a second tap closes it.
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAsDropDown(binding.divider);
        }
    }

    @Override
    public void onPresetChosen() {
        // Reloads with the same chartData object that was passed to the popup.
        presenter.load(chartData);
    }
}
