package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Sends a successful zone-name patch to the same showDevice callback that device renames
 * use, with the returned device.
 */
final class ZoneRenamedSuccessHandler implements Function1<Device, Unit> {
    private final Object receiver;

    ZoneRenamedSuccessHandler(DeviceSettingsView view) {
        this.receiver = view;
    }

    @Override
    public Unit invoke(Device device) {
        onZoneRenamed(device);
        return Unit.INSTANCE;
    }

    public final void onZoneRenamed(Device device) {
       ((DeviceSettingsView)receiver).showDevice(device);
    }
}
