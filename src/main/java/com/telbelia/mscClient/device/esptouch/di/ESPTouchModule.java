/*
 * Carries the fragment and the add-device arguments read from its bundle, so that a presenter can
 * be built for them. The fragment builds one of these in its initPresenter step, and
 * ESPTouchModuleProvideFactory calls createPresenter with the DeviceController it is given.
 */
package com.telbelia.mscClient.device.esptouch.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter;
import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenterImpl;
import com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment;

public class ESPTouchModule {

    /**
     * Holds the fragment itself, which is passed on as the presenter's view.
     */
    private ESPTouchFragment presenter;

    private int deviceType;

    private int houseId;

    private String houseUid;

    public ESPTouchModule(ESPTouchFragment fragment, int deviceType, int houseId, String houseUid) {
        this.presenter = fragment;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    /**
     * Each call builds a new presenter, so callers that need one shared instance must keep the
     * result.
     */
    ESPTouchPresenter createPresenter(DeviceController deviceController) {
        return new ESPTouchPresenterImpl(presenter, deviceController, deviceType, houseId, houseUid);
    }
}
