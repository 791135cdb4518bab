/*
 * Holds the house control view given at construction and builds the ModuleControlPresenter that
 * drives it; ModuleControlPresenterFactory and ModuleControlPresenterProvider both read from this
 * module.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.control.presenter.ModuleControlPresenter;
import com.telbelia.mscClient.control.presenter.ModuleControlView;
import com.telbelia.mscClient.control.view.HouseControlView;

public class ModuleControlModule {

    public HouseControlView presenter;

    public ModuleControlModule(HouseControlView presenter)
    {
        this.presenter = presenter;
    }

    HouseControlView getPresenter()
    {
        return presenter;
    }

    /**
     * Builds a new presenter on every call and reorders the arguments to match the constructor;
     * the view passed in is used, not the stored field.
     */
    ModuleControlView createPresenter(HouseControlView houseControlView, DeviceController deviceRepository, GroupRepository groupApi, HousesRepository housesRepository,
                                      HouseManager houseLocalStore, WifiNamePrefs pollingTimer)
    {
        return new ModuleControlPresenter(houseControlView,housesRepository,groupApi,deviceRepository,houseLocalStore,pollingTimer);
    }
}
