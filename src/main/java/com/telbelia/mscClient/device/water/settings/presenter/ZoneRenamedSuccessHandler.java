package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Sends a successful zone-name patch to the same renamedSuccessful callback that device renames
 * use, with the returned device.
 */
final class ZoneRenamedSuccessHandler extends FunctionReferenceImpl implements Function1<Device, Unit> {
    ZoneRenamedSuccessHandler(DeviceSettingsView view) {
        super(1, view, DeviceSettingsView.class, "renamedSuccessful",
                "renamedSuccessful(Lcom/telbelia/mscClient/network/model/Device;)V", 0);
    }

    @Override
    public Unit invoke(Device device) {
        onZoneRenamed(device);
        return Unit.INSTANCE;
    }

    public final void onZoneRenamed(Device device) {
       ((DeviceSettingsView)receiver).renamedSuccessful(device);
    }
}
