/*
 * Callbacks the presenter drives on the Neptun device screen: device lists with or without groups,
 * counters, refresh, hiding, the empty state and house changes. NeptunFragment leaves several of
 * them as no-ops.
 */
package com.telbelia.mscClient.groups;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;

import java.util.List;

public interface NeptunView extends MvpView {
    void onHouseChanged(House house);

    void showDevices(House house, List<Device> devices);

    void showDevicesAndGroups(House house, List<Device> devices, List<Group> groups);

    void refreshModules();

    void hideContent();

    void showEmptyState();

    void showCounters(List<Counter> counters);
}
