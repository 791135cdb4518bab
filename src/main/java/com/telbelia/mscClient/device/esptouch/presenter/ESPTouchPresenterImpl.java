/*
 * Decides which connection tabs the add-device screen shows and which device image it displays,
 * using the device type, house id and house uid fixed at construction. The fragment calls the
 * three start methods to build its tabs and loadDeviceImage to fill the picture. Each method
 * answers by calling back into ESPTouchView.
 */
package com.telbelia.mscClient.device.esptouch.presenter;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.device.esptouch.view.DeviceImage;
import com.telbelia.mscClient.device.esptouch.view.ESPTouchView;

import java.lang.ref.WeakReference;

public class ESPTouchPresenterImpl implements ESPTouchPresenter {

    /**
     * Held weakly so the presenter does not keep a destroyed fragment in memory, and every call
     * reads it through get().
     */
    WeakReference<ESPTouchView> view;

    int houseId;

    String houseUid;

    int deviceType;

    /**
     * The controller argument is accepted but not stored.
     */
    public ESPTouchPresenterImpl(ESPTouchView view, DeviceController controller, int deviceType, int houseId, String houseUid) {
        this.view = new WeakReference<>(view);
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    @Override
    public void startSmartConfig() {
        // The tab receives the same three values this presenter was built with.
        view.get().showSmartConfigTab(deviceType, houseId, houseUid);
    }

    @Override
    public void startEthernet() {
           // The Ethernet tab is only offered for device type 7
           if(deviceType == 7) {
               view.get().showEthernetTab(deviceType, houseId, houseUid);
           }

    }

    @Override
    public void loadDeviceImage(DeviceImage deviceHolder) {
        // The image comes from a device object built for the type, so each type maps to its own
        // drawable id.
        BaseDevice d = DeviceFactory.createDevice(deviceType);
        // For a type the factory does not build, the holder keeps its old id and showDevice is not
        // called, so no image is bound.
        if (d == null) return;
        // The holder is filled before showDevice so the binding sees the new id when it is
        // attached.
        deviceHolder.setImageId(d.getImageId());
        view.get().showDevice();
    }

    @Override
    public void startAp() {
        view.get().showApTab(deviceType, houseId, houseUid);
    }
}
