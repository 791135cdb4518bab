package com.telbelia.mscClient.screens.groups;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;

import java.util.List;

/**
 * The list of a house's thermostats and groups, as the thermostat list presenter drives it.
 */
public interface DevicesListView {
    void showEmptyState();
    void onHouseChanged(House house);
    void showDevices(House house, List<Device> devices);
    void showDevicesAndGroups(House house, List<Device> devices, List<Group> groups);
    void hideContent();
    void refreshModules();
    void showCounters(List<Counter> counters);
}
