/*
 * Adapts the view's onError to a Kotlin Function1, so a failed group-mode patch sent by the
 * presenter's setEnabled reaches the view.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class GroupModeErrorHandler implements Function1<Throwable, Unit> {
    /**
     * Stored as Object and cast back to DeviceSettingsView on each call; the constructor only
     * accepts that type, so the cast holds.
     */
    private final Object receiver;

    GroupModeErrorHandler(DeviceSettingsView view) {
        this.receiver = view;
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
