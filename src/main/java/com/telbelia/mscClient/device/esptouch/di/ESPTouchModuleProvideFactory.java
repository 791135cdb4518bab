/*
 * Obtains the ESPTouchPresenter from the module and refuses a null result.
 */
package com.telbelia.mscClient.device.esptouch.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter;

import dagger.internal.Preconditions;

public final class ESPTouchModuleProvideFactory {
    public static ESPTouchPresenter provide(ESPTouchModule instance, DeviceController deviceController) {
        ESPTouchPresenter presenter = instance.createPresenter(deviceController);
        // A null from createPresenter fails here with this message instead of reaching the
        // fragment.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
