/*
 * Loads one device through the DeviceController and sends its name, version, signal level, MAC,
 * type label and formatted date to the InfoView. loadDevice stores the device and its local
 * WaterDevice in fields. formatDeviceDate reads that WaterDevice field, so it must run only after
 * loadDevice has set it.
 */
package com.telbelia.mscClient.control.info.presenter;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.control.info.view.InfoView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InfoPresenterImpl extends BasePresenter<InfoView> implements InfoPresenter {

    WaterDevice waterDevice;
    private Device device;

    InfoView view;
    DeviceController deviceManager;

    public InfoPresenterImpl(InfoView view, DeviceController deviceManager) {
        super(view);
        this.view = view;
        this.deviceManager = deviceManager;
    }

    private String formatDeviceDate() {
        // A new formatter is made on each call, so no SimpleDateFormat state is shared; the
        // pattern puts 24-hour time first, then day.month and a four-digit year, in the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.getDefault());
        return format.format(waterDevice.getDeviceDate());
    }

    @Override
    public void loadDevice(int deviceId) {
        // A null device leaves the view untouched. Any failure, such as the local device not being
        // a WaterDevice, is only printed, and show calls made before the failure stay on screen.
        try {
            device = deviceManager.requireDeviceById(deviceId);
            if (device != null) {
                waterDevice = (WaterDevice) device.getLocalBaseDevice();
                view.showDeviceName(waterDevice.getName());
                view.showVersion(waterDevice.GetVersion());
                view.showSignalLevel(waterDevice.getWiFiLevel());
                view.showMac(waterDevice.getMac());
                view.showDeviceType(waterDevice.getDeviceTypeStringRes());
                view.showDate(formatDeviceDate());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
