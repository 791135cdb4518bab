/*
 * Receives a PowerChartFragment; PowerChartFragment.injectDependencies passes itself here.
 */
package com.telbelia.mscClient.ui.chart.power.di;

import com.telbelia.mscClient.ui.chart.power.view.PowerChartFragment;

public interface PowerViewListener {
    void onViewAttached(PowerChartFragment controlFragment);
}
