/*
 * Dagger module that captures one smart adding fragment and its screen arguments: device type,
 * house id and house UID. The presenter it provides is therefore bound to that fragment and to
 * those values.
 */
package com.telbelia.mscClient.smart.adding.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.smart.adding.presenter.SmartAddingPresenter;
import com.telbelia.mscClient.smart.adding.presenter.SmartAddingPresenterImpl;
import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartAddingModule {

    private SmartAddingFragment view;
    private int deviceType;
    private int houseId;
    private String houseUid;

    public SmartAddingModule(SmartAddingFragment view, int deviceType, int houseId, String houseUid) {
        this.view = view;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    /**
     * The DeviceController comes from the graph; the captured fragment is passed as the
     * presenter's SmartAddingView.
     */
    @Provides
    SmartAddingPresenter createPresenter(DeviceController controller) {
        return new SmartAddingPresenterImpl(view, controller, deviceType, houseId, houseUid);
    }
}
