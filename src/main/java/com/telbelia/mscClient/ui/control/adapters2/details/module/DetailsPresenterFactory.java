/*
 * Static provider that calls DetailsModule.createPresenter and passes the result through Dagger's
 * Preconditions.checkNotNull, so a null presenter throws NullPointerException with the given
 * message at injection instead of reaching callers.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.module;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenter;
import com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsPresenterFactory {
    public static DetailsPresenter providePresenter(DetailsModule instance, DetailsView view, DeviceController devicesRepository) {
        return Preconditions.checkNotNull(instance.createPresenter(view, devicesRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
