package com.telbelia.mscClient.home.statistic.water.di;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import d.a.d_2;

public final class WaterStatisticModuleProvideFactory implements d.a.b_2<ChartLoader> {
    /**
     * Static provider that asks the module for the ChartLoader, using the given repository.
     */
    public static ChartLoader providePresenter(WaterStatisticModule instance, FamilyRepository api) {

        return d_2.c(instance.createPresenter(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
