/*
 * Static setters that write HouseControlFragment's houseController, houseManager and
 * settingsHelper fields from outside it. They rely on those fields being public or package-visible
 * and on this class sharing the fragment's package.
 */
package com.telbelia.mscClient.control.view;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.control.presenter.ModuleControlView;

public final class HouseControlFragmentInjector {

    public static void setHouseController(HouseControlFragment target, ModuleControlView houseController) {
        target.houseController = houseController;
    }

    public static void setHouseManager(HouseControlFragment target, HouseManager houseManager) {
        target.houseManager = houseManager;
    }

    public static void setSettingsHelper(HouseControlFragment target, DeviceController settingsHelper) {
        target.settingsHelper = settingsHelper;
    }
}
