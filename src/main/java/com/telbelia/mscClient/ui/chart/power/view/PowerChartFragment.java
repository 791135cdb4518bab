/*
 * Fragment that shows the power chart for one device. newInstance stores the device id in the
 * fragment's arguments, and injectDependencies reads it back and builds a PowerPresenterModule
 * around this fragment. setChartRequest stores a new DateRange and triggers a reload through
 * onPresetChosen.
 */
package com.telbelia.mscClient.ui.chart.power.view;

import android.os.Bundle;
import android.view.View;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.chart.view.ChartFragment;
import com.telbelia.mscClient.ui.chart.device.ChartRequestView;
import com.telbelia.mscClient.ui.chart.power.di.PowerPresenterModule;
import com.telbelia.mscClient.statistics.model.DateRange;

public class PowerChartFragment extends ChartFragment implements ChartRequestView {

    public static PowerChartFragment newInstance(int deviceId) {
        PowerChartFragment fragment = new PowerChartFragment();
        Bundle args = new Bundle();
        // This key must match the one read in injectDependencies.
        args.putInt("deviceId", deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setChartRequest(DateRange chartData) {
        // Stores the range before calling onPresetChosen(), so it reloads the new value.
        this.chartData = chartData;
        onPresetChosen();
    }

    @Override
    protected void injectDependencies() {
        // Falls back to -1 when no id was stored, for example when the fragment was not created
        // through newInstance.
        final int deviceId = getArguments().getInt("deviceId", -1);

        App.getAppComponent()
            .powerViewListener(new PowerPresenterModule(this, deviceId))
            .onViewAttached(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hides contentLayout; binding comes from the ChartFragment base class.
        binding.contentLayout.setVisibility(View.GONE);
    }

}
