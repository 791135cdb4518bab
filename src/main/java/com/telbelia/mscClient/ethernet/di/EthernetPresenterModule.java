/*
 * Captures the screen's fragment, device type, house id and house uid once, then combines them
 * with the repositories supplied by EthernetPresenterFactory to build an EthernetPresenterImpl.
 */
package com.telbelia.mscClient.ethernet.di;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;
import com.telbelia.mscClient.ethernet.presenter.EthernetPresenter;
import com.telbelia.mscClient.ethernet.presenter.EthernetPresenterImpl;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment;

public class EthernetPresenterModule {
    private int deviceType;
    private int houseId;
    private String houseUid;
    private EthernetAddingFragment fragment;


    public EthernetPresenterModule(EthernetAddingFragment fragment, int deviceType, int houseId, String houseUid) {
        this.fragment = fragment;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    /**
     * This is package-private and is reached through EthernetPresenterFactory.providePresenter.
     * The fragment is passed in as the presenter's view, so it must be an EthernetAddingView. The
     * three captured values become the presenter's device type, house id and house uid.
     */
    EthernetPresenter createPresenter(DeviceController repository, WifiRepository wifiRepository, WifiInfoProvider wifiInfoService) {
        return new EthernetPresenterImpl(fragment, repository, wifiRepository, wifiInfoService, deviceType, houseId, houseUid);
    }
}
