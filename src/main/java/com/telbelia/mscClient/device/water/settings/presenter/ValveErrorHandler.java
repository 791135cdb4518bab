/*
 * Adapts the view's onError to a Kotlin Function1, so a failed valve-close patch sent by the
 * presenter's setVisible reaches the view.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ValveErrorHandler implements Function1<Throwable, Unit> {
    private final Object receiver;

    /**
     * The view is kept as Object and cast back to DeviceSettingsView in handleValveError.
     */
    ValveErrorHandler(DeviceSettingsView view) {
        this.receiver = view;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handleValveError(throwable);
        return Unit.INSTANCE;
    }

    public final void handleValveError(Throwable throwable) {
        ((DeviceSettingsView)this.receiver).onError(throwable);
    }
}
