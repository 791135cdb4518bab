/*
 * Keeps a chart fragment and a position, and supplies a ChartPresenter built from them plus a
 * device controller, typed as a ChartLoader.
 */
package com.telbelia.mscClient.presenter.injection;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.presenter.ChartPresenter;
import com.telbelia.mscClient.chart.view.ChartFragment;

public class PresenterModule {

    private ChartFragment fragment;
    private int position;

    public PresenterModule(ChartFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Each call builds a new presenter bound to the constructor's fragment and position.
     */
    ChartLoader createPresenter(DeviceController api) {
        return new ChartPresenter(fragment, api, position);
    }

}
