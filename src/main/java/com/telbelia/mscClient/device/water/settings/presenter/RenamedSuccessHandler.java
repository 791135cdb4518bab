/*
 * Receives the Device emitted by the name patch in the presenter's setTitle and hands it to the
 * view.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts the view's showDevice to a Kotlin Function1 for FunctionConsumer. The super call
 * as receiver.
 */
final class RenamedSuccessHandler implements Function1<Device, Unit> {
    /**
     * Typed as Object but only ever set from a DeviceSettingsView, so the cast in onRenamed always
     * holds.
     */
    private final Object receiver;

    RenamedSuccessHandler(DeviceSettingsView view) {
        this.receiver = view;
    }

    @Override
    public Unit invoke(Device device) {
        onRenamed(device);
        // Unit.INSTANCE satisfies the Function1 return type; FunctionConsumer ignores it.
        return Unit.INSTANCE;
    }

    public final void onRenamed(Device device) {
        ((DeviceSettingsView) this.receiver).showDevice(device);
    }
}
