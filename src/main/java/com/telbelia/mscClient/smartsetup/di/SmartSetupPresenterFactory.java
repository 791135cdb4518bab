/*
 * Holds the values a smart setup fragment is opened with (the fragment itself, device type, house
 * id and house uid) and combines them with injected services to build the presenter. The fragment
 * constructs it in readArguments from its Bundle arguments. SmartSetupPresenterProvider calls
 * createPresenter each time a presenter is requested, so each call yields a new
 * SmartSetupPresenterImpl bound to the same fragment and values.
 */
package com.telbelia.mscClient.smartsetup.di;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.EsptouchRunner;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.smartsetup.presenter.SmartSetupPresenter;
import com.telbelia.mscClient.smartsetup.presenter.SmartSetupPresenterImpl;
import com.telbelia.mscClient.smartsetup.view.SmartSetupFragment;

public class SmartSetupPresenterFactory {

    private SmartSetupFragment fragment;
    /**
     * Comes from the fragment arguments and is -1 when the key is absent there, as is houseId.
     */
    private int deviceType;
    private int houseId;
    private String houseUid;

    public SmartSetupPresenterFactory(SmartSetupFragment fragment, int deviceType, int houseId, String houseUid) {
        this.fragment = fragment;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    /**
     * The fragment becomes the presenter's view, held there only through a weak reference. The
     * argument order differs from the presenter constructor: deviceType, houseId and houseUid go
     * between deviceManager and houseManager.
     */
    SmartSetupPresenter createPresenter(DeviceController deviceService,
                                        WifiRepository wifiService,
                                        WifiInfoProvider espTouchProvider,
                                        EsptouchRunner espTouchClient,
                                        ThermostatSensorManager deviceManager,
                                        HouseManager houseManager){
        return new SmartSetupPresenterImpl(fragment,
                deviceService,
                wifiService,
                espTouchProvider,
                espTouchClient,
                deviceManager,
                deviceType,
                houseId, houseUid,
                houseManager);
    }
}
