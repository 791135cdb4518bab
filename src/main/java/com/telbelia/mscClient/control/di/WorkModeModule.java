/*
 * Keeps the NeptunView given at construction and builds ModuleControlPresenter2 instances for it;
 * GroupModePresenterFactory and WorkModeHolderFactory read from this module.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.groups.NeptunView;
import com.telbelia.mscClient.control.presenter.ModuleControlPresenter2;

public class WorkModeModule {

    public NeptunView workModeHolder;

    public WorkModeModule(NeptunView workModeHolder){

        this.workModeHolder = workModeHolder;
    }

    /**
     * Creates a new presenter on each call from the arguments rather than the stored field,
     * reordered to match the constructor.
     */
    ModuleControlPresenter2 createGroupModePresenter(NeptunView workModeHolder, DeviceController deviceRepository, HousesRepository housesRepository,
                                                    HouseManager houseLocalStore, ConnectionCheck connectionCheck){

        return new ModuleControlPresenter2(workModeHolder, housesRepository, deviceRepository, houseLocalStore, connectionCheck);

    }

    NeptunView getWorkModeHolder()
    {
        return workModeHolder;
    }
}
