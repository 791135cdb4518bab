/*
 * Callbacks the house-control screen receives: house changes, at-home visibility updates, device
 * and group lists split into thermostats and neptuns, and errors. HouseControlFragment implements
 * it.
 */
package com.telbelia.mscClient.control.view;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;

import java.util.List;

public interface HouseControlView extends MvpView {

    void onHouseChanged(House house);

    void updateHouseVisibility(House house);

    void onDevicesUpdated(List<Device> thermostats, List<Device> neptuns, List<Group> groups);

    void onError2(Throwable throwable);
}
