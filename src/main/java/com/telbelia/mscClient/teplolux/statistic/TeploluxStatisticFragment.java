/*
 * Hosts a two-tab statistics screen for one device, with a power chart and a ChartFragment that
 * share a single DateRange. The header title shows that range, and tapping it opens a PresetPopup.
 * The popup's choice calls refreshChart, which goes to the injected ChartRefreshable. refresh
 * rewrites the title and pushes the same range to both tabs. It relies on the tab order set in
 * initView.
 */
package com.telbelia.mscClient.teplolux.statistic;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.MainTabsBinding2;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.home.adapter.TabPagerAdapter;
import com.telbelia.mscClient.ui.chart.device.ChartRequestView;
import com.telbelia.mscClient.ui.chart.control.ChartRefreshable;
import com.telbelia.mscClient.ui.chart.di.PowerChartModule;
import com.telbelia.mscClient.ui.chart.power.view.PowerChartFragment;
import com.telbelia.mscClient.device.statistic.chart.ChartFragment;
import com.telbelia.mscClient.statistics.model.DateRange;
import com.telbelia.mscClient.statistics.presets.PresetPopup;

import javax.inject.Inject;

public class TeploluxStatisticFragment extends BindingFragment<MainTabsBinding2> implements StatisticsRefreshable {

    @Inject
    ChartRefreshable chartFragment;

    private TabPagerAdapter pagerAdapter;
    private PresetPopup popup;
    /**
     * One DateRange shared by the header text, the popup and both tabs, so they all see the same
     * range.
     */
    private DateRange statistics = new DateRange();
    private int deviceId = -1;

    /**
     * Delegates to the injected ChartRefreshable, not to this fragment's own refresh.
     */
    private void refreshChart() {
        chartFragment.refresh();
    }

    private void onHeaderClicked(View v) {
        showPopup();
    }

    public static TeploluxStatisticFragment newInstance(int deviceId) {
        var args = new Bundle();
        args.putInt("deviceId", deviceId);
        var fragment = new TeploluxStatisticFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the popup once, with statistics and refreshChart as its callback. Each call re-runs
     * setup, sets the width to 92% of the screen, and toggles the popup open or closed under the
     * divider.
     */
    private void showPopup() {
        if (popup == null) {
            popup = new PresetPopup(getContext(), statistics, this::refreshChart);
        }
        var view = popup;
        if (getContext() != null) {
            view.setup(getContext(), statistics);
        }
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            float percentage = 0.92f;
            view.setWidth((int)(width * percentage));
        }
        if (view.isShowing()) {
            view.dismiss();
        } else {
            view.showAsDropDown(binding.divider);
        }
    }

    private void loadDevice() {
        // If there are no arguments or no id, deviceId stays -1, and that value still reaches both
        // tabs in initView.
        if (getArguments() != null) {
            deviceId = getArguments().getInt("deviceId", deviceId);
        }
        // Registers this fragment with the dependency graph for the chosen device. This is where
        // chartFragment is expected to be supplied, through TeploluxStatisticFragmentInjector.
        App.getAppComponent()
                .chartDataListener(new PowerChartModule(this, deviceId))
                .onChartData(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDevice();
    }

    @Override
    public void refresh() {
        // The casts assume tabs 0 and 1 implement ChartRequestView, as the power chart and
        // ChartFragment added in initView do.
        binding.title.setText(statistics.toString());

        ((ChartRequestView)pagerAdapter.getItem(0)).setChartRequest(statistics);
        ((ChartRequestView)pagerAdapter.getItem(1)).setChartRequest(statistics);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teplolux_statistic;
    }

    @Override
    public void onStop() {
        super.onStop();
        var optionsPopup = popup;
        // Closes a popup still open when the fragment stops.
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of addFragment decides the tab indexes that refresh relies on: the power chart
        // is 0 and ChartFragment is 1.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(PowerChartFragment.newInstance(deviceId));
        pagerAdapter.addFragment(ChartFragment.newInstance(deviceId));
        pagerAdapter.setTitles(getResources().getStringArray(R.array.teplolux_statistic_tab_titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.title.setText(statistics.toString());
        binding.title.setOnClickListener(this::onHeaderClicked);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.DEVICE_SETTINGS_Statistic));
    }

}
