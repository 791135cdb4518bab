/*
 * A single-method callback that hands a ChartFragment to its implementer.
 */
package com.telbelia.mscClient.presenter.injection;

import com.telbelia.mscClient.chart.view.ChartFragment;

public interface ResultCallback
{
    void onResult(ChartFragment chartFragment);
}
