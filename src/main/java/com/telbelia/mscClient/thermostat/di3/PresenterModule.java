/*
 * Carries the fragment that acts as DevicesListView and builds the ThermostatPresenterImpl for it.
 * ViewFactory reads the stored view through getView, while createPresenter uses the view it is
 * given.
 */
package com.telbelia.mscClient.thermostat.di3;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.screens.groups.DevicesListView;
import com.telbelia.mscClient.thermostat.data.ThermostatPresenter;
import com.telbelia.mscClient.thermostat.data.ThermostatPresenterImpl;

public class PresenterModule {
    /**
     * Set once by the constructor, from the fragment in ThermostatFragment.injectComponent.
     */
    public DevicesListView view;

    public PresenterModule(DevicesListView view) {
        this.view = view;
    }

    /**
     * The familyRepository argument (named houseRepository here) goes before apiService, matching
     * the ThermostatPresenterImpl constructor order.
     */
    ThermostatPresenter createPresenter(DevicesListView view,
                                        DeviceController apiService,
                                        FamilyRepository houseRepository,
                                        HouseManager houseRepository2,
                                        GroupRepository deviceRepository,
                                        ConnectionCheck networkStatus) {
        return new ThermostatPresenterImpl(view, houseRepository, apiService, houseRepository2, deviceRepository, networkStatus);
    }

    /**
     * ViewFactory calls this and rejects a null result.
     */
    DevicesListView getView() {
        return view;
    }
}
