/*
 * Static setters that store an injected device controller and presenter in
 * ThermostatInfoFragment's package-visible fields; the presenter must be set before onStart calls
 * loadDevice.
 */
package com.telbelia.mscClient.thermostatinfo.view;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.thermostatinfo.presenter.ThermostatInfoPresenter;

public final class ThermostatInfoFragmentInjector {
    public static void setDeviceRepository(ThermostatInfoFragment instance, DeviceController deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void setPresenter(ThermostatInfoFragment instance, ThermostatInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
