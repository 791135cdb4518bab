/*
 * A static helper that asks a PresenterModule for a presenter and refuses a null result.
 */
package com.telbelia.mscClient.h.f.b.a.provider;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.water.settings.presenter.MscView;

import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePresenterFactory {
    public static MscView providePresenter(PresenterModule module, DeviceController devicesRepository) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(devicesRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
