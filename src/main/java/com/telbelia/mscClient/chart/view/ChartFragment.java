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

import c.d.a.a.c.h_2;
import c.d.a.a.c.i_2;
import c.d.a.a.d.o;
import c.d.a.a.e.f_2;
import c.d.a.a.j.j_2;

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
    private PresetPopup optionsPopup;

    //Views
    protected ChartsBinding binding;

    private void renderChart(ChartData2 data) {

        // Entries, colors and names are all built in series order, so each series keeps the same
        // stack position, color and legend name.
        List<c.d.a.a.d.c_2> entries = new ArrayList<>();
        String[] labels = null;
        // With no point count, the labels come from the data. Otherwise the point count itself is
        // the id of a string-array resource.
        if (data.getPointCount() == 0) {
            labels = new String[data.getLabels().size()];
            int i = 0;
            for (String caption : data.getLabels()) {
                labels[i] = caption;
                i++;
            }
        } else {
            labels = k2().getStringArray(data.getPointCount());
        }

        LabelAxisFormatter xAxisFormatter = new LabelAxisFormatter(labels);
        binding.barChart.getXAxis().Q(xAxisFormatter);
        binding.headerText.setText(q2(data.getTitleRes()));

        // The footer shows the same DateRange that the popup edits and onPresetChosen reloads.
        String period = chartData.toString();
        binding.footerText.setText(period);

        List<c.d.a.a.g.b.a_2> dataSets = new ArrayList<>();

        // значения по точкам: для каждой точки X список значений всех серий
        List<List<Float>> flippedData = new ArrayList<>();

        int seriesIndex = 0;
        String[] seriesNames = new String[data.getSeries().size()];
        List<Integer> colors = new ArrayList<>();

        // This transposes the series into one list per x point. For series A [1, 2] and B [3, 4],
        // flippedData becomes [[1, 3], [2, 4]]. A shorter series leaves its later points with
        // fewer stacked values.
        for (ChartData2.ChartSeries series : data.getSeries()) {
            int index = 0;
            for (double value : series.getValues()) {
                if (flippedData.size() < (index + 1)) {
                    flippedData.add(new ArrayList<>());
                }
                flippedData.get(index).add((float) value);
                index++;
            }

            seriesNames[seriesIndex] = q2(series.getLabelRes());
            seriesIndex++;
            colors.add(Color.parseColor(series.getColor()));

            // A None series gets no axis. A Left series sets the title, and any other side sets
            // the subtitle. If several series share a side, the last one wins.
            if (series.getAxis() != ChartData2.AxisSide.None) {
                c.d.a.a.c.a_2 axis;
                if (series.getAxis() == ChartData2.AxisSide.Left) {
                    axis = binding.barChart.getAxisLeft();
                    binding.setTitle(q2(series.getUnitRes()));
                } else {
                    axis = binding.barChart.getAxisRight();
                    binding.setSubtitle(q2(series.getUnitRes()));
                }
                axis.Q(new UnitAxisFormatter(""));
            }
        }


        int entryIndex = 0;
        for (List fd : flippedData) {
            float[] f = new float[fd.size()];

            for (int i = 0; i < fd.size(); i++) {
                f[i] = (float) fd.get(i);
            }

            // The x value is the point's position, starting at 0, and it matches the label index.
            entries.add(new c.d.a.a.d.c_2(entryIndex, f));
            entryIndex++;
        }

        c.d.a.a.d.b_2 barDataSet;
        // Colors and names are set only when a new set is built. The reuse branch replaces just
        // the entries, so it keeps whatever the chart already had.
        if (binding.barChart.getData() == null || ((c.d.a.a.d.a_2) binding.barChart.getData()).f() <= 0) {
            barDataSet = new c.d.a.a.d.b_2(entries, "");
            barDataSet.D0(false);
            barDataSet.B0(colors);
            if (W1() != null)
                barDataSet.F0(ThemeHelper.getIconColor(W1()));

            // seriesIndex now equals the series count. With several series each stack slice is
            // named, with one the set takes that name, and with none nothing is named.
            if (seriesIndex > 1) {
                barDataSet.P0(seriesNames);
            } else if (seriesIndex > 0) {
                barDataSet.E0(seriesNames[0]);
            }
        } else {
            barDataSet = (c.d.a.a.d.b_2) ((c.d.a.a.d.a_2) binding.barChart.getData()).e(0);
            barDataSet.K0(entries);
        }

        dataSets.add(barDataSet);
        c.d.a.a.d.a_2 barData = new c.d.a.a.d.a_2(dataSets);
        barData.u(10f);
        barData.v(typeface);
        barData.z(0.9f);

        barData.t(new f_2() {
            @Override
            public String a(float value, o entry, int dataSetIndex, j_2 viewPortHandler) {
                // The cast truncates, so the equality holds only for whole values. For example,
                // 4.0 prints as "4" and 2.5 prints as "2.5".
                long s = (long) value;
                if (value == s)
                    return String.format(Locale.ENGLISH, "%d", s);
                else
                    return String.format("%s", value);

            }
        });

        binding.barChart.setData(barData);
        binding.barChart.setFitBars(true);
        binding.barChart.invalidate();
    }

    //==== [ Общие ] ================================================

    ChartLoader presenter;

    protected Typeface typeface;

    @Override
    public void N2(Bundle savedInstanceState) {
        super.N2(savedInstanceState);
        Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        // typeface is read by the axis setup and by renderChart, so it must be set before either
        // one runs.
        typeface = tf;

        // presenter is assigned through injection and must be non-null before the load calls
        // below.
        injectDependencies();
    }

    @Override
    public View R2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((androidx.appcompat.app.e_2) P1()).X().y(q2(R.string.DEVICE_SETTINGS_Statistic));

        //==== [ INIT BOARD ] ================================================

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

        binding = (ChartsBinding) androidx.databinding.e_2.e(inflater, R.layout.fragment_chart, container, false);
        binding.setClickListener(this);

        binding.lineChart.setVisibility(View.GONE);
        binding.barChart.setVisibility(View.VISIBLE);

        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(true);
        binding.barChart.setNoDataText(q2(R.string.STATISTIC_DataNotAvailable));
        binding.barChart.getDescription().g(false);

        // сколько элементов максимально может отображаться
        binding.barChart.setMaxVisibleValueCount(60);

        // отключаем масштабирование щипком
        binding.barChart.setPinchZoom(false);

        // не рисуем фон сетки диаграммы
        binding.barChart.setDrawGridBackground(false);

        h_2 xAxis = binding.barChart.getXAxis();
        xAxis.V(h_2.a_2.BOTTOM);
        xAxis.j(typeface);
        xAxis.I(false);
        if (W1() != null)
            xAxis.h(ThemeHelper.resolveAttrData(W1(), R.attr.primaryTextColor));
        xAxis.U(false);

        c.d.a.a.e.d_2 leftAxisFormatter = new c.d.a.a.e.d_2() {
            @Override
            public String a(float value, c.d.a.a.c.a_2 axis) {
                // Math.round rounds half up, so 2.5 is labelled "3".
                return String.format("%d", Math.round(value));
            }
        };

        i_2 leftAxis = binding.barChart.getAxisLeft();
        leftAxis.j(typeface);
        leftAxis.N(5, false);
        leftAxis.Q(leftAxisFormatter);
        leftAxis.g0(i_2.b_2.OUTSIDE_CHART);
        leftAxis.h0(15f);
        leftAxis.G(0f);
        leftAxis.l(2f, 2f, 0f);
        if (W1() != null)
            leftAxis.h(ThemeHelper.resolveAttrData(W1(), R.attr.primaryTextColor));

        //настройки правой оси, сделаем так чтобы она была невидима
        i_2 rightAxis = binding.barChart.getAxisRight();
        rightAxis.g(false);
        rightAxis.J(2f);
        rightAxis.L(Color.GRAY);
        if (W1() != null)
            rightAxis.h(ThemeHelper.resolveAttrData(W1(), R.attr.primaryTextColor));

        // настройка легенды
        c.d.a.a.c.e_2 legend = binding.barChart.getLegend();
        legend.O(c.d.a.a.c.e_2.g_2.BOTTOM);
        legend.M(c.d.a.a.c.e_2.d_2.LEFT);
        legend.N(c.d.a.a.c.e_2.e_3.HORIZONTAL);
        legend.H(false);
        legend.J(c.d.a.a.c.e_2.c_2.DEFAULT);
        legend.L(9f);
        legend.i(11f);
        legend.P(4f);

        if (W1() != null)
            legend.h(ThemeHelper.resolveAttrData(W1(), R.attr.primaryTextColor));

        chartData = new DateRange();
        // The presenter can call showChart synchronously, so binding and the axis setup above must
        // already exist.
        presenter.load(chartData);

        return binding.p();
    }

    //==== [ PUBLIC PART ] ===============================================

    //--- Во вью нам приходят готовые данные. ---------------------------------------

    @Override
    public void showChart(ChartData2 data) {
        if (y2()) {
            renderChart(data);
        }
    }

    @Override
    public void showSummary(ChartData2 data) {
        binding.headerText.setText(q2(data.getTitleRes()));
    }

    //==== [ Исходное внедрение зависимостей ] =============================================

    protected void injectDependencies() {
        Bundle bundle = U1();
        int deviceID = -1;

        if (bundle != null) {
            // The id stays -1 when there are no arguments or no "deviceId" key.
            deviceID = bundle.getInt("deviceId", -1);
        }

        PresenterModule module = new PresenterModule(this, deviceID);
        App.getAppComponent().plus(module).inject(this);
    }

    @Override
    public void j0() {
        super.j0();
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The popup is created once and reused. Each click calls setup again with the current
        // range.
        if (optionsPopup == null) {
            optionsPopup = new PresetPopup(W1(), chartData, this);
        }

        PresetPopup popup = optionsPopup;
        if (W1() != null)
            popup.setup(W1(), chartData);

        if (P1() != null){
            DisplayMetrics metrics = new DisplayMetrics();
            P1().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The popup is 92% of the display width. The cast truncates, so 1080 px gives 993 px.
            popup.setWidth((int)(metrics.widthPixels * 0.92f));
        }

        // A second click while the popup is open closes it.
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAsDropDown(binding.divider);
        }
    }

    @Override
    public void onPresetChosen() {
        // The same DateRange instance is reloaded, using whatever state the popup left in it.
        presenter.load(chartData);
    }
}
