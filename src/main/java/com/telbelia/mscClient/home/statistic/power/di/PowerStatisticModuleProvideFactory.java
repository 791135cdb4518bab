/*
 * Exposes the module's presenter creation as a static call and fails with a NullPointerException
 * carrying the given message if the module returns null.
 */
package com.telbelia.mscClient.home.statistic.power.di;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import dagger.internal.Preconditions;

public final class PowerStatisticModuleProvideFactory {
    public static ChartLoader providePresenter(PowerStatisticModule instance, FamilyRepository api) {
        return Preconditions.checkNotNull(instance.createPresenter(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
