/*
 * Contract between the Ethernet adding screen and its presenter: discovering devices, opening
 * instructions, registering the chosen devices and releasing subscriptions.
 */
package com.telbelia.mscClient.ethernet.presenter;

import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingProgress;

import java.util.List;

public interface EthernetPresenter {
    void loadDevices();

    void openEthernetInstructions(EthernetAddingProgress viewModel);

    void setDeviceList(List<? extends BaseDevice> deviceList);

    void destroy();
}
