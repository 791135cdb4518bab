package com.telbelia.mscClient.ui.chart.temperature.di;

import com.telbelia.mscClient.ui.chart.device.temperature.view.TemperatureChartFragment;

/**
 * Receives the TemperatureChartFragment to attach, in the same way as PowerViewListener.
 */
public interface TemperatureViewListener {
    void onViewAttached(TemperatureChartFragment controlFragment);
}
