/*
 * Screen operations the ethernet adding fragment implements: showing found devices, the loader,
 * the two success outcomes, trouble reporting and state binding.
 */
package com.telbelia.mscClient.ethernet.adding;

import com.telbelia.mscClient.libraries.devices.BaseDevice;

import java.util.List;

public interface EthernetAddingView {
    void showNearbyDevices(List<? extends BaseDevice> nearByDeviceList);

    void onNoLocalDevices();

    void showLoading();

    void hideLoading();

    void onSuccess(int houseId);

    void onMixedSuccess(int houseId);

    void bindState();

    void showTrouble();
}
