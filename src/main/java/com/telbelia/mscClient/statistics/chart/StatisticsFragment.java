/*
 * Shows statistics for one house as a grouped bar chart of two series, plus a popup for choosing a
 * date preset. onCreate runs loadData, which injects the presenter. onCreateView then builds the
 * binding, styles the chart, creates a default DateRange and asks the presenter to load it. The
 * presenter answers through showChart, which calls renderChart to turn the series into two bar
 * data sets. The popup and onPresetChosen share the same DateRange instance, so a preset choice
 * reloads the chart with whatever that object then holds.
 */
package com.telbelia.mscClient.statistics.chart;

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

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.ChartsBinding;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.home.formatter.LabelAxisFormatter;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;
import com.telbelia.mscClient.statistics.presets.PresetPopup;
import com.telbelia.mscClient.home.statistic.water.di.WaterStatisticModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws exactly two series per point: the first series becomes the bar data set and the second the
 * line data set, both built as BarDataSet.
 */
public class StatisticsFragment extends Fragment implements ChartView, View.OnClickListener, PresetPopup.OnPresetChosenListener {
    protected Typeface typeface;
    /**
     * Package-private so StatisticsFragmentBinder, in the same package, can assign it; it must be
     * set before onCreateView calls load.
     */
    ChartLoader presenter;
    protected ChartsBinding binding;
    /**
     * Created in onCreateView and handed to the popup; the presenter is always asked to load this
     * same instance.
     */
    protected DateRange dateRange;

    /**
     * Created on the first click and reused afterwards.
     */
    private PresetPopup popup;

    /**
     * The houseId stored here is read back by loadData; a fragment built without these arguments
     * has no houseId for loadData to read.
     */
    public static StatisticsFragment newInstance(int houseId) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("houseId", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects at least two series, each with at least as many values as the chart has points.
     */
    private void renderChart(ChartData2 chartData) {

        //initialize data holders
        List<BarEntry> barEntries = new ArrayList<>();
        List<BarEntry> lineEntries = new ArrayList<>();
        String[] xValues;
        // a point count of 0 means the axis labels come with the data
        if(chartData.getPointCount()==0) {
            xValues = new String[chartData.getLabels().size()];
            int i = 0;
            for (String lbl : chartData.getLabels()) {
                xValues[i] = lbl;
                i++;
            }
        }
        else xValues = getResources().getStringArray(chartData.getPointCount());
        final LabelAxisFormatter formatter = new LabelAxisFormatter(xValues);
        //update axis labels
        binding.barChart.getXAxis().setValueFormatter(formatter);
        binding.headerText.setText(getString(chartData.getTitleRes()));
        String daterange = dateRange.toString();
        binding.footerText.setText(daterange);

        //get series data series into arrays of float by datapoints and generate colors and data labels
        List<List<Float>> dataByPoint = new ArrayList<>();
        int seriesNo = chartData.getSeries().size();
        String[] labels = new String[seriesNo];
        List<Integer> colors = new ArrayList<>();
        int seriesNum = 0;
        // Transposes series-major values into point-major lists: series [1,2,3] and [4,5,6] give
        // dataByPoint [[1,4],[2,5],[3,6]].
        for (ChartData2.ChartSeries ser : chartData.getSeries()) {
            int pointNum = 0;
            for (Double point : ser.getValues()) {
                // Lists are added as points are first seen, so a longer series adds points that
                // shorter series have no value for.
                if (dataByPoint.size() < pointNum + 1) dataByPoint.add(new ArrayList<>());
                dataByPoint.get(pointNum).add(point.floatValue());
                pointNum++;
            }
            // labels and colors follow series order, so index 0 is the first series and index 1
            // the second.
            labels[seriesNum] = getString(ser.getLabelRes());
            seriesNum++;
            colors.add(Color.parseColor(ser.getColor()));
        }

        //build entries per data point
        int pointIndex = 0;
        // Only the first two values of each point are used; values from any third or later series
        // are ignored.
        for(List<Float> point: dataByPoint){
            barEntries.add(new BarEntry(pointIndex, point.get(0)));
            lineEntries.add(new BarEntry(pointIndex, point.get(1)));
            pointIndex++;
        }

        BarDataSet bbarDataSet;
        BarDataSet lineDataSet;

        // reuse the existing data sets or create new ones
        if(binding.barChart.getData() != null &&  binding.barChart.getData().getDataSetCount()>0){
            // On reuse only the entries are replaced, so the colors and labels set when the sets
            // were first created stay as they were.
            bbarDataSet = (BarDataSet) binding.barChart.getBarData().getDataSetByIndex(0);
            bbarDataSet.setValues(barEntries);
            lineDataSet = (BarDataSet) binding.barChart.getBarData().getDataSetByIndex(1);
            lineDataSet.setValues(lineEntries);
        }else {

             // Colors come from the first two parsed series colors; Color.parseColor throws on a
             // string it cannot parse.
             bbarDataSet = new BarDataSet(barEntries, "");
            bbarDataSet.setDrawValues(false);
            bbarDataSet.setColor(colors.get(0));


             lineDataSet = new BarDataSet(lineEntries, "");
            lineDataSet.setDrawValues(false);
            lineDataSet.setColor(colors.get(1));
            // getContext() can be null, in which case the theme color is not applied to either set.
            if(getContext()!=null) {
                bbarDataSet.setValueTextColor(ThemeHelper.getIconColor(getContext()));
                lineDataSet.setValueTextColor(ThemeHelper.getIconColor(getContext()));
            }
            // Legend labels are set only when the data sets are first created.
            if (seriesNo > 0) {
                bbarDataSet.setLabel(labels[0]);
                lineDataSet.setLabel(labels[1]);
            }
        }
        // add the data sets
        BarData data = new BarData(bbarDataSet, lineDataSet);
        data.setValueTextSize(10f);
        // Two sets at 0.4 width plus a 0.2 group space fill exactly one x unit per point.
        data.setBarWidth(0.4f);
        data.setValueTypeface(typeface);

        // set data
        binding.barChart.setData(data);


        //more chart set up for user interaction:
        binding.barChart.groupBars(0, 0.2f, 0);
        binding.barChart.setDragEnabled(true);
        // At most five x units are shown at once; dragging scrolls through the rest.
        binding.barChart.setVisibleXRangeMaximum(5);

        //size the X axis by the width of all bar groups
        float groupSpace = 0.2f;
        // These values match the groupBars call above. MPAndroidChart computes groupWidth as sets
        // times (barWidth plus barSpace) plus groupSpace, here 2 × (0.4 + 0) + 0.2 = 1.0.
        float barSpace = 0f;
        float groupWidth = binding.barChart.getBarData().getGroupWidth(groupSpace,barSpace);
        // With one unit per group, seven points give an axis maximum of 7, so the last group is
        // not clipped.
        binding.barChart.getXAxis().setAxisMaximum(0 + groupWidth * (float) dataByPoint.size());

        binding.barChart.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);


        // Runs before onCreateView, which needs the injected presenter.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.DEVICE_SETTINGS_Statistic));

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

        // The layout supplies barChart, headerText, footerText and divider, and its click listener
        // is bound to this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart, container, false);
        binding.setClickListener(this);
        binding.barChart.getDescription().setEnabled(false);

        binding.barChart.setNoDataText(getString(R.string.STATISTIC_DataNotAvailable));
        binding.barChart.setMaxVisibleValueCount(60);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawGridBackground(false);

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        if(getContext()!=null) xAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));
        // Granularity 1 with centered labels puts one label under the middle of each bar group,
        // and LabelAxisFormatter maps that index to a label string.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(false);

        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGranularity(1f);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        // Labels drop the fraction: 2.7 is shown as "2".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase ax) {
                return String.valueOf((int) Math.floor(value));

            }
        });

        leftAxis.setGranularityEnabled(true);
        leftAxis.enableGridDashedLine(2f, 2f, 0f);
        if(getContext()!=null) leftAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        YAxis rightAxis = binding.barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setGranularity(1f);
        rightAxis.setGridColor(Color.GRAY);
        if(getContext()!=null) rightAxis.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // setup legend
        Legend l = binding.barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.DEFAULT);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        l.setFormLineWidth(10f);
        if(getContext()!=null) l.setTextColor(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // The new range defaults to the seven days ending now, and loading starts as soon as the
        // view exists.
        dateRange = new DateRange();
        presenter.load(dateRange);
        return binding.getRoot();
    }

    @Override
    public void showChart(ChartData2 chartData) {

        renderChart(chartData);

    }

    @Override
    public void showSummary(ChartData2 chartData) {
        // Only the header is updated; the chart data is left as it is.
        binding.headerText.setText(getString(chartData.getTitleRes()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissed so the dropdown does not stay attached after the fragment stops.
        if (popup != null && popup.isShowing()) popup.dismiss();

    }

    protected void loadData() {
        // Defaults to -1 when the key is absent.
        int houseId = getArguments().getInt("houseId", -1);
        App.getAppComponent().waterStatisticComponent(new WaterStatisticModule(this, houseId)).inject(this);
    }

    @Override
    public void onClick(View view) {
        if (popup == null)
            popup = new PresetPopup(getContext(), dateRange, this);

        PresetPopup popup = this.popup;
        // Refreshed on every click so the popup reflects the current dateRange.
        if(getContext()!=null) popup.setup(getContext(), dateRange);
        if(getActivity()!=null){
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Width is 92% of the display, so a 1080-pixel display gives (int) 993.6 = 993.
            int width = (int) (displaymetrics.widthPixels * 0.92f);
            popup.setWidth(width);
        }
        // Each click toggles the popup, anchored below the divider.
        if (popup.isShowing()) {
            popup.dismiss();
        } else {

            popup.showAsDropDown(binding.divider);

        }

    }

    @Override
    public void onPresetChosen() {
        // Reloads with the shared dateRange, which is expected to already hold the chosen preset.
        presenter.load(dateRange);
    }
}
