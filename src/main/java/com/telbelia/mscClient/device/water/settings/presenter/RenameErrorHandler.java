/*
 * Adapts the view's onError to a Kotlin Function1, so a failed device-name patch sent by the
 * presenter's setTitle reaches the view.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RenameErrorHandler implements Function1<Throwable, Unit> {
    private final Object receiver;

    /**
     * The view is kept as Object and cast back to DeviceSettingsView in handleRenameError.
     */
    RenameErrorHandler(DeviceSettingsView view) {
        this.receiver = view;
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
