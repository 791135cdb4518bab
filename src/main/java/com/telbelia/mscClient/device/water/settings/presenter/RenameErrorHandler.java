package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards a failed device rename to the view's onError. invoke returns Unit because Function1
 * must return a value.
 */
final class RenameErrorHandler extends FunctionReferenceImpl implements Function1<Throwable, Unit> {
    RenameErrorHandler(DeviceSettingsView view) {
        super(1, view, DeviceSettingsView.class, "onError", "onError(Ljava/lang/Throwable;)V",
                0);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handleRenameError(throwable);
        return Unit.INSTANCE;
    }

    public final void handleRenameError(Throwable throwable) {
        ((DeviceSettingsView) this.receiver).onError(throwable);
    }
}
