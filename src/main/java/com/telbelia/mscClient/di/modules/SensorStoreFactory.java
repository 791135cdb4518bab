/*
 * Assembles a SessionBootstrap from four dependencies. On each call, get resolves the ApiHelper,
 * WifiRepository, HousesRepository and DeviceController providers in that order. The static
 * provideSensorStore then passes them by position to AppModule.provideSessionManager and
 * null-checks the result. The field names do not follow the types: repositoryProvider holds
 * ApiHelper, stateProvider holds WifiRepository, managerProvider holds HousesRepository and
 * serviceProvider holds DeviceController.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.core.SessionBootstrap;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.store.ApiHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns a {@link SessionBootstrap}.
 */
public final class SensorStoreFactory implements Factory<SessionBootstrap> {
    private final AppModule module;

    private final Provider<ApiHelper> repositoryProvider;

    private final Provider<WifiRepository> stateProvider;

    private final Provider<HousesRepository> managerProvider;

    private final Provider<DeviceController> serviceProvider;

    /**
     * All four parameters are distinct Provider types, so passing them in the wrong order fails to
     * compile rather than mixing up dependencies.
     */
    public SensorStoreFactory(AppModule module,
                          Provider<ApiHelper> repositoryProvider,
                          Provider<WifiRepository> stateProvider,
                          Provider<HousesRepository> managerProvider,
                          Provider<DeviceController> serviceProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.managerProvider = managerProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SensorStoreFactory create(AppModule module,
                                      Provider<ApiHelper> repositoryProvider,
                                      Provider<WifiRepository> stateProvider,
                                      Provider<HousesRepository> managerProvider,
                                      Provider<DeviceController> serviceProvider) {
        return new SensorStoreFactory(module, repositoryProvider, stateProvider, managerProvider, serviceProvider);
    }

    public static SessionBootstrap provideSensorStore(
            AppModule module,
            ApiHelper repository,
            WifiRepository state,
            HousesRepository manager,
            DeviceController service) {
        // provideSessionManager receives the values as repository, state, manager and service. A
        // null SessionBootstrap throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideSessionManager(repository, state, manager, service), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionBootstrap get() {
        // Each provider's get runs here rather than at construction, so a failure in any
        // dependency surfaces when a SessionBootstrap is requested.
        return provideSensorStore(module, repositoryProvider.get(), stateProvider.get(), managerProvider.get(), serviceProvider.get());
    }
}
