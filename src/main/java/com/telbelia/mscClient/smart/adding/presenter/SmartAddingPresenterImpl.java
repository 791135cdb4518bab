/*
 * Presenter for the smart adding screen. It keeps the view weakly, together with the device type
 * and house arguments it was built with. openAddingScreen sends those same arguments back to the
 * view for navigation. fillInstructions fills a caller-owned state object from a device created
 * for the stored type and then asks the view to bind it.
 */
package com.telbelia.mscClient.smart.adding.presenter;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.smart.adding.view.SmartAddingState;
import com.telbelia.mscClient.smart.adding.view.SmartAddingView;

import java.lang.ref.WeakReference;

public class SmartAddingPresenterImpl implements SmartAddingPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * has been collected.
     */
    WeakReference<SmartAddingView> view;
    int deviceType;
    int houseId;
    String houseUid;

    public SmartAddingPresenterImpl(SmartAddingView view, DeviceController controller, int deviceType, int houseId, String houseUid) {
        this.view = new WeakReference<>(view);
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    @Override
    public void openAddingScreen() {
        // Sends back exactly the values captured at construction; the presenter itself does not
        // navigate.
        view.get().showSmartAdding(deviceType, houseId, houseUid);
    }

    @Override
    public void fillInstructions(SmartAddingState state) {
        // The device is built only to read its per-type resource ids.
        BaseDevice device = DeviceFactory.createDevice(deviceType);
        // When DeviceFactory returns null, the state stays untouched and bindState is not called.
        if (device != null) {
            state.setStep1InstructionId(device.getStep1InstructionId());
            state.setStep2InstructionId(device.getStep2InstructionId());
            state.setSmartAddImageStep1(device.getSmartAddImageStep1());
            state.setSmartAddImageStep2(device.getSmartAddImageStep2());
            view.get().bindState();
        }

    }

}
