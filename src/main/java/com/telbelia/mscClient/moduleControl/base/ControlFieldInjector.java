/*
 * Static helpers that assign collaborators straight into package-visible fields of
 * ModuleControlFragment, one field per setter. The field written does not always match the
 * setter's name: setModeManager fills deviceRepository and setControl fills scheduleController.
 */
package com.telbelia.mscClient.moduleControl.base;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.api.GroupRepository;

public final class ControlFieldInjector {
    public static void setModeManager(ModuleControlFragment target, DeviceController value) {
        target.deviceRepository = value;
    }
    public static void setRepository(ModuleControlFragment target, GroupRepository value) {
        target.groupRepository = value;
    }
    public static void setControl(ModuleControlFragment target, ThermostatControl value) {
        target.scheduleController = value;
    }
    public static void setSettings(ModuleControlFragment target, HouseManager value) {
        target.tempHelper = value;
    }
}
