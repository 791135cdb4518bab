package com.telbelia.mscClient.thermostatinfo.di;

import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoView;

/**
 * Factory wrapper that enforces the module's non-null contract for the view.
 */
public final class ThermostatInfoModule_ProvideViewFactory implements dagger.internal.Factory<ThermostatInfoView> {
    public static ThermostatInfoView provideView(ThermostatInfoModule instance) {
        ThermostatInfoView view = instance.provideView();
        // Rejects a null view with the message given, so a bad module fails here.
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
