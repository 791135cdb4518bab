/*
 * Holds the fragment and house id for one power-statistics screen and builds its ChartLoader from
 * them: a PowerStatisticPresenter that uses that same fragment as its view.
 */
package com.telbelia.mscClient.home.statistic.power.di;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.home.statistic.power.presenter.PowerStatisticPresenter;
import com.telbelia.mscClient.home.statistic.power.view.PowerStatisticFragment;

public class PowerStatisticModule {

    private PowerStatisticFragment fragment;

    private int houseId;

    public PowerStatisticModule(PowerStatisticFragment fragment, int houseId) {
        this.fragment = fragment;
        this.houseId = houseId;
    }

    ChartLoader createPresenter(FamilyRepository api) {
        return new PowerStatisticPresenter(fragment, api, houseId);
    }
}
