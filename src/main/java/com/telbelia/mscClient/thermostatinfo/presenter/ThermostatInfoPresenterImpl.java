/*
 * Looks up a device by id and casts its local base device to a Thermostat. It then pushes the
 * name, firmware, signal level, MAC, IP, formatted device clock and type resource to the view, in
 * that order. The thermostat field is set by loadDevice and read by formatDeviceDate, so the date
 * can only be formatted after a load has set it.
 */
package com.telbelia.mscClient.thermostatinfo.presenter;

import android.content.Context;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ThermostatInfoPresenterImpl extends BasePresenter<ThermostatInfoView> implements ThermostatInfoPresenter {
    Device device;
    private Thermostat thermostat;
    ThermostatInfoView infoView;
    DeviceController deviceRepository;

    public ThermostatInfoPresenterImpl(ThermostatInfoView view, DeviceController deviceRepository, Context context) {
        super(view);
        this.infoView = view;
        this.deviceRepository = deviceRepository;
    }

    private String formatDeviceDate() {
        // The pattern gives 24-hour hours and minutes, then day.month and a four-digit year, using
        // the device's default locale; a new formatter is created on each call.
        SimpleDateFormat dateFormat_date = new SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.getDefault());
        return dateFormat_date.format(this.thermostat.getDeviceDate());
    }

    @Override
    public void loadDevice(int deviceId) {
        // Any exception, such as a failed cast to Thermostat, is printed and swallowed, so view
        // updates made before the failing step stay and later ones are skipped.
        try {
            this.device = this.deviceRepository.requireDeviceById(deviceId);
            // A null device skips all view updates without reporting anything.
            if (this.device != null) {
                this.thermostat = (Thermostat)this.device.getLocalBaseDevice();
                this.infoView.showName(this.thermostat.getName());
                this.infoView.showFirmwareVersion(this.thermostat.getFirmwareVersion());
                this.infoView.showSignalLevel(this.thermostat.getWiFiLevel());
                this.infoView.showMacAddress(this.thermostat.getMac());
                this.infoView.showIpAddress(this.thermostat.getIP());
                this.infoView.showDate(this.formatDeviceDate());
                this.infoView.showDeviceType(this.thermostat.getDeviceTypeStringRes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
