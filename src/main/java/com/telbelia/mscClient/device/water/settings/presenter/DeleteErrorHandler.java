/*
 * Adapts the view's onError to a Kotlin Function1, so a throwable from the delete chain in the
 * presenter's refresh reaches the view.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeleteErrorHandler implements Function1<Throwable, Unit> {
    private final Object receiver;

    DeleteErrorHandler(DeviceSettingsView view) {
        this.receiver = view;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handleDeleteError(throwable);
        // The Unit.INSTANCE result is needed by the Function1 signature; FunctionErrorConsumer
        // discards it.
        return Unit.INSTANCE;
    }

    public final void handleDeleteError(Throwable throwable) {
         ((DeviceSettingsView) this.receiver).onError(throwable);
    }
}
