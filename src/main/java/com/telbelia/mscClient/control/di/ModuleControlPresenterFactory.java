/*
 * Supplies the presenter of the house control screen for dependency injection. The module builds a
 * new ModuleControlPresenter from the given view, device controller, group repository, houses
 * repository, house manager and Wi-Fi name preferences, and the result is checked for null before
 * it is returned.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.control.presenter.ModuleControlView;
import com.telbelia.mscClient.control.view.HouseControlView;

public final class ModuleControlPresenterFactory {

    public static ModuleControlView provideModuleControlPresenter(ModuleControlModule moduleControlModule,
                                                                  HouseControlView houseControlView,
                                                                  DeviceController deviceRepository,
                                                                  GroupRepository groupApi,
                                                                  HousesRepository housesRepository,
                                                                  HouseManager houseLocalStore,
                                                                  WifiNamePrefs pollingTimer) {

        ModuleControlView localModulePresenter = moduleControlModule.createPresenter(houseControlView,deviceRepository, groupApi,housesRepository,houseLocalStore, pollingTimer);
        // checkNotNull throws NullPointerException with this message if createPresenter returned
        // null; otherwise the presenter is returned as it is.
        dagger.internal.Preconditions.checkNotNull(localModulePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return localModulePresenter;
    }
}
