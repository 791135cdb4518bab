/*
 * Supplies the house Wi-Fi screen's view and presenter. The view is the instance handed to the
 * constructor. The presenter is a new HouseWifiPresenter built around whatever view, repositories
 * and context the caller passes in.
 */
package com.telbelia.mscClient.house.wifi.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.house.wifi.presenter.HouseWifiPresenter;
import com.telbelia.mscClient.house.wifi.presenter.HouseWifiPresenterContract;
import com.telbelia.mscClient.house.wifi.view.HouseWifiView;

public class HouseWifiModule {

    /**
     * Holds the fragment that built this module; provideView returns it unchanged, so one module
     * serves one screen.
     */
    public HouseWifiView view;

    public HouseWifiModule(HouseWifiView view) {
        this.view = view;
    }

    HouseWifiView provideView() {
        return view;
    }

    HouseWifiPresenterContract providePresenter(HouseWifiView view, WifiRepository iWifiService, DeviceController iDeviceService, Context appContext) {
        return new HouseWifiPresenter(view, iWifiService, iDeviceService, appContext);
    }
}
