/*
 * Static factory that asks an InfoModule for the info presenter and rejects a null result.
 */
package com.telbelia.mscClient.control.info.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.control.info.presenter.InfoPresenter;
import com.telbelia.mscClient.control.info.view.InfoView;

public final class InfoPresenterFactory {
    public static InfoPresenter provide(InfoModule instance, InfoView view, DeviceController deviceManager) {
        InfoPresenter presenter = instance.providePresenter(view, deviceManager);
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null, so callers never receive a null presenter.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
