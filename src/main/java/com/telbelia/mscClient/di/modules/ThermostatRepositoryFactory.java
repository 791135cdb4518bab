/*
 * Supplies DeviceController by resolving the device API holder, houses repository, group
 * repository and connection check from four providers and passing them to
 * AppModule.provideThermostatRepository. Those inputs lead back to the device, houses and group
 * data sources, so one get() can pull in Retrofit, OkHttp, SharedPreferences and Context before
 * DeviceController is built.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.device.api.DeviceApiHolder;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.network.api.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThermostatRepositoryFactory implements Factory<DeviceController> {
  private final AppModule module;

  private final Provider<DeviceApiHolder> deviceApiHolderProvider;

  private final Provider<HousesRepository> housesRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * AppModule's provideConnectivityMonitor produces this type from a Context.
   */
  private final Provider<ConnectionCheck> connectionCheckProvider;

  public ThermostatRepositoryFactory(AppModule module,
      Provider<DeviceApiHolder> deviceApiHolderProvider,
      Provider<HousesRepository> housesRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ConnectionCheck> connectionCheckProvider) {
    this.module = module;
    this.deviceApiHolderProvider = deviceApiHolderProvider;
    this.housesRepositoryProvider = housesRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.connectionCheckProvider = connectionCheckProvider;
  }

  public static ThermostatRepositoryFactory create(AppModule module,
      Provider<DeviceApiHolder> deviceApiHolderProvider,
      Provider<HousesRepository> housesRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ConnectionCheck> connectionCheckProvider) {
    return new ThermostatRepositoryFactory(module, deviceApiHolderProvider, housesRepositoryProvider, groupRepositoryProvider, connectionCheckProvider);
  }

  public static DeviceController proxyProvideThermostatRepository(AppModule instance,
      DeviceApiHolder deviceApiHolder, HousesRepository housesRepository,
      GroupRepository groupRepository, ConnectionCheck connectionCheck) {
    // The argument order must match provideThermostatRepository. A null DeviceController throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThermostatRepository(deviceApiHolder, housesRepository, groupRepository, connectionCheck), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceController get() {
    // Providers are asked left to right, holder first and connection check last, and no result is
    // kept. Each call therefore builds a new DeviceController from freshly resolved parts, unless
    // those providers return shared objects.
    return proxyProvideThermostatRepository(module, deviceApiHolderProvider.get(), housesRepositoryProvider.get(), groupRepositoryProvider.get(), connectionCheckProvider.get());
  }
}
