package com.telbelia.mscClient.thermostatinfo.di;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.thermostatinfo.presenter.ThermostatInfoPresenter;
import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoView;

public final class ThermostatInfoModule_ProvidePresenterFactory implements dagger.internal.Factory<ThermostatInfoPresenter> {
    /**
     * Delegates to the module, then applies the same non-null guard as the view factory.
     */
    public static ThermostatInfoPresenter providePresenter(ThermostatInfoModule instance, ThermostatInfoView view, DeviceController deviceRepository, Context context) {
        ThermostatInfoPresenter presenter = instance.providePresenter(view, deviceRepository, context);
        // A null presenter fails here rather than at the first call on it.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
