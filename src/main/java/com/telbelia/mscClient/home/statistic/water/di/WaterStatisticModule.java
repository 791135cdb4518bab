/*
 * Holds a StatisticsFragment and house id and builds that screen's ChartLoader from them: a
 * WaterStatisticPresenter that uses the fragment as its view and the given repository for data.
 */
package com.telbelia.mscClient.home.statistic.water.di;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.home.statistic.water.presenter.WaterStatisticPresenter;
import com.telbelia.mscClient.statistics.chart.StatisticsFragment;

public class WaterStatisticModule {

    private StatisticsFragment fragment;

    private int houseId;

    public WaterStatisticModule(StatisticsFragment fragment, int houseId) {
        this.fragment = fragment;
        this.houseId = houseId;
    }

    ChartLoader createPresenter(FamilyRepository api) {
        return new WaterStatisticPresenter(fragment, api, houseId);
    }
}
