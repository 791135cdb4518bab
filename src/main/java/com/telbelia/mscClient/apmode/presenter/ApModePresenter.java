/*
 * Decides whether the phone is joined to the device's own access point and supplies per-device
 * instruction ids to the screen. It holds the view only weakly, reads the current SSID from the
 * Wi-Fi info source, and forwards the device type, house id and house UID given at construction
 * when navigating onward.
 */
package com.telbelia.mscClient.apmode.presenter;

import com.telbelia.mscClient.apmode.view.ApModeInstructions;
import com.telbelia.mscClient.apmode.view.ApModeView;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoSource;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;

import java.lang.ref.WeakReference;

/**
 * Управление режимом точки доступа.
 */

public class ApModePresenter implements ApModeActions {

    /**
     * A WeakReference does not prevent the fragment from being collected; get() returns null once
     * it has been.
     */
    WeakReference<ApModeView> viewRef;

    WifiInfoSource wifiInfo;

    int deviceType;

    int houseId;

    String houseUid;

    public ApModePresenter(ApModeView view,
                           DeviceController deviceService,
                           WifiInfoSource provider,
                           int deviceType, int houseId, String houseUid) {
        this.viewRef = new WeakReference<>(view);
        wifiInfo = provider;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
    }

    @Override
    public void onNextClicked() {
        String currentStoredSsid = wifiInfo.getSsid();
        // The device counts as being in access point mode only when the SSID is non-null and
        // InputValidator accepts it as a MAC address; any other SSID, or none, leads to the
        // not-in-AP-mode alert.
        if (currentStoredSsid != null && InputValidator.isMacAddress(currentStoredSsid)) {
            viewRef.get().navigateToDeviceSearch(deviceType, houseId, houseUid);
        } else {
            viewRef.get().showDeviceNotInApMode();
        }
    }

    @Override
    public void sendApInstructions(ApModeInstructions model) {
        BaseDevice device = DeviceFactory.createDevice(deviceType);
        // An unknown type yields no device, so the instruction ids stay unset and the view is not
        // told to refresh.
        if (device == null) return;
        model.setStep1Instruction(device.getAPStep1InstructionId());
        model.setStep2Instruction(device.getAPStep2InstructionId());
        // The view binds the same model object it passed in, now holding both instruction ids.
        viewRef.get().sendInstructions();
    }
}
