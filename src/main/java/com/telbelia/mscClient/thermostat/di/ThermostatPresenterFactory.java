/*
 * Implements Dagger's Factory for ThermostatControl by holding a module and one javax.inject
 * Provider for each presenter dependency. get reads each provider when it is called and passes the
 * values, in constructor order, through proxyProvidePresenter to the module's providePresenter, so
 * each get creates a new presenter. proxyProvidePresenter can also be called directly with ready
 * values, skipping the providers, and it rejects a null result.
 */
package com.telbelia.mscClient.thermostat.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThermostatPresenterFactory implements Factory<ThermostatControl> {
    private final ThermostatModule module;
    private final Provider<DeviceController> settingsProvider;
    private final Provider<GroupRepository> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Thermostat300Manager> thermostat300ManagerProvider;
    private final Provider<ThermostatSensorManager> thermostatSensorManagerProvider;

    public ThermostatPresenterFactory(ThermostatModule module,
                                      Provider<DeviceController> settingsProvider,
                                      Provider<GroupRepository> repositoryProvider,
                                      Provider<Context> contextProvider,
                                      Provider<Thermostat300Manager> thermostat300ManagerProvider,
                                      Provider<ThermostatSensorManager> thermostatSensorManagerProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.thermostat300ManagerProvider = thermostat300ManagerProvider;
        this.thermostatSensorManagerProvider = thermostatSensorManagerProvider;
    }

    @Override
    public ThermostatControl get() {
        // Providers are read on every call rather than in the constructor, so each presenter gets
        // whatever its bindings supply at that moment.
        return proxyProvidePresenter(
                module, settingsProvider.get(), repositoryProvider.get(), contextProvider.get(), thermostat300ManagerProvider.get(), thermostatSensorManagerProvider.get());
    }

    /**
     * Proxies {@link ThermostatModule#providePresenter(DeviceController, GroupRepository, Context, Thermostat300Manager, ThermostatSensorManager)}.
     */
    public static ThermostatControl proxyProvidePresenter(
            ThermostatModule instance,
            DeviceController settings,
            GroupRepository api,
            Context context,
            Thermostat300Manager thermostat300Manager,
            ThermostatSensorManager thermostatSensorManager) {
        // Preconditions.checkNotNull throws NullPointerException with this message if
        // providePresenter returns null, so a null never reaches the caller.
        return Preconditions.checkNotNull(instance.providePresenter(
                settings, api, context,
                thermostat300Manager,
                thermostatSensorManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
