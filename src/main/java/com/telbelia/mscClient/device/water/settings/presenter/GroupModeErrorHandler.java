package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards a failed group-mode patch to the view's onError. The local group-mode flag is not
 * restored.
 */
final class GroupModeErrorHandler extends FunctionReferenceImpl implements Function1<Throwable, Unit> {
    GroupModeErrorHandler(DeviceSettingsView view) {
        super(1, view, DeviceSettingsView.class, "onError", "onError(Ljava/lang/Throwable;)V",
                0);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handleGroupModeError(throwable);
        return Unit.INSTANCE;
    }

    public final void handleGroupModeError(Throwable throwable) {
       ((DeviceSettingsView)this.receiver).onError(throwable);
    }
}
