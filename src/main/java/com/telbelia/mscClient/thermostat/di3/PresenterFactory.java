package com.telbelia.mscClient.thermostat.di3;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.screens.groups.DevicesListView;
import com.telbelia.mscClient.thermostat.data.ThermostatPresenter;

/**
 * Static provider for the thermostat presenter. The module's createPresenter builds it, and this
 * method only checks the result before returning it.
 */
public final class PresenterFactory implements dagger.internal.Factory<ThermostatPresenter> {
    public static ThermostatPresenter providePresenter(PresenterModule presenterModule, DevicesListView view,
                                                       DeviceController apiService,
                                                       FamilyRepository familyRepository,
                                                       HouseManager houseRepository2,
                                                       GroupRepository deviceRepository, ConnectionCheck networkStatus) {
        ThermostatPresenter presenter = presenterModule.createPresenter(view, apiService, familyRepository, houseRepository2,
                deviceRepository, networkStatus);
        // The presenter handed out must not be null, because the message marks this as a
        // non-@Nullable provider.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
