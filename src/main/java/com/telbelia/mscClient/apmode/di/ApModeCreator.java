/*
 * Captures the fragment and the device type, house id and house UID read from its arguments, and
 * turns them into an ApModePresenter once a device controller and Wi-Fi info source are supplied.
 */
package com.telbelia.mscClient.apmode.di;

import com.telbelia.mscClient.apmode.presenter.ApModeActions;
import com.telbelia.mscClient.apmode.presenter.ApModePresenter;
import com.telbelia.mscClient.apmode.view.ApModeFragment;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;

/**
 * Создание presenter для управления процессом добавления устройства.
 */

public class ApModeCreator {

    private ApModeFragment fragment;
    private int deviceType;
    private int houseId;
    private String houseUid;

    public ApModeCreator(ApModeFragment fragment, int deviceType, int houseId, String houseUid) {
        this.fragment = fragment;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }


    /**
     * The fragment is passed as the presenter's view, so the presenter reports back to the same
     * fragment that built this creator.
     */
    ApModeActions createPresenter(DeviceController deviceService, WifiInfoProvider wifiService) {
        return new ApModePresenter(fragment, deviceService, wifiService, deviceType, houseId, houseUid);
    }
}
