/*
 * Holds the setup screen's view and builds the Wi-Fi setup presenter from the dependencies passed
 * in; WifiModulePresenterFactory and WifiModuleViewFactory call createPresenter and getView and
 * reject null results.
 */
package com.telbelia.mscClient.wifi.di;

import android.content.Context;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.wifisetup.presenter.WifiActions;
import com.telbelia.mscClient.device.wifisetup.presenter.WifiPresenter;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupView;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.api.WifiRepository;

/**
 * Модуль для создания презентера настройки Wi-Fi и предоставления отображения.
 */

public class WifiModule {

    public DeviceSetupView view;

    public WifiModule(DeviceSetupView view) {
        this.view = view;
    }

    /**
     * Uses the view given as an argument, not the stored field, and hands the Context on to
     * WifiPresenter's constructor.
     */
    WifiActions createPresenter(DeviceSetupView view,
                                        WifiRepository wifiService,
                                        Context context,
                                        HouseManager repository,
                                        DeviceController deviceService,
                                        ConnectionCheck networkMonitor,
                                        WifiNamePrefs prefsHelper) {
        return new WifiPresenter(view, wifiService, context,
                repository, deviceService, networkMonitor, prefsHelper);
    }

    /**
     * Returns the view stored at construction, which WifiModuleViewFactory requires to be
     * non-null.
     */
    DeviceSetupView getView() {
        return view;
    }
}
