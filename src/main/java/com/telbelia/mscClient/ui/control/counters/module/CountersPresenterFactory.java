/*
 * Static provider that asks CountersModule for a presenter, passing the houses repository and
 * device controller straight through.
 */
package com.telbelia.mscClient.ui.control.counters.module;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.counters.presenter2.CountersPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountersPresenterFactory {

    public static CountersPresenter2 providePresenter(
            CountersModule instance,
            HousesRepository houseRepository,
            DeviceController devicesRepository
    ) {
        // checkNotNull makes a null from createPresenter throw NullPointerException with this
        // message at injection time.
        return Preconditions.checkNotNull(instance.createPresenter(
                houseRepository,
                devicesRepository
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
