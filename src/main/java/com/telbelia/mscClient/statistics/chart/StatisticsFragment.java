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

import c.d.a.a.c.e_2;
import c.d.a.a.c.h_2;
import c.d.a.a.c.i_2;
import c.d.a.a.d.a_2;
import c.d.a.a.d.b_2;
import c.d.a.a.d.c_2;
import c.d.a.a.e.d_2;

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
 * line data set, both built as b_2.
 */
public class StatisticsFragment extends Fragment implements ChartView, View.OnClickListener, PresetPopup.OnPresetChosenListener {
    protected Typeface typeface;
    ChartLoader presenter;
    protected ChartsBinding binding;
    protected DateRange dateRange;

    private PresetPopup popup;

    public static StatisticsFragment newInstance(int houseId) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        // The key "houseId" must match the one loadData reads; if the argument is missing,
        // loadData gets -1.
        args.putInt("houseId", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs at least two series of equal length, because point.get(1), colors.get(1) and labels[1]
     * all read the second series.
     */
    private void renderChart(ChartData2 chartData) {

        //initialize data holders
        List<c_2> barEntries = new ArrayList<>();
        List<c_2> lineEntries = new ArrayList<>();
        String[] xValues;
        // a point count of 0 means the axis labels come with the data
        if(chartData.getPointCount()==0) {
            // Labels are copied in list order, so label i names point i; getLabels must not be
            // null when the point count is 0.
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
        binding.barChart.getXAxis().Q(formatter);
        binding.headerText.setText(getString(chartData.getTitleRes()));
        String daterange = dateRange.toString();
        binding.footerText.setText(daterange);

        //get series data series into arrays of float by datapoints and generate colors and data labels
        List<List<Float>> dataByPoint = new ArrayList<>();
        int seriesNo = chartData.getSeries().size();
        String[] labels = new String[seriesNo];
        List<Integer> colors = new ArrayList<>();
        int seriesNum = 0;
        // Turns per-series lists into per-point lists. Example: series A [1,2,3] and B [4,5,6]
        // give [[1,4],[2,5],[3,6]]; a shorter B would leave [3] alone, and point.get(1) would
        // throw.
        for (ChartData2.ChartSeries ser : chartData.getSeries()) {
            int pointNum = 0;
            for (Double point : ser.getValues()) {
                if (dataByPoint.size() < pointNum + 1) dataByPoint.add(new ArrayList<>());
                dataByPoint.get(pointNum).add(point.floatValue());
                pointNum++;
            }
            labels[seriesNum] = getString(ser.getLabelRes());
            seriesNum++;
            // Colors are added in series order, so colors.get(0) and colors.get(1) match the bar
            // and line sets.
            colors.add(Color.parseColor(ser.getColor()));
        }

        //build entries per data point
        int pointIndex = 0;
        for(List<Float> point: dataByPoint){
            barEntries.add(new c_2(pointIndex, point.get(0)));
            lineEntries.add(new c_2(pointIndex, point.get(1)));
            pointIndex++;
        }

        b_2 bbarDataSet;
        b_2 lineDataSet;

        // reuse the existing data sets or create new ones
        if(binding.barChart.getData() != null &&  binding.barChart.getData().f()>0){
            // When the chart already holds data, only the entries are replaced; colors, labels and
            // the theme color from the first render are kept.
            bbarDataSet = (b_2) binding.barChart.getBarData().e(0);
            bbarDataSet.K0(barEntries);
            lineDataSet = (b_2) binding.barChart.getBarData().e(1);
            lineDataSet.K0(lineEntries);
        }else {

             bbarDataSet = new b_2(barEntries, "");
            bbarDataSet.D0(false);
            bbarDataSet.C0(colors.get(0));


             lineDataSet = new b_2(lineEntries, "");
            lineDataSet.D0(false);
            lineDataSet.C0(colors.get(1));
            // getContext() can be null, in which case the theme color is not applied to either set.
            if(getContext()!=null) {
                bbarDataSet.F0(ThemeHelper.getIconColor(getContext()));
                lineDataSet.F0(ThemeHelper.getIconColor(getContext()));
            }
            if (seriesNo > 0) {
                bbarDataSet.E0(labels[0]);
                lineDataSet.E0(labels[1]);
            }
        }
        // add the data sets
        a_2 data = new a_2(bbarDataSet, lineDataSet);
        data.u(10f);
        data.z(0.4f);
        data.v(typeface);

        // set data
        binding.barChart.setData(data);


        //more chart set up for user interaction:
        binding.barChart.P(0, 0.2f, 0);
        binding.barChart.setDragEnabled(true);
        // At most 5 x units show at once; dragging is enabled so the rest can be scrolled into
        // view.
        binding.barChart.setVisibleXRangeMaximum(5);

        //size the X axis by the width of all bar groups
        float groupSpace = 0.2f;
        float barSpace = 0f;
        float groupWidth = binding.barChart.getBarData().x(groupSpace,barSpace);
        // The axis runs from 0 to one group width per point; with 7 points it ends at 7 group
        // widths.
        binding.barChart.getXAxis().F(0 + groupWidth * (float) dataByPoint.size());

        binding.barChart.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);


        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        ((AppCompatActivity) getActivity()).X().y(getString(R.string.DEVICE_SETTINGS_Statistic));

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart, container, false);
        binding.setClickListener(this);
        binding.barChart.getDescription().g(false);

        binding.barChart.setNoDataText(getString(R.string.STATISTIC_DataNotAvailable));
        binding.barChart.setMaxVisibleValueCount(60);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawGridBackground(false);

        h_2 xAxis = binding.barChart.getXAxis();
        xAxis.V(h_2.a_2.BOTTOM);
        xAxis.j(typeface);
        xAxis.I(false);
        if(getContext()!=null) xAxis.h(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));
        xAxis.J(1f);
        xAxis.G(0);
        xAxis.H(true);
        xAxis.U(false);

        i_2 leftAxis = binding.barChart.getAxisLeft();
        leftAxis.j(typeface);
        leftAxis.N(5, false);
        leftAxis.g0(i_2.b_2.OUTSIDE_CHART);
        leftAxis.J(1f);
        leftAxis.h0(15f);
        leftAxis.G(0f);
        // Left-axis labels are floored to whole numbers: 2.7 shows "2" and -0.5 shows "-1".
        leftAxis.Q(new d_2() {
            @Override
            public String a(float value, c.d.a.a.c.a_2 ax) {
                return String.valueOf((int) Math.floor(value));

            }
        });

        leftAxis.K(true);
        leftAxis.l(2f, 2f, 0f);
        if(getContext()!=null) leftAxis.h(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        i_2 rightAxis = binding.barChart.getAxisRight();
        rightAxis.g(false);
        rightAxis.J(1f);
        rightAxis.L(Color.GRAY);
        if(getContext()!=null) rightAxis.h(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // setup legend
        e_2 l = binding.barChart.getLegend();
        l.O(e_2.g_2.BOTTOM);
        l.M(e_2.d_2.LEFT);
        l.N(e_2.e_3.HORIZONTAL);
        l.H(false);
        l.J(e_2.c_2.DEFAULT);
        l.L(9f);
        l.i(11f);
        l.P(4f);
        l.K(10f);
        if(getContext()!=null) l.h(ThemeHelper.resolveAttrData(getContext(), R.attr.primaryTextColor));

        // A new DateRange is created each time R2 runs and loading starts at once, so presenter
        // must already be set through StatisticsFragmentBinder.
        dateRange = new DateRange();
        presenter.load(dateRange);
        return binding.p();
    }

    @Override
    public void showChart(ChartData2 chartData) {

        renderChart(chartData);

    }

    @Override
    public void showSummary(ChartData2 chartData) {
        // Only the header title changes; the chart contents stay as they are.
        binding.headerText.setText(getString(chartData.getTitleRes()));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (popup != null && popup.isShowing()) popup.dismiss();

    }

    protected void loadData() {
        // Falls back to -1 when no "houseId" argument was given.
        int houseId = getArguments().getInt("houseId", -1);
        App.getAppComponent().plus(new WaterStatisticModule(this, houseId)).inject(this);
    }

    @Override
    public void onClick(View view) {
        if (popup == null)
            popup = new PresetPopup(getContext(), dateRange, this);

        PresetPopup popup = this.popup;
        // dateRange is passed again on every click because the popup is kept across R2 calls,
        // while R2 replaces dateRange.
        if(getContext()!=null) popup.setup(getContext(), dateRange);
        if(getActivity()!=null){
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The popup is 92% of the display width; a 1080 px display gives 993 px after the int
            // cast.
            int width = (int) (displaymetrics.widthPixels * 0.92f);
            popup.setWidth(width);
        }
        // Each click toggles the popup: an open popup is closed, otherwise it opens below the
        // divider.
        if (popup.isShowing()) {
            popup.dismiss();
        } else {

            popup.showAsDropDown(binding.divider);

        }

    }

    @Override
    public void onPresetChosen() {
        // Reloads with the same dateRange object the popup was given, so a chosen preset takes
        // effect only if it changed that object in place.
        presenter.load(dateRange);
    }
}
