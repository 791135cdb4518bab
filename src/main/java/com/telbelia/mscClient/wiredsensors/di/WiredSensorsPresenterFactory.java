/*
 * Static provider that asks a wired-sensors module for a presenter built from the given view and
 * controller. It throws a NullPointerException with the given message when the module returns
 * null, so callers never receive null.
 */
package com.telbelia.mscClient.wiredsensors.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.wiredsensors.presenter.WiredSensorsPresenterContract;
import com.telbelia.mscClient.control.lines.LinesView;

public final class WiredSensorsPresenterFactory {

    public static WiredSensorsPresenterContract providePresenter(WiredSensorsModule module,
                                                                 LinesView view, DeviceController repository) {
        WiredSensorsPresenterContract presenter = module.providePresenter(view, repository);
        dagger.internal.Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
