/*
 * Chart fragment for one device's statistics. newInstance stores the device id in the arguments
 * bundle. injectDependencies reads it back and asks the app component for a statistics component
 * built with this fragment and id, so its chart loader is a StatisticsPresenter.
 */
package com.telbelia.mscClient.statistics.view;

import android.os.Bundle;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.chart.view.ChartFragment;
import com.telbelia.mscClient.statistics.di.StatisticsPresenterModule;

public class StatisticsFragment extends ChartFragment {

    @Override
    protected void injectDependencies() {
        // A missing key yields -1. getArguments() is non-null only when the fragment was created
        // with arguments, as newInstance does.
        int deviceId = getArguments().getInt("deviceId", -1);
        App.getAppComponent().summaryComponent(new StatisticsPresenterModule(this, deviceId)).inject(this);
    }

    public static StatisticsFragment newInstance(int deviceId) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

}
