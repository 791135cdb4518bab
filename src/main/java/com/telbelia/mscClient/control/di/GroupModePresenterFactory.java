/*
 * Supplies the group mode presenter for dependency injection by forwarding the view holder, device
 * controller, houses repository, house manager and connection check to WorkModeModule.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.groups.NeptunView;
import com.telbelia.mscClient.control.presenter.ModuleControlPresenter2;

public final class GroupModePresenterFactory {

    /**
     * Delegates to WorkModeModule.createGroupModePresenter, so every call yields a new
     * ModuleControlPresenter2. The result is then passed through the dagger.internal.Preconditions.checkNotNull call.
     */
    public static ModuleControlPresenter2 provideGroupModePresenter(WorkModeModule groupModeModule, NeptunView workModeHolder, DeviceController deviceRepository, HousesRepository housesRepository,
                                                                    HouseManager houseLocalStore, ConnectionCheck connectionCheck){

        ModuleControlPresenter2 localGroupModePresenter = groupModeModule.createGroupModePresenter(workModeHolder,deviceRepository, housesRepository,houseLocalStore, connectionCheck);
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so callers never receive a null presenter.
        dagger.internal.Preconditions.checkNotNull(localGroupModePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return localGroupModePresenter;
    }

}
