package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts the view's renamedSuccessful to a Kotlin Function1 for FunctionConsumer. The super call
 * records arity 1, the view as receiver, and the target's JVM signature.
 */
final class RenamedSuccessHandler extends FunctionReferenceImpl implements Function1<Device, Unit> {
    RenamedSuccessHandler(DeviceSettingsView view) {
        super(1, view, DeviceSettingsView.class, "renamedSuccessful",
                "renamedSuccessful(Lcom/telbelia/mscClient/network/model/Device;)V",
                0);
    }

    @Override
    public Unit invoke(Device device) {
        onRenamed(device);
        return Unit.INSTANCE;
    }

    public final void onRenamed(Device device) {
        ((DeviceSettingsView) this.receiver).renamedSuccessful(device);
    }
}
