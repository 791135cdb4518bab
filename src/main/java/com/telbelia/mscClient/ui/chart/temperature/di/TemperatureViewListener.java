package com.telbelia.mscClient.ui.chart.temperature.di;

import com.telbelia.mscClient.device.statistic.chart.ChartFragment;

/**
 * Receives the ChartFragment to attach, in the same way as PowerViewListener.
 */
public interface TemperatureViewListener {
    void onViewAttached(ChartFragment controlFragment);
}
