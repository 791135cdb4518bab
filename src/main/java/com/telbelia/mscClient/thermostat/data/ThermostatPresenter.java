/*
 * Operations the thermostat list fragment calls: start, loading one house's devices, group changes
 * (the implementation's changeGroupMode deletes the group), adding devices to a group, and
 * dispose.
 */
package com.telbelia.mscClient.thermostat.data;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;

import java.util.List;

public interface ThermostatPresenter {

    void start();

    void loadDevices(int houseId);

    void changeGroupMode(int houseId, int id);

    void dispose();

    void updateGroupDevices(Group group, List<Device> selectedDevices);
}
