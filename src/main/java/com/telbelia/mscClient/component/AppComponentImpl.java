/*
 * Assembles the app's shared object graph and hands its objects to screens. Builder.build supplies
 * two modules, the constructor passes them to initialize, which wires one Provider field per
 * shared type, and the inject methods and nested injector classes read those providers to fill
 * activities, fragments and view holders. All Provider fields but wifiRepositoryProvider go
 * through DoubleCheck, so each object is built on its first get() and reused for this component's
 * life. Each nested class is an inner class bound to its module, sharing the outer providers and
 * building a fresh presenter per injection. A provider must be assigned before it is passed on.
 */
package com.telbelia.mscClient.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.activities.SplashActivity;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.core.SessionBootstrap;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.esptouch.EsptouchRunner;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;
import com.telbelia.mscClient.network.interceptor.AcceptLanguageInterceptor;
import com.telbelia.mscClient.network.interceptor.AuthTokenInterceptor;
import com.telbelia.mscClient.network.interceptor.NetworkConnectivityInterceptor;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceApiHolder;
import com.telbelia.mscClient.device.api.DeviceApiImpl;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.api.DevicesRepositoryImpl;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.houses.HousesSources;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.network.sources.AuthorizationDataSource;
import com.telbelia.mscClient.network.sources.DevicesDataSource;
import com.telbelia.mscClient.network.sources.GroupDataSource;
import com.telbelia.mscClient.network.sources.HousesDataSource;
import com.telbelia.mscClient.network.sources.WifiDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * AppProvidesModule kept after construction because createDeviceRepository, createLocationHelper
   * and createTimeHelper call its provide methods again on every use instead of going through a
   * cached Provider.
   */
  private final com.telbelia.mscClient.di.modules.AppProvidesModule componentModule;

  /**
   * Wraps the AppSession singleton. Its only reader is the HouseManager provider wired in
   * initialize; no inject method reads it directly.
   */
  private Provider<AppSession> deviceHelper;

  /**
   * HouseManager singleton built from AppSession. WorkdaysSettingsFragment, SplashActivity, the
   * thermostat control fragments, HouseControlFragment, ThermostatFragment and several presenters
   * receive it, so they all share one instance.
   */
  private Provider<HouseManager> deviceHelperProvider;

  /**
   * WifiDataSource over the shared Retrofit; its only consumer is the WifiRepository provider.
   */
  private Provider<WifiDataSource> wifiDataSourceProvider;

  /**
   * WifiRepository singleton combining WifiDataSource and ApiHelper. It feeds SessionBootstrap and
   * the Wi-Fi, Ethernet, house Wi-Fi and smart setup presenters, and SplashActivity and
   * SelectDeviceTypeFragment get it as a field.
   */
  private Provider<WifiRepository> deviceConnectionProvider;

  /**
   * SessionBootstrap singleton built from ApiHelper, WifiRepository, HousesRepository and
   * DeviceController; injectSplashScreen is its only reader.
   */
  private Provider<SessionBootstrap> settingsProvider;

  private Provider<App> appProvider;

  /**
   * Context singleton from AppProvidesModule. It is wired first because the SharedPreferences,
   * interceptor and ConnectionCheck providers are handed this Provider object, and the create
   * helpers and many presenters call get() on it directly.
   */
  private Provider<Context> contextProvider;

  /**
   * One SharedPreferences instance shared by the auth-token interceptor, AuthRepository and
   * ApiHelper providers, and injected directly into MainActivity, SplashActivity and the login
   * presenter.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * AuthTokenInterceptor singleton built from SharedPreferences; one of the three interceptors
   * given to the OkHttpClient.
   */
  private Provider<AuthTokenInterceptor> cacheProvider;

  /**
   * NetworkConnectivityInterceptor singleton built from Context; the second interceptor given to
   * the OkHttpClient.
   */
  private Provider<NetworkConnectivityInterceptor> storageProvider;

  /**
   * AcceptLanguageInterceptor singleton that needs only AppModule; the third interceptor given to
   * the OkHttpClient.
   */
  private Provider<AcceptLanguageInterceptor> clockProvider;

  /**
   * The single OkHttpClient. Retrofit is its only consumer here, so every data source below sends
   * its requests through this one client and its three interceptors.
   */
  private Provider<OkHttpClient> okHttpProvider;

  /**
   * Gson singleton taken from AppProvidesModule rather than AppModule; its only use is building
   * Retrofit.
   */
  private Provider<Gson> gsonProvider;

  /**
   * The single Retrofit instance behind all five network data sources: authorization, houses,
   * devices, group and Wi-Fi.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * AuthorizationDataSource over Retrofit, read only by the AuthRepository provider.
   */
  private Provider<AuthorizationDataSource> authorizationDataSourceProvider;

  /**
   * AuthRepository singleton combining the authorization data source with SharedPreferences. The
   * sign-in fragments, MainActivity, SplashActivity and the login and registration presenters all
   * receive this one instance.
   */
  private Provider<AuthRepository> authorizationRepositoryProvider;

  /**
   * ApiHelper singleton built from SharedPreferences alone, with no network dependency.
   * HousesSources, DevicesRepositoryImpl, GroupRepository, WifiRepository and SessionBootstrap are
   * built on it, and AddHomeFragment, WorkdaysSettingsFragment and SplashActivity get it as a
   * field.
   */
  private Provider<ApiHelper> housesRepositoryProvider;

  /**
   * HousesDataSource over Retrofit; it feeds HousesSources and is also what housesDataSource()
   * returns.
   */
  private Provider<HousesDataSource> housesDataSourceProvider;

  /**
   * HousesSources singleton from ApiHelper and HousesDataSource. It is the base of both
   * HousesRepository and FamilyRepository and is injected into SplashActivity.
   */
  private Provider<HousesSources> devicesRepositoryProvider;

  /**
   * HousesRepository singleton built on HousesSources. It is one of the four inputs of
   * DeviceController and is also injected into several settings fragments, MainActivity,
   * SplashActivity and a few presenters.
   */
  private Provider<HousesRepository> devicesDataSourceProvider;

  /**
   * DevicesDataSource over Retrofit, read only by the DevicesRepositoryImpl provider.
   */
  private Provider<DevicesDataSource> devicesApiProvider;

  /**
   * DevicesRepositoryImpl singleton from DevicesDataSource and ApiHelper; DeviceApiHolder is its
   * only consumer.
   */
  private Provider<DevicesRepositoryImpl> groupRepositoryProvider;

  /**
   * DeviceApiImpl singleton that needs only AppModule; it is paired with DevicesRepositoryImpl
   * inside DeviceApiHolder.
   */
  private Provider<DeviceApiImpl> groupApiProvider;

  /**
   * DeviceApiHolder singleton combining DevicesRepositoryImpl and DeviceApiImpl; it feeds
   * DeviceController and is injected into SplashActivity.
   */
  private Provider<DeviceApiHolder> groupUseCaseProvider;

  /**
   * GroupDataSource over Retrofit, read only by the GroupRepository provider.
   */
  private Provider<GroupDataSource> groupDataSourceProvider;

  /**
   * GroupRepository singleton from GroupDataSource and ApiHelper. It is an input of
   * DeviceController and is handed to the thermostat screens, group creation, the heating schedule
   * and the house control presenter.
   */
  private Provider<GroupRepository> thermostatUseCaseProvider;

  /**
   * ConnectionCheck provider with no DoubleCheck wrapper, so every get() runs the factory again
   * instead of returning a stored object. Its only reader is the DeviceController factory.
   * Example: two get() calls here give two separate factory results, while two
   * sessionProvider.get() calls give one DeviceController.
   */
  private Provider<ConnectionCheck> wifiRepositoryProvider;

  /**
   * DeviceController singleton, the most widely shared object here. Built from DeviceApiHolder,
   * HousesRepository, GroupRepository and a ConnectionCheck, it feeds both thermostat managers,
   * SessionBootstrap and nearly every presenter.
   */
  private Provider<DeviceController> sessionProvider;

  /**
   * FamilyRepository singleton built from HousesSources; used by AddHomeFragment, SetWifiFragment
   * and the family, thermostat list, water statistic and power statistic presenters.
   */
  private Provider<FamilyRepository> alertsRepositoryProvider;

  /**
   * Thermostat300Manager singleton built from DeviceController, so it has to be wired after
   * sessionProvider.
   */
  private Provider<Thermostat300Manager> thermostat300Provider;

  /**
   * ThermostatSensorManager singleton, likewise built from DeviceController and wired after it.
   */
  private Provider<ThermostatSensorManager> thermostatSensorManager;

  /**
   * AppModule. Builder supplies a new one when none was set, and it is kept because
   * createDeviceHelper calls its provide method directly on every use.
   */
  private final com.telbelia.mscClient.di.modules.AppModule dataModule;

  /**
   * Only Builder.build calls this, after checking componentModule is set and filling in a default
   * AppModule, so neither argument is null here.
   */
  private AppComponentImpl(com.telbelia.mscClient.di.modules.AppProvidesModule componentModuleParam,
      com.telbelia.mscClient.di.modules.AppModule dataModuleParam) {
    this.componentModule = componentModuleParam;
    this.dataModule = dataModuleParam;
    // Runs after both fields are set so the create helpers can read them. initialize calls no
    // get(), so construction creates only the Provider wrappers and their factories, not the
    // objects they provide.
    initialize(componentModuleParam, dataModuleParam);

  }

  /**
   * Returns the module's EsptouchRunner for the current Context. Nothing caches it, so each call
   * asks AppProvidesModule again; the smart setup presenter is its only user.
   */
  private EsptouchRunner createDeviceRepository() {
    return com.telbelia.mscClient.di.modules.SettingsManagerFactory.provideSettingsManager(componentModule, contextProvider.get());
  }

  /**
   * Asks the same DeviceManagerFactory that backs wifiRepositoryProvider for a ConnectionCheck,
   * but directly and outside any Provider. Each call is a separate request to AppModule, obtained
   * apart from the ConnectionCheck DeviceController was built with. The work mode, thermostat list
   * and device setup presenters use it.
   */
  private ConnectionCheck createDeviceHelper() {
    return com.telbelia.mscClient.di.modules.DeviceManagerFactory.provideDeviceManager(dataModule, contextProvider.get());
  }

  /**
   * WifiInfoProvider from AppProvidesModule and Context, requested again on each call; the
   * Ethernet, AP mode and smart setup presenters use it.
   */
  private WifiInfoProvider createLocationHelper() {
    return com.telbelia.mscClient.di.modules.WifiManagerFactory.provideWifiManager(componentModule, contextProvider.get());
  }

  /**
   * WifiNamePrefs from AppProvidesModule and Context, requested again on each call;
   * SetWifiFragment and the add-Wi-Fi, device setup and house control presenters use it.
   */
  private WifiNamePrefs createTimeHelper() {
    return com.telbelia.mscClient.di.modules.NetworkHelperFactory.provideNetworkHelper(componentModule, contextProvider.get());
  }

  /**
   * Wires every shared provider. Each factory receives the Provider objects held in the fields at
   * the moment of its call, so a field must be assigned before any line that passes it; moving a
   * line above its dependency would hand that factory a null. DoubleCheck defers each delegate
   * until its first get(), so no provided object is built here.
   */
  private void initialize(final com.telbelia.mscClient.di.modules.AppProvidesModule componentModuleParam,
      final com.telbelia.mscClient.di.modules.AppModule dataModuleParam) {
    // DoubleCheck runs the wrapped factory on the first get() and returns the stored result
    // afterwards, also across threads. Example: injecting MainActivity and then SplashActivity
    // asks sessionProvider twice; the first call builds the DeviceController, the second returns
    // that same object.
    this.contextProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.ContextProvider.create(componentModuleParam));
    // Receives the Context provider object rather than a Context, which is why contextProvider
    // must already be assigned.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.SharedPreferencesFactory.create(componentModuleParam, contextProvider));
    // The three interceptors are wired before the OkHttpClient because its factory takes all three
    // providers.
    this.cacheProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.PreferencesStoreFactory.create(dataModuleParam, sharedPreferencesProvider));
    this.storageProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.SystemInfoFactory.create(dataModuleParam, contextProvider));
    this.clockProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.DeviceDatabaseFactory.create(dataModuleParam));
    // Takes the AuthTokenInterceptor, NetworkConnectivityInterceptor and AcceptLanguageInterceptor
    // providers, all three assigned just above.
    this.okHttpProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.OkHttpClientFactory.create(dataModuleParam, cacheProvider, storageProvider, clockProvider));
    // Gson comes from AppProvidesModule, unlike the Retrofit and OkHttp providers around it, which
    // come from AppModule.
    this.gsonProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.ComponentFactory.create(componentModuleParam));
    // Retrofit combines the client and Gson; every data source provider below takes this one
    // provider.
    this.retrofitProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.RetrofitFactory.create(dataModuleParam, okHttpProvider, gsonProvider));
    // First of the Retrofit-based data sources; it is read only by the AuthRepository provider on
    // the next line.
    this.authorizationDataSourceProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.AuthorizationDataSourceFactory.create(dataModuleParam, retrofitProvider));
    // AuthRepository receives SharedPreferences as well as its data source.
    this.authorizationRepositoryProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.AuthorizationRepositoryFactory.create(dataModuleParam, authorizationDataSourceProvider, sharedPreferencesProvider));
    // ApiHelper depends only on SharedPreferences, so it is placed ahead of the repositories that
    // take it.
    this.housesRepositoryProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.SettingsStoreFactory.create(dataModuleParam, sharedPreferencesProvider));
    this.housesDataSourceProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.HousesDataSourceFactory.create(dataModuleParam, retrofitProvider));
    // HousesSources needs ApiHelper and HousesDataSource, both assigned just above.
    this.devicesRepositoryProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.HousesRepositoryFactory.create(dataModuleParam, housesRepositoryProvider, housesDataSourceProvider));
    // HousesRepository wraps HousesSources; it must exist before DeviceController and
    // SessionBootstrap are wired.
    this.devicesDataSourceProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.HousesStoreFactory.create(dataModuleParam, devicesRepositoryProvider));
    this.devicesApiProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.DevicesDataSourceFactory.create(dataModuleParam, retrofitProvider));
    // DevicesRepositoryImpl combines the devices data source with ApiHelper.
    this.groupRepositoryProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.DevicesServiceFactory.create(dataModuleParam, devicesApiProvider, housesRepositoryProvider));
    this.groupApiProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.UsersProviderFactory.create(dataModuleParam));
    // DeviceApiHolder has to follow both DevicesRepositoryImpl and DeviceApiImpl, which it takes.
    this.groupUseCaseProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.DeviceRepositoryFactory.create(dataModuleParam, groupRepositoryProvider, groupApiProvider));
    this.groupDataSourceProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.GroupDataSourceFactory.create(dataModuleParam, retrofitProvider));
    // GroupRepository combines GroupDataSource with ApiHelper.
    this.thermostatUseCaseProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.GroupRepositoryFactory.create(dataModuleParam, groupDataSourceProvider, housesRepositoryProvider));
    // Left without DoubleCheck: each get() on this provider asks the factory for a ConnectionCheck
    // again. It still has to be assigned before DeviceController, which takes it.
    this.wifiRepositoryProvider = com.telbelia.mscClient.di.modules.DeviceManagerFactory.create(dataModuleParam, contextProvider);
    // DeviceController takes four providers, DeviceApiHolder, HousesRepository, GroupRepository
    // and ConnectionCheck, so it can only be wired after all of them.
    this.sessionProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.ThermostatRepositoryFactory.create(dataModuleParam, groupUseCaseProvider, devicesDataSourceProvider, thermostatUseCaseProvider, wifiRepositoryProvider));
    // FamilyRepository needs only HousesSources, so any position after that provider would work.
    this.alertsRepositoryProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.HouseRepositoryFactory.create(dataModuleParam, devicesRepositoryProvider));
    // Both thermostat managers take the DeviceController provider and must come after it.
    this.thermostat300Provider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.ThermostatManagerFactory.create(dataModuleParam, sessionProvider));
    this.thermostatSensorManager =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.ThermostatSensorManagerFactory.create(dataModuleParam, sessionProvider));
    // AppSession and HouseManager come from AppProvidesModule and depend on nothing above, so
    // their place in the order is free.
    this.deviceHelper = DoubleCheck.provider(com.telbelia.mscClient.di.modules.RepositoryFactory.create(componentModuleParam));
    // HouseManager takes the AppSession provider assigned on the line above.
    this.deviceHelperProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.HelperFactory.create(componentModuleParam, deviceHelper));
    // The Wi-Fi data source reuses the same Retrofit provider as the other four.
    this.wifiDataSourceProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.WifiDataSourceFactory.create(dataModuleParam, retrofitProvider));
    // WifiRepository combines the Wi-Fi data source with ApiHelper.
    this.deviceConnectionProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.WifiRepositoryFactory.create(dataModuleParam, wifiDataSourceProvider, housesRepositoryProvider));
    // SessionBootstrap is wired last of the data objects because it needs ApiHelper,
    // WifiRepository, HousesRepository and DeviceController.
    this.settingsProvider =
        DoubleCheck.provider(com.telbelia.mscClient.di.modules.SensorStoreFactory.create(dataModuleParam, housesRepositoryProvider, deviceConnectionProvider, devicesDataSourceProvider, sessionProvider));
    // Nothing in initialize depends on App, so this line's position is free. Only
    // DeviceControlSubcomponent reads it.
    this.appProvider = DoubleCheck.provider(com.telbelia.mscClient.di.modules.AppProvider.create(componentModuleParam));
  }

  /**
   * Sets the AccountSettingsFragment's api field to the AuthRepository singleton and returns the
   * same fragment, which inject(AccountSettingsFragment) ignores.
   */
  private com.telbelia.mscClient.signin.fragments.AccountSettingsFragment injectMainActivity(com.telbelia.mscClient.signin.fragments.AccountSettingsFragment instance) {
    com.telbelia.mscClient.signin.fragments.AccountSettingsInjector.injectApi(instance, authorizationRepositoryProvider.get());
    return instance;
  }

  /**
   * AddHomeFragment gets FamilyRepository as its repository and ApiHelper as its local repository,
   * both singletons.
   */
  private com.telbelia.mscClient.setup.AddHomeFragment injectSettingsView(
      com.telbelia.mscClient.setup.AddHomeFragment instance) {
    com.telbelia.mscClient.setup.AddHomeFragmentInjector.injectRepository(instance, alertsRepositoryProvider.get());
    com.telbelia.mscClient.setup.AddHomeFragmentInjector.injectLocalRepository(instance, housesRepositoryProvider.get());
    return instance;
  }

  /**
   * ConfirmResetFragment receives the same AuthRepository singleton as the other sign-in
   * fragments.
   */
  private com.telbelia.mscClient.signin.fragments.ConfirmResetFragment injectDeviceView(
      com.telbelia.mscClient.signin.fragments.ConfirmResetFragment instance) {
    com.telbelia.mscClient.signin.fragments.ConfirmResetInjector.injectApi(instance, authorizationRepositoryProvider.get());
    return instance;
  }

  /**
   * HomeSettingsFragment gets HousesRepository as its house service and DeviceController as its
   * session.
   */
  private com.telbelia.mscClient.home.settings.HomeSettingsFragment injectAlertView(
      com.telbelia.mscClient.home.settings.HomeSettingsFragment instance) {
    com.telbelia.mscClient.home.settings.HomeSettingsFragmentInjector.injectHouseService(instance, devicesDataSourceProvider.get());
    com.telbelia.mscClient.home.settings.HomeSettingsFragmentInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * DeviceSettingsFragment needs only the DeviceController.
   */
  private com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsFragment injectScheduleView(
      com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsFragment instance) {
    com.telbelia.mscClient.fragments.deviceSettings.DeviceServiceInjector.injectDeviceService(instance, sessionProvider.get());
    return instance;
  }

  /**
   * AwayModeFragment gets HousesRepository as its house API.
   */
  private com.telbelia.mscClient.homesettings.AwayModeFragment injectRoomView(
      com.telbelia.mscClient.homesettings.AwayModeFragment instance) {
    com.telbelia.mscClient.homesettings.AwayModeFragmentInjector.injectHouseApi(instance, devicesDataSourceProvider.get());
    return instance;
  }

  /**
   * NotificationSettingsFragment also gets HousesRepository, here set as its user API.
   */
  private com.telbelia.mscClient.homesettings.NotificationSettingsFragment injectGroupView(
      com.telbelia.mscClient.homesettings.NotificationSettingsFragment instance) {
    com.telbelia.mscClient.homesettings.NotificationSettingsFragmentInjector.injectUserApi(instance, devicesDataSourceProvider.get());
    return instance;
  }

  /**
   * ResetPasswordFragment gets the AuthRepository singleton.
   */
  private com.telbelia.mscClient.signin.fragments.ResetPasswordFragment injectWifiView(
      com.telbelia.mscClient.signin.fragments.ResetPasswordFragment instance) {
    com.telbelia.mscClient.signin.fragments.ResetPasswordFragmentInjector.inject(instance, authorizationRepositoryProvider.get());
    return instance;
  }

  /**
   * SelectDeviceTypeFragment gets the WifiRepository singleton as its device repository.
   */
  private com.telbelia.mscClient.setup.SelectDeviceTypeFragment injectHouseView(
      com.telbelia.mscClient.setup.SelectDeviceTypeFragment instance) {
    com.telbelia.mscClient.setup.SelectDeviceTypeFragmentInjector.injectDeviceRepository(instance, deviceConnectionProvider.get());
    return instance;
  }

  /**
   * SensorSettingsFragment gets the DeviceController as its device service.
   */
  private com.telbelia.mscClient.device.settings.SensorSettingsFragment injectSensorView(
      com.telbelia.mscClient.device.settings.SensorSettingsFragment instance) {
    com.telbelia.mscClient.device.settings.SensorSettingsInjector.injectDeviceService(instance, sessionProvider.get());
    return instance;
  }

  /**
   * SetWifiFragment gets FamilyRepository and a WifiNamePrefs from createTimeHelper; the latter is
   * requested from the module on each injection rather than shared.
   */
  private com.telbelia.mscClient.setup.SetWifiFragment injectProfileView(
      com.telbelia.mscClient.setup.SetWifiFragment instance) {
    com.telbelia.mscClient.setup.SetWifiFragmentInjector.injectWifiRepository(instance, alertsRepositoryProvider.get());
    com.telbelia.mscClient.setup.SetWifiFragmentInjector.injectWifiInfoProvider(instance, createTimeHelper());
    return instance;
  }

  /**
   * ThermoregulatorSettingsFragment gets three singletons: DeviceController as device service,
   * GroupRepository as local store and HousesRepository as user service.
   */
  private com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment injectThermostatView(
      com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment instance) {
    com.telbelia.mscClient.device.settings.ThermoregulatorSettingsInjector.setDeviceService(instance, sessionProvider.get());
    com.telbelia.mscClient.device.settings.ThermoregulatorSettingsInjector.setLocalStore(instance, thermostatUseCaseProvider.get());
    com.telbelia.mscClient.device.settings.ThermoregulatorSettingsInjector.setUserService(instance, devicesDataSourceProvider.get());
    return instance;
  }

  /**
   * VerifyEmailFragment gets the AuthRepository singleton.
   */
  private com.telbelia.mscClient.signin.fragments.VerifyEmailFragment injectUserView(
      com.telbelia.mscClient.signin.fragments.VerifyEmailFragment instance) {
    com.telbelia.mscClient.signin.fragments.VerifyEmailFragmentInjector.inject(instance, authorizationRepositoryProvider.get());
    return instance;
  }

  /**
   * WorkdaysSettingsFragment takes the most fields of the fragments here: ApiHelper,
   * HousesRepository, DeviceController, both thermostat managers and HouseManager. Both managers
   * were built from the same DeviceController singleton it also receives.
   */
  private com.telbelia.mscClient.homesettings.WorkdaysSettingsFragment injectDeviceSettings(
      com.telbelia.mscClient.homesettings.WorkdaysSettingsFragment instance) {
    com.telbelia.mscClient.homesettings.WorkdaysSettingsInjector.injectHouseRepository(instance, housesRepositoryProvider.get());
    com.telbelia.mscClient.homesettings.WorkdaysSettingsInjector.injectHouseApi(instance, devicesDataSourceProvider.get());
    com.telbelia.mscClient.homesettings.WorkdaysSettingsInjector.injectDeviceRepository(instance, sessionProvider.get());
    com.telbelia.mscClient.homesettings.WorkdaysSettingsInjector.injectThermostat300Manager(instance, thermostat300Provider.get());
    com.telbelia.mscClient.homesettings.WorkdaysSettingsInjector.injectThermostatSensorManager(instance, thermostatSensorManager.get());
    com.telbelia.mscClient.homesettings.WorkdaysSettingsInjector.injectSettingsStore(instance, deviceHelperProvider.get());
    return instance;
  }

  /**
   * MainActivity gets AuthRepository, HousesRepository, DeviceController and SharedPreferences;
   * all are singletons, so it shares them with SplashActivity and the fragments.
   */
  private MainActivity injectMainScreenMembers(
      MainActivity instance) {
    com.telbelia.mscClient.activities.MainActivityInjector.setPrimaryRepository(instance, authorizationRepositoryProvider.get());
    com.telbelia.mscClient.activities.MainActivityInjector.setSettingsStore(instance, devicesDataSourceProvider.get());
    com.telbelia.mscClient.activities.MainActivityInjector.setSessionRepository(instance, sessionProvider.get());
    com.telbelia.mscClient.activities.MainActivityInjector.setPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * SplashActivity receives ten singletons. Every get() here is on a DoubleCheck provider, so
   * these calls build any singleton not yet created, and later screens reuse whatever was built
   * here.
   */
  private SplashActivity injectSplashScreen(
      SplashActivity instance) {
    com.telbelia.mscClient.activities.SplashInjector.setServerRepository(instance, authorizationRepositoryProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setReadyState(instance, devicesRepositoryProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setTimerRepository(instance, groupUseCaseProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setPreferences(instance, sharedPreferencesProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setHouseRepository(instance, deviceHelperProvider.get());
    // settingsProvider is read nowhere else, so SessionBootstrap reaches only this activity.
    com.telbelia.mscClient.activities.SplashInjector.setAuthRepository(instance, settingsProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setSettingsStore(instance, devicesDataSourceProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setSessionRepository(instance, sessionProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setCacheRepository(instance, housesRepositoryProvider.get());
    com.telbelia.mscClient.activities.SplashInjector.setUserRepository(instance, deviceConnectionProvider.get());
    return instance;
  }

  /**
   * Entry point for creating the component; Builder.build decides which modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ignores the returned instance; the helper sets the fields on the activity in place.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashScreen(activity);
  }

  @Override
  public HousesDataSource housesDataSource() {
    return housesDataSourceProvider.get();
  }

  /**
   * Returned by userDataInjector; fills LoginFragment with a presenter built from this module and
   * the outer singletons.
   */
  private final class AccountSettingsSubcomponent implements com.telbelia.mscClient.signin.di.UserDataInjector {
    private final com.telbelia.mscClient.signin.di.SettingsModule module;

    private AccountSettingsSubcomponent(com.telbelia.mscClient.signin.di.SettingsModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.auth.view.LoginFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.auth.view.LoginFragment injectFields(com.telbelia.mscClient.auth.view.LoginFragment instance) {
      com.telbelia.mscClient.auth.view.LoginFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a new LoginPresenter on each call from the module's model plus the AuthRepository,
     * SharedPreferences and Context singletons. Nothing caches the result, so each injection gives
     * the fragment its own presenter while the objects behind it are shared.
     */
    public com.telbelia.mscClient.auth.presenter.LoginPresenter presenter() {
      return com.telbelia.mscClient.signin.di.SettingsModule_ProvideUseCaseFactory.provideUseCase(module,
          com.telbelia.mscClient.signin.di.SettingsModule_ProvideModelFactory.provideModel(module),
          authorizationRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by loginInjector; fills RegistrationFragment with a new presenter per injection.
   */
  private final class LoginSubcomponent implements com.telbelia.mscClient.signin.di.LoginInjector {
    private final com.telbelia.mscClient.signin.di.LoginModule module;

    private LoginSubcomponent(com.telbelia.mscClient.signin.di.LoginModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.auth.view.RegistrationFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.auth.view.RegistrationFragment injectFields(com.telbelia.mscClient.auth.view.RegistrationFragment instance) {
      com.telbelia.mscClient.auth.view.RegistrationFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * New RegistrationPresenter per call from the module's model and AuthRepository; unlike the
     * login presenter it gets no SharedPreferences or Context.
     */
    public com.telbelia.mscClient.auth.presenter.RegistrationPresenter presenter() {
      return com.telbelia.mscClient.signin.di.LoginModule_ProvideUseCaseFactory.provideUseCase(module,
          com.telbelia.mscClient.signin.di.LoginModule_ProvideModelFactory.provideModel(module),
          authorizationRepositoryProvider.get());
    }
  }

  /**
   * Returned by createGroupDialogComponent; sets the group creator on CreateGroupDialogFragment.
   */
  private final class GroupRecipientSubcomponent implements com.telbelia.mscClient.groups.create.di.CreateGroupDialogComponent {
    private final com.telbelia.mscClient.groups.create.di.CreateGroupModule module;

    private GroupRecipientSubcomponent(com.telbelia.mscClient.groups.create.di.CreateGroupModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.groups.create.CreateGroupDialogFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.groups.create.CreateGroupDialogFragment injectFields(com.telbelia.mscClient.groups.create.CreateGroupDialogFragment instance) {
      com.telbelia.mscClient.groups.create.CreateGroupDialogInjector.setGroupCreator(instance, presenter());
      return instance;
    }

    /**
     * GroupCreator built by the module from GroupRepository and DeviceController, new on each
     * injection.
     */
    private com.telbelia.mscClient.groups.create.api.GroupCreator presenter() {
      return com.telbelia.mscClient.groups.create.di.GroupCreatorFactory.provideGroupCreator(module, thermostatUseCaseProvider.get(), sessionProvider.get());
    }
  }

  /**
   * Returned by modeControlInjector; fills NeptunFragment with a presenter, the Context and the
   * App.
   */
  private final class DeviceControlSubcomponent implements com.telbelia.mscClient.control.di.ModeControlInjector {
    private final com.telbelia.mscClient.control.di.WorkModeModule module;

    private DeviceControlSubcomponent(com.telbelia.mscClient.control.di.WorkModeModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.groups.NeptunFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.groups.NeptunFragment injectFields(com.telbelia.mscClient.groups.NeptunFragment instance) {
      com.telbelia.mscClient.groups.NeptunFragmentInjector.setPresenter(instance, presenter());
      com.telbelia.mscClient.groups.NeptunFragmentInjector.setContext(instance, contextProvider.get());
      com.telbelia.mscClient.groups.NeptunFragmentInjector.setApp(instance, appProvider.get());
      return instance;
    }

    /**
     * Presenter over the module's WorkModeHolder, DeviceController, HousesRepository, HouseManager
     * and a ConnectionCheck from createDeviceHelper; that last argument is the only one not taken
     * from a shared provider.
     */
    public com.telbelia.mscClient.control.presenter.ModuleControlPresenter2 presenter() {
      return com.telbelia.mscClient.control.di.GroupModePresenterFactory.provideGroupModePresenter(module,
          com.telbelia.mscClient.control.di.WorkModeHolderFactory.provideWorkModeHolder(module),
          sessionProvider.get(), devicesDataSourceProvider.get(),
          deviceHelperProvider.get(), createDeviceHelper());
    }
  }

  /**
   * Returned by countersCallbacks; its showCounters method performs the injection for the view2
   * CountersFragment, not the counters.view one served by CountersSubcomponent.
   */
  private final class GroupSubcomponent implements com.telbelia.mscClient.ui.control.counters.module.CountersCallbacks {
    private final com.telbelia.mscClient.ui.control.counters.module.CountersModule module;

    private GroupSubcomponent(com.telbelia.mscClient.ui.control.counters.module.CountersModule module) {
      this.module = module;
    }

    @Override
    public void showCounters(com.telbelia.mscClient.counters.view2.CountersFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.counters.view2.CountersFragment injectFields(com.telbelia.mscClient.counters.view2.CountersFragment instance) {
      com.telbelia.mscClient.counters.view2.FragmentPresenterInjector.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * CountersPresenter2 built from HousesRepository and DeviceController, new per call.
     */
    private com.telbelia.mscClient.counters.presenter2.CountersPresenter2 presenter() {
      return com.telbelia.mscClient.ui.control.counters.module.CountersPresenterFactory.providePresenter(module, devicesDataSourceProvider.get(), sessionProvider.get());
    }
  }

  private final class SensorsSettingsInnerSubcomponent implements com.telbelia.mscClient.sensorsettings.di.SensorsSettingsComponent {
    private SensorsSettingsInnerSubcomponent(com.telbelia.mscClient.sensorsettings.di.SensorsSettingsModule module) {
    }

    @Override
    public void inject(com.telbelia.mscClient.sensorsettings.view.SensorsSettingsFragment arg0) {
    }
  }

  /**
   * Returned by viewInjector; fills ThermostatFragment with HouseManager and a presenter.
   */
  private final class DeviceListSubcomponent implements com.telbelia.mscClient.thermostat.di3.ViewInjector {
    private final com.telbelia.mscClient.thermostat.di3.PresenterModule module;

    private DeviceListSubcomponent(com.telbelia.mscClient.thermostat.di3.PresenterModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.thermostat.list.ThermostatFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.thermostat.list.ThermostatFragment injectFields(com.telbelia.mscClient.thermostat.list.ThermostatFragment instance) {
      // HouseManager is set as a field here and also passed to presenter(); both are the same
      // singleton.
      com.telbelia.mscClient.thermostat.list.ThermostatFragmentBinder.setHouseRepository(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.thermostat.list.ThermostatFragmentBinder.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * ThermostatPresenter built from the module's view, DeviceController, FamilyRepository,
     * HouseManager, GroupRepository and a ConnectionCheck from createDeviceHelper.
     */
    private com.telbelia.mscClient.thermostat.data.ThermostatPresenter presenter() {
      return com.telbelia.mscClient.thermostat.di3.PresenterFactory.providePresenter(module,
          com.telbelia.mscClient.thermostat.di3.ViewFactory.provideView(module),
          sessionProvider.get(), alertsRepositoryProvider.get(), deviceHelperProvider.get(), thermostatUseCaseProvider.get(), createDeviceHelper());
    }
  }

  /**
   * Returned by familyComponent; fills FamilyFragment with a presenter.
   */
  private final class AccountSettingsFragmentInjectorSubcomponentImpl implements com.telbelia.mscClient.family.di.FamilyComponent {
    private final com.telbelia.mscClient.family.di.FamilyModule module;

    private AccountSettingsFragmentInjectorSubcomponentImpl(com.telbelia.mscClient.family.di.FamilyModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.family.view.FamilyFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.family.view.FamilyFragment injectFields(com.telbelia.mscClient.family.view.FamilyFragment instance) {
      com.telbelia.mscClient.family.view.FamilyFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * FamilyPresenter from the module's view, FamilyRepository and Context.
     */
    public com.telbelia.mscClient.family.presenter.FamilyPresenter presenter() {
      return com.telbelia.mscClient.family.di.PresenterFactory.providePresenter(module,
          com.telbelia.mscClient.family.di.ViewFactory.provideView(module),
          alertsRepositoryProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by editWifiSubcomponent; fills ChangeWifiFragment with a presenter.
   */
  private final class AddWifiSettingsSubcomponent implements com.telbelia.mscClient.wifi.edit.di.EditWifiSubcomponent {
    private final com.telbelia.mscClient.wifi.edit.di.EditWifiModule module;

    private AddWifiSettingsSubcomponent(com.telbelia.mscClient.wifi.edit.di.EditWifiModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.wifi.change.ChangeWifiFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.wifi.change.ChangeWifiFragment injectFields(com.telbelia.mscClient.wifi.change.ChangeWifiFragment instance) {
      com.telbelia.mscClient.wifi.change.ChangeWifiFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Edit-Wi-Fi presenter from the module's view, WifiRepository and Context.
     */
    public com.telbelia.mscClient.wifi.edit.presenter.EditWifiPresenterContract presenter() {
      return com.telbelia.mscClient.wifi.edit.di.EditWifiModule_ProvidePresenterFactory.providePresenter(module,
          com.telbelia.mscClient.wifi.edit.di.EditWifiModule_ProvideViewFactory.provideView(module),
          deviceConnectionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by settingsComponent; fills WifiSettingsFragment with a presenter.
   */
  private final class WifiSettingsSubcomponent implements com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsComponent {
    private final com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsModule module;

    private WifiSettingsSubcomponent(com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsFragment injectFields(com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsFragment instance) {
      com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Same inputs as the edit-Wi-Fi presenter, WifiRepository and Context, through a different
     * factory and module.
     */
    public com.telbelia.mscClient.ui.home.settings.wifi.list.presenter.WifiPresenter presenter() {
      return com.telbelia.mscClient.ui.home.settings.wifi.list.di.ProvidePresenterFactory.providePresenter(module,
          com.telbelia.mscClient.ui.home.settings.wifi.list.di.ProvideViewFactory.provideView(module),
          deviceConnectionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by fragmentInjector; fills NeptunControlFragment with a presenter.
   */
  private final class FragmentSubcomponent implements com.telbelia.mscClient.h.f.c.s.di.FragmentInjector {
    private final com.telbelia.mscClient.h.f.c.s.di.PresenterModule module;

    private FragmentSubcomponent(com.telbelia.mscClient.h.f.c.s.di.PresenterModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragment injectFields(com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragment instance) {
      com.telbelia.mscClient.h.f.c.s.view.PresenterMembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * NeptunControlPresenter from the module's view, DeviceController and Context.
     */
    public com.telbelia.mscClient.h.f.c.s.presenter.NeptunControlPresenter presenter() {
      return com.telbelia.mscClient.h.f.c.s.di.PresenterFactory.providePresenter(module,
          com.telbelia.mscClient.h.f.c.s.di.ViewFactory.provideView(module),
          sessionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by countersComponent; fills the counters.view CountersFragment.
   */
  private final class CountersSubcomponent implements com.telbelia.mscClient.counters.di.CountersComponent {
    private final com.telbelia.mscClient.counters.di.CountersModule module;

    private CountersSubcomponent(com.telbelia.mscClient.counters.di.CountersModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.counters.view.CountersFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.counters.view.CountersFragment injectFields(com.telbelia.mscClient.counters.view.CountersFragment instance) {
      com.telbelia.mscClient.counters.view.CountersFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Counters presenter from the module's view, DeviceController and Context.
     */
    public com.telbelia.mscClient.counters.presenter.CountersPresenterContract presenter() {
      return com.telbelia.mscClient.counters.di.CountersPresenterFactory.providePresenter(module,
          com.telbelia.mscClient.counters.di.CountersViewFactory.provideView(module),
          sessionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by infoComponent; fills InfoFragment.
   */
  private final class InfoSubcomponent implements com.telbelia.mscClient.control.info.di.InfoComponent {
    private final com.telbelia.mscClient.control.info.di.InfoModule module;

    private InfoSubcomponent(com.telbelia.mscClient.control.info.di.InfoModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.control.info.view.InfoFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.control.info.view.InfoFragment injectFields(com.telbelia.mscClient.control.info.view.InfoFragment instance) {
      com.telbelia.mscClient.control.info.view.InfoFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * InfoPresenter from the module's view and DeviceController only.
     */
    public com.telbelia.mscClient.control.info.presenter.InfoPresenter presenter() {
      return com.telbelia.mscClient.control.info.di.InfoPresenterFactory.provide(module,
          com.telbelia.mscClient.control.info.di.InfoViewFactory.provideView(module),
          sessionProvider.get());
    }
  }

  /**
   * Returned by wiredSensorsComponent; fills LinesFragment.
   */
  private final class DeviceSettingsSubcomponent implements com.telbelia.mscClient.wiredsensors.di.WiredSensorsComponent {
    private final com.telbelia.mscClient.wiredsensors.di.WiredSensorsModule module;

    private DeviceSettingsSubcomponent(com.telbelia.mscClient.wiredsensors.di.WiredSensorsModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.control.lines.LinesFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.control.lines.LinesFragment injectFields(com.telbelia.mscClient.control.lines.LinesFragment instance) {
      com.telbelia.mscClient.control.lines.LinesFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Wired sensors presenter from the module's view and DeviceController.
     */
    public com.telbelia.mscClient.wiredsensors.presenter.WiredSensorsPresenterContract presenter() {
      return com.telbelia.mscClient.wiredsensors.di.WiredSensorsPresenterFactory.providePresenter(module,
          com.telbelia.mscClient.wiredsensors.di.WiredSensorsViewFactory.provideView(module),
          sessionProvider.get());
    }
  }

  /**
   * Returned by secondaryRelayStateListener; the method named onStateChanged performs the
   * injection by setting Rs485SettingsFragment's SlotCallback.
   */
  private final class SecondaryRelaySubcomponent implements com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayStateListener {
    private final com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayPresenterFactory module;

    private SecondaryRelaySubcomponent(com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayPresenterFactory module) {
      this.module = module;
    }

    @Override
    public void onStateChanged(com.telbelia.mscClient.settings.rs485.Rs485SettingsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.settings.rs485.Rs485SettingsFragment injectFields(com.telbelia.mscClient.settings.rs485.Rs485SettingsFragment instance) {
      com.telbelia.mscClient.settings.rs485.SlotFragmentInjector.injectCallback(instance, presenter());
      return instance;
    }

    /**
     * SlotCallback built by the module from DeviceController, new per call.
     */
    private com.telbelia.mscClient.ui.neptun.rs485.SlotCallback presenter() {
      return com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayPresenterProvider.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by wifiComponent; fills WifiControlFragment.
   */
  private final class WifiSubcomponent implements com.telbelia.mscClient.wifi.di2.WifiComponent {
    private final com.telbelia.mscClient.wifi.di2.WifiModule module;

    private WifiSubcomponent(com.telbelia.mscClient.wifi.di2.WifiModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.wifi.control.WifiControlFragment arg0) {
      injectFields(arg0);
    }

    /**
     * The fragment gets DeviceController directly besides the presenter, which is built on
     * WifiRepository and Context.
     */
    private com.telbelia.mscClient.wifi.control.WifiControlFragment injectFields(com.telbelia.mscClient.wifi.control.WifiControlFragment instance) {
      com.telbelia.mscClient.wifi.control.WifiFragmentInjector.setPresenter(instance, presenter());
      com.telbelia.mscClient.wifi.control.WifiFragmentInjector.setRepository(instance, sessionProvider.get());
      return instance;
    }

    private com.telbelia.mscClient.wifi.presenter.WifiPresenter presenter() {
      return com.telbelia.mscClient.wifi.di2.WifiModule_ProvidePresenterFactory.providePresenter(module, com.telbelia.mscClient.wifi.di2.WifiModule_ProvideViewFactory.provideView(module), deviceConnectionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by switchFragmentInjector; fills WirelessLinesSettingsFragment.
   */
  private final class WirelessSubcomponent implements com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchFragmentInjector {
    private final com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchPresenterModule module;

    private WirelessSubcomponent(com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchPresenterModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.fragments.deviceSettings.args.WirelessLinesSettingsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.fragments.deviceSettings.args.WirelessLinesSettingsFragment injectFields(com.telbelia.mscClient.fragments.deviceSettings.args.WirelessLinesSettingsFragment instance) {
      com.telbelia.mscClient.fragments.deviceSettings.args.DeviceDetailInjector.setDetailModel(instance, presenter());
      return instance;
    }

    /**
     * WirelessSensorsPresenter from DeviceController, set as the fragment's detail model.
     */
    private com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenter presenter() {
      return com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchPresenterFactory.createPresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by legacyStatisticsInjector; fills LegacyStatisticsFragment through the same
   * StatisticsFragmentBinder used for the water and chart statistics fragments.
   */
  private final class LegacyStatisticsSubcomponent implements com.telbelia.mscClient.h.h.f.di.LegacyStatisticsInjector {
    private final com.telbelia.mscClient.h.h.f.di.LegacyStatisticsModule module;

    private LegacyStatisticsSubcomponent(com.telbelia.mscClient.h.h.f.di.LegacyStatisticsModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.h.h.f.view.LegacyStatisticsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.h.h.f.view.LegacyStatisticsFragment injectFields(com.telbelia.mscClient.h.h.f.view.LegacyStatisticsFragment instance) {
      com.telbelia.mscClient.statistics.chart.StatisticsFragmentBinder.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader built by the legacy module from DeviceController, new per call.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.h.h.f.di.LegacyStatisticsPresenterFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by summaryComponent; fills statistics.view.StatisticsFragment through
   * ChartFragmentInjector.
   */
  private final class StatisticsPresenterSubcomponent implements com.telbelia.mscClient.statistics.di.StatisticsInjector {
    private final com.telbelia.mscClient.statistics.di.StatisticsPresenterModule module;

    private StatisticsPresenterSubcomponent(com.telbelia.mscClient.statistics.di.StatisticsPresenterModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.statistics.view.StatisticsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.statistics.view.StatisticsFragment injectFields(com.telbelia.mscClient.statistics.view.StatisticsFragment instance) {
      com.telbelia.mscClient.chart.view.ChartFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader from the presenter module and DeviceController.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.statistics.di.StatisticsPresenterModuleProvider.provideStatisticsPresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by statisticsInjector; fills the water StatisticsFragment.
   */
  private final class StatisticsSubcomponent implements com.telbelia.mscClient.h.h.e.di.StatisticsInjector {
    private final com.telbelia.mscClient.h.h.e.di.StatisticsModule module;

    private StatisticsSubcomponent(com.telbelia.mscClient.h.h.e.di.StatisticsModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.statistics.water.view.StatisticsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.statistics.water.view.StatisticsFragment injectFields(com.telbelia.mscClient.statistics.water.view.StatisticsFragment instance) {
      com.telbelia.mscClient.statistics.chart.StatisticsFragmentBinder.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader from the module and DeviceController.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.h.h.e.di.StatisticsPresenterFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by chartDataListener; onChartData injects TeploluxStatisticFragment's chart field.
   */
  private final class ChartDataSubcomponent implements com.telbelia.mscClient.ui.chart.di.ChartDataListener {
    private final com.telbelia.mscClient.ui.chart.di.PowerChartModule module;

    private ChartDataSubcomponent(com.telbelia.mscClient.ui.chart.di.PowerChartModule module) {
      this.module = module;
    }

    @Override
    public void onChartData(com.telbelia.mscClient.teplolux.statistic.TeploluxStatisticFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.teplolux.statistic.TeploluxStatisticFragment injectFields(com.telbelia.mscClient.teplolux.statistic.TeploluxStatisticFragment instance) {
      com.telbelia.mscClient.teplolux.statistic.TeploluxStatisticFragmentInjector.injectChartFragment(instance, presenter());
      return instance;
    }

    /**
     * ChartRefreshable built from the module's host and DeviceController.
     */
    private com.telbelia.mscClient.ui.chart.control.ChartRefreshable presenter() {
      return com.telbelia.mscClient.ui.chart.di.PowerControlProvider.provideControl(module,
          com.telbelia.mscClient.ui.chart.di.PowerChartHostProvider.provideHost(module),
          sessionProvider.get());
    }
  }

  /**
   * Returned by temperatureViewListener; onViewAttached injects the device statistic
   * ChartFragment.
   */
  private final class TemperatureViewListenerSubcomponent implements com.telbelia.mscClient.ui.chart.temperature.di.TemperatureViewListener {
    private final com.telbelia.mscClient.ui.chart.temperature.di.TemperaturePresenterModule module;

    private TemperatureViewListenerSubcomponent(com.telbelia.mscClient.ui.chart.temperature.di.TemperaturePresenterModule module) {
      this.module = module;
    }

    @Override
    public void onViewAttached(com.telbelia.mscClient.device.statistic.chart.ChartFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.device.statistic.chart.ChartFragment injectFields(com.telbelia.mscClient.device.statistic.chart.ChartFragment instance) {
      com.telbelia.mscClient.device.statistic.chart.ChartFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader from the temperature module and DeviceController.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.ui.chart.temperature.di.TemperaturePresenterProvider.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by powerViewListener; onViewAttached fills PowerChartFragment through
   * ChartFragmentInjector.
   */
  private final class PowerViewSubcomponent implements com.telbelia.mscClient.ui.chart.power.di.PowerViewListener {
    private final com.telbelia.mscClient.ui.chart.power.di.PowerPresenterModule module;

    private PowerViewSubcomponent(com.telbelia.mscClient.ui.chart.power.di.PowerPresenterModule module) {
      this.module = module;
    }

    @Override
    public void onViewAttached(com.telbelia.mscClient.ui.chart.power.view.PowerChartFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.ui.chart.power.view.PowerChartFragment injectFields(com.telbelia.mscClient.ui.chart.power.view.PowerChartFragment instance) {
      com.telbelia.mscClient.chart.view.ChartFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader from the power module and DeviceController.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.ui.chart.power.di.PowerPresenterProvider.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by waterStatisticComponent; fills the chart StatisticsFragment.
   */
  private final class WaterStatisticSubcomponent implements com.telbelia.mscClient.home.statistic.water.di.WaterStatisticComponent {
    private final com.telbelia.mscClient.home.statistic.water.di.WaterStatisticModule module;

    private WaterStatisticSubcomponent(com.telbelia.mscClient.home.statistic.water.di.WaterStatisticModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.statistics.chart.StatisticsFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.statistics.chart.StatisticsFragment injectFields(com.telbelia.mscClient.statistics.chart.StatisticsFragment instance) {
      com.telbelia.mscClient.statistics.chart.StatisticsFragmentBinder.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader built from FamilyRepository rather than DeviceController, like the power
     * statistic one below.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.home.statistic.water.di.WaterStatisticModuleProvideFactory.providePresenter(module, alertsRepositoryProvider.get());
    }
  }

  /**
   * Returned by powerStatisticComponent; fills PowerStatisticFragment.
   */
  private final class PowerStatisticSubcomponent implements com.telbelia.mscClient.home.statistic.power.di.PowerStatisticComponent {
    private final com.telbelia.mscClient.home.statistic.power.di.PowerStatisticModule module;

    private PowerStatisticSubcomponent(com.telbelia.mscClient.home.statistic.power.di.PowerStatisticModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.home.statistic.power.view.PowerStatisticFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.home.statistic.power.view.PowerStatisticFragment injectFields(com.telbelia.mscClient.home.statistic.power.view.PowerStatisticFragment instance) {
      com.telbelia.mscClient.chart.view.ChartFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * ChartLoader from the module and FamilyRepository.
     */
    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      return com.telbelia.mscClient.home.statistic.power.di.PowerStatisticModuleProvideFactory.providePresenter(module, alertsRepositoryProvider.get());
    }
  }

  /**
   * Returned by houseWifiComponent; fills HouseWifiFragment.
   */
  private final class HouseWifiFragmentSubcomponent implements com.telbelia.mscClient.house.wifi.di.HouseWifiComponent {
    private final com.telbelia.mscClient.house.wifi.di.HouseWifiModule module;

    private HouseWifiFragmentSubcomponent(com.telbelia.mscClient.house.wifi.di.HouseWifiModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.house.wifi.view.HouseWifiFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.house.wifi.view.HouseWifiFragment injectFields(com.telbelia.mscClient.house.wifi.view.HouseWifiFragment instance) {
      com.telbelia.mscClient.house.wifi.view.HouseWifiFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Presenter over the module's view, WifiRepository, DeviceController and Context.
     */
    public com.telbelia.mscClient.house.wifi.presenter.HouseWifiPresenterContract presenter() {
      return com.telbelia.mscClient.house.wifi.di.HouseWifiPresenterFactory.providePresenter(module,
          com.telbelia.mscClient.house.wifi.di.HouseWifiViewFactory.provideView(module),
          deviceConnectionProvider.get(), sessionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by addWifiSubcomponent; fills AddWifiFragment.
   */
  private final class AddWifiSubcomponentImpl implements com.telbelia.mscClient.wifi.add.di.AddWifiSubcomponent {
    private final com.telbelia.mscClient.wifi.add.di.AddWifiModule module;

    private AddWifiSubcomponentImpl(com.telbelia.mscClient.wifi.add.di.AddWifiModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.wifi.add.view.AddWifiFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.wifi.add.view.AddWifiFragment injectFields(com.telbelia.mscClient.wifi.add.view.AddWifiFragment instance) {
      com.telbelia.mscClient.wifi.add.view.AddWifiFragmentInjector.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * Add-Wi-Fi presenter over the module's view, WifiRepository, a WifiNamePrefs from
     * createTimeHelper and Context.
     */
    public com.telbelia.mscClient.wifi.add.presenter.AddWifiPresenterContract presenter() {
      return com.telbelia.mscClient.wifi.add.di.AddWifiModule_ProvidePresenterFactory.providePresenter(module,
          com.telbelia.mscClient.wifi.add.di.AddWifiModule_ProvideViewFactory.provideView(module),
          deviceConnectionProvider.get(), createTimeHelper(), contextProvider.get());
    }
  }

  /**
   * Returned by heatingScheduleComponent; fills HeatingScheduleFragment.
   */
  private final class HeatingScheduleSubcomponent implements com.telbelia.mscClient.heatingschedule.di.HeatingScheduleComponent {
    private final com.telbelia.mscClient.heatingschedule.di.HeatingScheduleModule module;

    private HeatingScheduleSubcomponent(com.telbelia.mscClient.heatingschedule.di.HeatingScheduleModule module) {
      this.module = module;
    }

    @Override
    public void injectInto(com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment arg0) {
      injectFields(arg0);
    }

    /**
     * Sets the presenter, then the Context; the presenter is built from DeviceController and
     * GroupRepository.
     */
    private com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment injectFields(com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment instance) {
      com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragmentInjector.injectPresenter(instance, presenter());
      com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragmentInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    private com.telbelia.mscClient.heatingschedule.presenter.HeatingSchedulePresenter presenter() {
      return com.telbelia.mscClient.heatingschedule.di.HeatingSchedulePresenterFactory.providePresenter(module, sessionProvider.get(), thermostatUseCaseProvider.get());
    }
  }

  /**
   * ThermostatDetailFragment, Thermostat300Fragment and the thermostat control fragments are all
   * ModuleControlFragments filled through ControlFieldInjector. They receive the same four fields:
   * presenter, HouseManager, DeviceController and GroupRepository. What separates them is the presenter factory and which
   * device manager it is given.
   */
  private final class ThermostatSensorDetailSubcomponent implements com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorInjector {
    /**
     * ThermostatSensorModule for thermostatSensorInjector; consulted only when controller() builds
     * the presenter.
     */
    private final com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorModule module;

    private ThermostatSensorDetailSubcomponent(com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragment injectFields(
        com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragment instance) {
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setControl(instance, controller());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setSettings(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setModeManager(instance, sessionProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setRepository(instance, thermostatUseCaseProvider.get());
      return instance;
    }

    /**
     * Hands the presenter factory ThermostatSensorManager, not Thermostat300Manager, alongside
     * DeviceController and Context.
     */
    public com.telbelia.mscClient.moduleControl.base.ThermostatControl controller() {
      return com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorPresenterFactory.providePresenter(module, sessionProvider.get(), contextProvider.get(), thermostatSensorManager.get());
    }
  }

  /**
   * Returned by thermostat300Injector; fills Thermostat300Fragment.
   */
  private final class Thermostat300Subcomponent implements com.telbelia.mscClient.thermostat300.injection.Thermostat300Injector {
    private final com.telbelia.mscClient.thermostat300.injection.Thermostat300Module module;

    private Thermostat300Subcomponent(com.telbelia.mscClient.thermostat300.injection.Thermostat300Module module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.thermostat300.view.Thermostat300Fragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.thermostat300.view.Thermostat300Fragment injectFields(com.telbelia.mscClient.thermostat300.view.Thermostat300Fragment instance) {
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setControl(instance, controller());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setSettings(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setModeManager(instance, sessionProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setRepository(instance, thermostatUseCaseProvider.get());
      return instance;
    }

    /**
     * Differs from the sensor detail presenter only in its factory and in receiving
     * Thermostat300Manager.
     */
    public com.telbelia.mscClient.moduleControl.base.ThermostatControl controller() {
      return com.telbelia.mscClient.thermostat300.injection.Thermostat300PresenterFactory.providePresenter(module, sessionProvider.get(), contextProvider.get(), thermostat300Provider.get());
    }
  }

  /**
   * Returned by thermostatFragmentInjector; fills thermostat.control.ThermostatControlFragment.
   */
  private final class ThermostatFragmentInjectorSubcomponent implements com.telbelia.mscClient.thermostat.injection.ThermostatFragmentInjector {
    private final com.telbelia.mscClient.thermostat.injection.ThermostatModule module;

    private ThermostatFragmentInjectorSubcomponent(com.telbelia.mscClient.thermostat.injection.ThermostatModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.thermostat.control.ThermostatControlFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.thermostat.control.ThermostatControlFragment injectFields(
        com.telbelia.mscClient.thermostat.control.ThermostatControlFragment instance) {
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setControl(instance, controller());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setSettings(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setModeManager(instance, sessionProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setRepository(instance, thermostatUseCaseProvider.get());
      return instance;
    }

    /**
     * Given ThermostatSensorManager, like the sensor detail presenter, through a different factory
     * and module.
     */
    public com.telbelia.mscClient.moduleControl.base.ThermostatControl controller() {
      return com.telbelia.mscClient.thermostat.injection.ThermostatModuleProvideFactory.providePresenter(module, sessionProvider.get(), contextProvider.get(), thermostatSensorManager.get());
    }
  }

  /**
   * Returned by thermostatComponent; its inject accepts the base ModuleControlFragment type, so
   * any subclass instance can be passed to it.
   */
  private final class ThermostatFragmentSubcomponent implements com.telbelia.mscClient.thermostat.di.ThermostatInjector {
    private final com.telbelia.mscClient.thermostat.di.ThermostatModule module;

    private ThermostatFragmentSubcomponent(com.telbelia.mscClient.thermostat.di.ThermostatModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.moduleControl.base.ModuleControlFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.moduleControl.base.ModuleControlFragment injectFields(com.telbelia.mscClient.moduleControl.base.ModuleControlFragment instance) {
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setControl(instance, presenter());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setSettings(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setModeManager(instance, sessionProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setRepository(instance, thermostatUseCaseProvider.get());
      return instance;
    }

    /**
     * Together with ThermostatZoneSubcomponent, the only thermostat presenter here given
     * GroupRepository and both thermostat managers alongside DeviceController and Context.
     */
    private com.telbelia.mscClient.moduleControl.base.ThermostatControl presenter() {
      return com.telbelia.mscClient.thermostat.di.ThermostatPresenterFactory.proxyProvidePresenter(module, sessionProvider.get(), thermostatUseCaseProvider.get(), contextProvider.get(), thermostat300Provider.get(), thermostatSensorManager.get());
    }
  }

  /**
   * Returned by lightModeListener; onFragmentReady fills LightModeHelpFragment.
   */
  private final class LightModeSubcomponent implements com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeListener {
    private final com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeModule module;

    private LightModeSubcomponent(com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeModule module) {
      this.module = module;
    }

    @Override
    public void onFragmentReady(com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragment injectFields(com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragment instance) {
      com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragmentInjector.setPresenter(instance, presenter());
      return instance;
    }

    /**
     * Presenter from the module and DeviceController, new per call.
     */
    private com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter.LightModeHelpPresenter presenter() {
      return com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeModule_ProvideFactory.provideLightModePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by lightModeHelpListener; onFragmentReady fills LightModeFragment with a presenter
   * and the Context.
   */
  private final class LightModeHelpSubcomponent implements com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpListener {
    private final com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpModule module;

    private LightModeHelpSubcomponent(com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpModule module) {
      this.module = module;
    }

    @Override
    public void onFragmentReady(com.telbelia.mscClient.lightmode.view2.LightModeFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.lightmode.view2.LightModeFragment injectFields(com.telbelia.mscClient.lightmode.view2.LightModeFragment instance) {
      com.telbelia.mscClient.lightmode.view2.LightModeFragment_MembersInjector.injectPresenter(instance, presenter());
      com.telbelia.mscClient.lightmode.view2.LightModeFragment_MembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * LightModePresenter from the module and DeviceController.
     */
    private com.telbelia.mscClient.lightmode.presenter2.LightModePresenter presenter() {
      return com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpModule_ProvideFactory.provideLightModeHelpPresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by sensorFragmentInjector; fills BrightnessFragment with a presenter and the Context.
   */
  private final class SensorFragmentInjectorSubcomponent implements com.telbelia.mscClient.sensor.di.SensorFragmentInjector {
    private final com.telbelia.mscClient.sensor.di.SensorModule module;

    private SensorFragmentInjectorSubcomponent(com.telbelia.mscClient.sensor.di.SensorModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.lightmode.view.BrightnessFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.lightmode.view.BrightnessFragment injectFields(com.telbelia.mscClient.lightmode.view.BrightnessFragment instance) {
      com.telbelia.mscClient.lightmode.view.BrightnessFragmentInjector.injectPresenter(instance, presenter());
      com.telbelia.mscClient.lightmode.view.BrightnessFragmentInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * The module's createModel builds the BrightnessPresenter from DeviceController.
     */
    private com.telbelia.mscClient.lightmode.presenter.BrightnessPresenter presenter() {
      return com.telbelia.mscClient.sensor.di.SensorModule_CreateModelFactory.createModel(module, sessionProvider.get());
    }
  }

  /**
   * Returned by thermostatInfoComponent; fills ThermostatInfoFragment.
   */
  private final class ThermostatInfoSubcomponent implements com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoComponent {
    private final com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule module;

    private ThermostatInfoSubcomponent(com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragment injectFields(com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragment instance) {
      // The fragment gets DeviceController both directly and as an argument to its presenter; both
      // are the same singleton.
      com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragmentInjector.setPresenter(instance, controller());
      com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragmentInjector.setDeviceRepository(instance, sessionProvider.get());
      return instance;
    }

    public com.telbelia.mscClient.thermostatinfo.presenter.ThermostatInfoPresenter controller() {
      return com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule_ProvidePresenterFactory.providePresenter(module, com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule_ProvideViewFactory.provideView(module), sessionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Returned by ethernetPresenterInjector; fills EthernetAddingFragment.
   */
  private final class EthernetSubcomponent implements com.telbelia.mscClient.ethernet.di.EthernetPresenterInjector {
    private final com.telbelia.mscClient.ethernet.di.EthernetPresenterModule module;

    private EthernetSubcomponent(com.telbelia.mscClient.ethernet.di.EthernetPresenterModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment injectFields(com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment instance) {
      com.telbelia.mscClient.ethernet.adding.EthernetAddingFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * EthernetPresenter over DeviceController, WifiRepository and a WifiInfoProvider requested
     * again from the module.
     */
    private com.telbelia.mscClient.ethernet.presenter.EthernetPresenter presenter() {
      return com.telbelia.mscClient.ethernet.di.EthernetPresenterFactory.providePresenter(module, sessionProvider.get(), deviceConnectionProvider.get(), createLocationHelper());
    }
  }

  /**
   * Returned by wifiPresenterCallback; accept fills DeviceSetupFragment.
   */
  private final class WiFiPresenterSubcomponent implements com.telbelia.mscClient.wifi.di.WifiPresenterCallback {
    private final com.telbelia.mscClient.wifi.di.WifiModule module;

    private WiFiPresenterSubcomponent(com.telbelia.mscClient.wifi.di.WifiModule module) {
      this.module = module;
    }

    @Override
    public void accept(com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment injectFields(com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment instance) {
      com.telbelia.mscClient.device.wifisetup.view.DeviceSetupInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Presenter over the module's view, WifiRepository, Context, HouseManager and
     * DeviceController, plus a ConnectionCheck and a WifiNamePrefs from the create helpers,
     * neither of which is cached.
     */
    public com.telbelia.mscClient.device.wifisetup.presenter.WifiActions presenter() {
      return com.telbelia.mscClient.wifi.di.WifiModulePresenterFactory.proxyCreatePresenter(module,
          com.telbelia.mscClient.wifi.di.WifiModuleViewFactory.proxyGetView(module),
          deviceConnectionProvider.get(), contextProvider.get(), deviceHelperProvider.get(), sessionProvider.get(),
          createDeviceHelper(), createTimeHelper());
    }
  }

  /**
   * Returned by espTouchComponent; fills ESPTouchFragment.
   */
  private final class ESPTouchSubcomponent implements com.telbelia.mscClient.device.esptouch.di.ESPTouchComponent {
    private final com.telbelia.mscClient.device.esptouch.di.ESPTouchModule module;

    private ESPTouchSubcomponent(com.telbelia.mscClient.device.esptouch.di.ESPTouchModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment injectFields(com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment instance) {
      com.telbelia.mscClient.device.esptouch.view.ESPTouchFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * ESPTouchPresenter built from DeviceController alone.
     */
    private com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter presenter() {
      return com.telbelia.mscClient.device.esptouch.di.ESPTouchModuleProvideFactory.provide(module, sessionProvider.get());
    }
  }

  /**
   * Returned by apModeFragmentCallback; accept fills ApModeFragment.
   */
  private final class ApModeSubcomponent implements com.telbelia.mscClient.apmode.di.ApModeFragmentCallback {
    private final com.telbelia.mscClient.apmode.di.ApModeCreator module;

    private ApModeSubcomponent(com.telbelia.mscClient.apmode.di.ApModeCreator module) {
      this.module = module;
    }

    @Override
    public void accept(com.telbelia.mscClient.apmode.view.ApModeFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.apmode.view.ApModeFragment injectFields(com.telbelia.mscClient.apmode.view.ApModeFragment instance) {
      com.telbelia.mscClient.apmode.view.ApModeFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * ApModeActions over DeviceController and a WifiInfoProvider requested again from the module.
     */
    private com.telbelia.mscClient.apmode.presenter.ApModeActions presenter() {
      return com.telbelia.mscClient.apmode.di.ApModePresenterFactory.proxyCreatePresenter(module, sessionProvider.get(), createLocationHelper());
    }
  }

  /**
   * Returned by smartAddingComponent; fills SmartAddingFragment.
   */
  private final class SmartAddingSubcomponent implements com.telbelia.mscClient.smart.adding.di.SmartAddingComponent {
    private final com.telbelia.mscClient.smart.adding.di.SmartAddingModule module;

    private SmartAddingSubcomponent(com.telbelia.mscClient.smart.adding.di.SmartAddingModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.smart.adding.view.SmartAddingFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.smart.adding.view.SmartAddingFragment injectFields(com.telbelia.mscClient.smart.adding.view.SmartAddingFragment instance) {
      com.telbelia.mscClient.smart.adding.view.SmartAddingFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * SmartAddingPresenter from the module and DeviceController.
     */
    private com.telbelia.mscClient.smart.adding.presenter.SmartAddingPresenter presenter() {
      return com.telbelia.mscClient.smart.adding.di.SmartAddingPresenterFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by smartSetupComponent; fills SmartSetupFragment.
   */
  private final class SmartSetupSubcomponent implements com.telbelia.mscClient.smartsetup.di.SmartSetupComponent {
    private final com.telbelia.mscClient.smartsetup.di.SmartSetupPresenterFactory module;

    private SmartSetupSubcomponent(com.telbelia.mscClient.smartsetup.di.SmartSetupPresenterFactory module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.smartsetup.view.SmartSetupFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.smartsetup.view.SmartSetupFragment injectFields(com.telbelia.mscClient.smartsetup.view.SmartSetupFragment instance) {
      com.telbelia.mscClient.smartsetup.view.SmartSetupInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * The only caller of createDeviceRepository. The presenter gets DeviceController,
     * WifiRepository, a WifiInfoProvider and an EsptouchRunner requested from the module,
     * ThermostatSensorManager and HouseManager.
     */
    private com.telbelia.mscClient.smartsetup.presenter.SmartSetupPresenter presenter() {
      return com.telbelia.mscClient.smartsetup.di.SmartSetupPresenterProvider.providePresenter(module, sessionProvider.get(), deviceConnectionProvider.get(), createLocationHelper(), createDeviceRepository(), thermostatSensorManager.get(), deviceHelperProvider.get());
    }
  }

  /**
   * Returned by resultCallback; onResult fills chart.view.ChartFragment.
   */
  private final class ChartSubcomponent implements com.telbelia.mscClient.presenter.injection.ResultCallback {
    private final com.telbelia.mscClient.presenter.injection.PresenterModule module;

    private ChartSubcomponent(com.telbelia.mscClient.presenter.injection.PresenterModule module) {
      this.module = module;
    }

    @Override
    public void onResult(com.telbelia.mscClient.chart.view.ChartFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.chart.view.ChartFragment injectFields(com.telbelia.mscClient.chart.view.ChartFragment instance) {
      com.telbelia.mscClient.chart.view.ChartFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private com.telbelia.mscClient.chart.presenter.ChartLoader presenter() {
      // ChartLoader from the module and DeviceController.
      return com.telbelia.mscClient.presenter.injection.PresenterProvidesFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Returned by relayStateListener; onStateChanged fills RelayFunctionsFragment.
   */
  private final class PrimaryRelaySubcomponent implements com.telbelia.mscClient.relay.primary.factory.RelayStateListener {
    private final com.telbelia.mscClient.relay.primary.factory.RelayPresenterFactory module;

    private PrimaryRelaySubcomponent(com.telbelia.mscClient.relay.primary.factory.RelayPresenterFactory module) {
      this.module = module;
    }

    /**
     * RelayPresenter from the module and DeviceController, new per call.
     */
    private com.telbelia.mscClient.relay.primary.presenter.RelayPresenter presenter() {
      return com.telbelia.mscClient.relay.primary.factory.RelayPresenterProvider.providePresenter(module, sessionProvider.get());
    }

    private com.telbelia.mscClient.relay.primary.view.RelayFunctionsFragment injectFields(com.telbelia.mscClient.relay.primary.view.RelayFunctionsFragment instance) {
      com.telbelia.mscClient.relay.primary.view.RelayPresenterInjector.setPresenter(instance, presenter());
      return instance;
    }

    @Override
    public void onStateChanged(com.telbelia.mscClient.relay.primary.view.RelayFunctionsFragment arg0) {
      injectFields(arg0);
    }
  }

  /**
   * Returned by thermostatInjector; fills thermostat.ui.ThermostatControlFragment with the four
   * control fields.
   */
  private final class ThermostatZoneSubcomponent implements com.telbelia.mscClient.thermostat.di2.ThermostatFragmentInjector {
    private final com.telbelia.mscClient.thermostat.di2.ThermostatModule module;

    private ThermostatZoneSubcomponent(com.telbelia.mscClient.thermostat.di2.ThermostatModule module) {
      this.module = module;
    }

    private com.telbelia.mscClient.thermostat.ui.ThermostatControlFragment injectFields(com.telbelia.mscClient.thermostat.ui.ThermostatControlFragment instance) {
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setControl(instance, controller());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setSettings(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setModeManager(instance, sessionProvider.get());
      com.telbelia.mscClient.moduleControl.base.ControlFieldInjector.setRepository(instance, thermostatUseCaseProvider.get());
      return instance;
    }

    @Override
    public void inject(com.telbelia.mscClient.thermostat.ui.ThermostatControlFragment arg0) {
      injectFields(arg0);
    }

    public com.telbelia.mscClient.moduleControl.base.ThermostatControl controller() {
      // DeviceController, GroupRepository, Context and both managers, all singletons, as for
      // thermostatComponent. Only the factory class and the module differ.
      return com.telbelia.mscClient.thermostat.di2.ThermostatModule_ProvidePresenterFactory.providePresenter(module, sessionProvider.get(), thermostatUseCaseProvider.get(), contextProvider.get(), thermostat300Provider.get(), thermostatSensorManager.get());
    }
  }

  /**
   * Returned by controlFragmentInjector; fills HouseControlFragment.
   */
  private final class GroupDetailSubcomponent implements com.telbelia.mscClient.control.di.ControlFragmentInjector {
    private final com.telbelia.mscClient.control.di.ModuleControlModule module;

    private GroupDetailSubcomponent(com.telbelia.mscClient.control.di.ModuleControlModule module) {
      this.module = module;
    }

    /**
     * Presenter built over a view from ModuleControlPresenterProvider, DeviceController,
     * GroupRepository, HousesRepository, HouseManager and a WifiNamePrefs requested again from the
     * module.
     */
    private com.telbelia.mscClient.control.presenter.ModuleControlView presenter() {
      return com.telbelia.mscClient.control.di.ModuleControlPresenterFactory.provideModuleControlPresenter(module,
          com.telbelia.mscClient.control.di.ModuleControlPresenterProvider.providePresenter(module),
          sessionProvider.get(), thermostatUseCaseProvider.get(), devicesDataSourceProvider.get(),
          deviceHelperProvider.get(), createTimeHelper());
    }

    /**
     * HouseManager and DeviceController are set as fields as well as passed to the presenter; each
     * is a single shared instance.
     */
    private com.telbelia.mscClient.control.view.HouseControlFragment injectFields(com.telbelia.mscClient.control.view.HouseControlFragment instance) {
      com.telbelia.mscClient.control.view.HouseControlFragmentInjector.setHouseController(instance, presenter());
      com.telbelia.mscClient.control.view.HouseControlFragmentInjector.setHouseManager(instance, deviceHelperProvider.get());
      com.telbelia.mscClient.control.view.HouseControlFragmentInjector.setSettingsHelper(instance, sessionProvider.get());
      return instance;
    }

    @Override
    public void inject(com.telbelia.mscClient.control.view.HouseControlFragment arg0) {
      injectFields(arg0);
    }
  }

  /**
   * Serves DetailsCallback. The presenter depends only on the DeviceController.
   */
  private final class DetailsSubcomponent implements com.telbelia.mscClient.module.details.di.DetailsCallback {
    /**
     * DetailsPresenterModule used only inside showDetails.
     */
    private final com.telbelia.mscClient.module.details.di.DetailsPresenterModule module;

    private DetailsSubcomponent(com.telbelia.mscClient.module.details.di.DetailsPresenterModule module) {
      this.module = module;
    }

    @Override
    public void showDetails(com.telbelia.mscClient.relay.primary.args.ModuleInfoFragment arg0) {
      // Builds and sets the presenter in one step with no injectFields helper; each call makes a
      // new presenter from DeviceController.
      com.telbelia.mscClient.relay.primary.args.PresenterInjector.setPresenter(arg0, com.telbelia.mscClient.module.details.di.DetailsPresenterModule_ProvidePresenterFactory.providePresenter(module, sessionProvider.get()));
    }
  }

  /**
   * Serves DetailsCallbacks. Both list rows get a new presenter over a fresh view from the module,
   * and the DeviceController singleton.
   */
  private final class DeviceDetailsSubcomponent implements com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsCallbacks {
    /**
     * DetailsModule read by presenter() for both view holder kinds.
     */
    private final com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsModule module;

    private DeviceDetailsSubcomponent(com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsModule module) {
      this.module = module;
    }

    /**
     * The Neptun row gets a presenter and the DeviceController, exactly as the water row below
     * does.
     */
    @Override
    public void showSettings(com.telbelia.mscClient.adapters2.DeviceListAdapter.NeptunDeviceViewHolder arg0) {
      com.telbelia.mscClient.adapters2.DetailsInjector.injectPresenter(arg0, presenter());
      com.telbelia.mscClient.adapters2.DetailsInjector.injectDevices(arg0, sessionProvider.get());
    }

    @Override
    public void showDetails(com.telbelia.mscClient.adapters2.DeviceListAdapter.WaterDeviceViewHolder arg0) {
      com.telbelia.mscClient.adapters2.DetailsInjector.injectPresenter(arg0, presenter());
      com.telbelia.mscClient.adapters2.DetailsInjector.injectDevices(arg0, sessionProvider.get());
    }

    private com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenter presenter() {
      return com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsPresenterFactory.providePresenter(module,
          com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsViewFactory.provideView(module),
          sessionProvider.get());
    }
  }

  /**
   * The module, counters-settings, Neptun 2020 control and wired-lines screens below each get one
   * presenter field, built from their module and the DeviceController.
   */
  private final class ModuleControlSubcomponent implements com.telbelia.mscClient.ui.module.di.ModuleControlListener {
    /**
     * Module typed ModuleControlPresenterFactory; onResult builds a presenter from it and
     * DeviceController and sets it on CountersSettingsFragment.
     */
    private final com.telbelia.mscClient.ui.module.di.ModuleControlPresenterFactory module;

    private ModuleControlSubcomponent(com.telbelia.mscClient.ui.module.di.ModuleControlPresenterFactory module) {
      this.module = module;
    }

    @Override
    public void onResult(com.telbelia.mscClient.counters.settings.CountersSettingsFragment arg0) {
      com.telbelia.mscClient.counters.settings.ModuleControlFragmentInjector.injectPresenter(arg0, com.telbelia.mscClient.ui.module.di.ModuleControlPresenterProvider.providePresenter(module, sessionProvider.get()));
    }
  }

  /**
   * Returned by presenterBinder; bindView sets Neptun2020ControlFragment's presenter.
   */
  private final class PresenterBinderSubcomponent implements com.telbelia.mscClient.h.f.b.a.provider.PresenterBinder {
    private final com.telbelia.mscClient.h.f.b.a.provider.PresenterModule module;

    private PresenterBinderSubcomponent(com.telbelia.mscClient.h.f.b.a.provider.PresenterModule module) {
      this.module = module;
    }

    @Override
    public void bindView(com.telbelia.mscClient.device.neptun.control.Neptun2020ControlFragment arg0) {
      com.telbelia.mscClient.device.neptun.control.DeviceFragmentInjector.injectPresenter(arg0, com.telbelia.mscClient.h.f.b.a.provider.PresenterModule_ProvidePresenterFactory.providePresenter(module, sessionProvider.get()));
    }
  }

  /**
   * Returned by inputFragmentInjector; inject sets WiredLinesSettingsFragment's presenter.
   */
  private final class InputSubcomponent implements com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputFragmentInjector {
    private final com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputPresenterModule module;

    private InputSubcomponent(com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputPresenterModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.settings.wiredlines.WiredLinesSettingsFragment arg0) {
      com.telbelia.mscClient.settings.wiredlines.InputPresenterInjector.injectPresenter(arg0, com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputPresenterFactory.createPresenter(module, sessionProvider.get()));
    }
  }

  /**
   * Serves HeatingScheduleListener for the schedule-copy screen: a new schedule over the
   * DeviceController, and the context.
   */
  private final class HeatingScheduleCopySubcomponent implements com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleListener {
    /**
     * HeatingScheduleModule from the schedulecopy package, a different type from the one held by
     * HeatingScheduleSubcomponent.
     */
    private final com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleModule module;

    private HeatingScheduleCopySubcomponent(com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleModule module) {
      this.module = module;
    }

    @Override
    public void onFragmentReady(com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view.HeatingScheduleCopyFragment arg0) {
      // Schedule first, then Context; each call builds a new schedule object from
      // DeviceController.
      com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view.HeatingScheduleCopyFragmentInjector.setSchedule(arg0, com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleModule_ProvideFactory.provideSchedule(module, sessionProvider.get()));
      com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view.HeatingScheduleCopyFragmentInjector.setContext(arg0, contextProvider.get());
    }
  }

  /**
   * Collects the two modules; only componentModule is required, and dataModule falls back to a new
   * AppModule.
   */
  public static final class Builder {
    private com.telbelia.mscClient.di.modules.AppProvidesModule componentModule;

    private com.telbelia.mscClient.di.modules.AppModule dataModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null module never reaches
     * build.
     */
    public Builder componentModule(com.telbelia.mscClient.di.modules.AppProvidesModule componentModule) {
      this.componentModule = Preconditions.checkNotNull(componentModule);
      return this;
    }

    /**
     * Optional: a null is rejected here, but leaving it unset lets build create a default
     * AppModule.
     */
    public Builder dataModule(com.telbelia.mscClient.di.modules.AppModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public AppComponent build() {
      // Fails with an exception when componentModule was never set, since no default
      // AppProvidesModule is ever made.
      Preconditions.checkBuilderRequirement(componentModule, com.telbelia.mscClient.di.modules.AppProvidesModule.class);
      // Example: builder().componentModule(m).build() reaches here with dataModule null and gets a
      // new AppModule; a second build() on the same Builder keeps that AppModule.
      if (dataModule == null) {
        this.dataModule = new com.telbelia.mscClient.di.modules.AppModule();
      }
      // Each build() makes a new component with its own DoubleCheck providers, so two components
      // built from one Builder share the modules but none of the provided singletons.
      return new AppComponentImpl(componentModule, dataModule);
    }
  }

  /**
   * Each factory method here checks the module for null, then returns a new inner injector bound
   * to this component. Injectors from separate calls share this component's singletons but each
   * keeps its own module.
   */
  @Override
  public com.telbelia.mscClient.signin.di.LoginInjector loginInjector(com.telbelia.mscClient.signin.di.LoginModule module) {
    // A null module fails here rather than later, when presenter() would pass it to a provide
    // method.
    Preconditions.checkNotNull(module);
    return new LoginSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.signin.di.UserDataInjector userDataInjector(com.telbelia.mscClient.signin.di.SettingsModule module) {
    // userDataInjector hands out AccountSettingsSubcomponent, which fills LoginFragment.
    Preconditions.checkNotNull(module);
    return new AccountSettingsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.groups.create.di.CreateGroupDialogComponent createGroupDialogComponent(com.telbelia.mscClient.groups.create.di.CreateGroupModule module) {
    Preconditions.checkNotNull(module);
    // The dialog injector builds its GroupCreator from GroupRepository and DeviceController.
    return new GroupRecipientSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.control.di.ModeControlInjector modeControlInjector(com.telbelia.mscClient.control.di.WorkModeModule module) {
    Preconditions.checkNotNull(module);
    // modeControlInjector hands out DeviceControlSubcomponent, which fills NeptunFragment.
    return new DeviceControlSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.control.counters.module.CountersCallbacks countersCallbacks(com.telbelia.mscClient.ui.control.counters.module.CountersModule module) {
    Preconditions.checkNotNull(module);
    // countersCallbacks hands out GroupSubcomponent, which fills the view2 CountersFragment.
    return new GroupSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.family.di.FamilyComponent familyComponent(com.telbelia.mscClient.family.di.FamilyModule module) {
    Preconditions.checkNotNull(module);
    // familyComponent hands out AccountSettingsFragmentInjectorSubcomponentImpl, which fills
    // FamilyFragment.
    return new AccountSettingsFragmentInjectorSubcomponentImpl(module);
  }

  @Override
  public com.telbelia.mscClient.wifi.add.di.AddWifiSubcomponent addWifiSubcomponent(com.telbelia.mscClient.wifi.add.di.AddWifiModule module) {
    Preconditions.checkNotNull(module);
    return new AddWifiSubcomponentImpl(module);
  }

  @Override
  public com.telbelia.mscClient.wifi.edit.di.EditWifiSubcomponent editWifiSubcomponent(com.telbelia.mscClient.wifi.edit.di.EditWifiModule module) {
    Preconditions.checkNotNull(module);
    // editWifiSubcomponent hands out AddWifiSettingsSubcomponent, which fills ChangeWifiFragment.
    return new AddWifiSettingsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.house.wifi.di.HouseWifiComponent houseWifiComponent(com.telbelia.mscClient.house.wifi.di.HouseWifiModule module) {
    Preconditions.checkNotNull(module);
    return new HouseWifiFragmentSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostat.di.ThermostatInjector thermostatComponent(com.telbelia.mscClient.thermostat.di.ThermostatModule module) {
    Preconditions.checkNotNull(module);
    // thermostatComponent hands out ThermostatFragmentSubcomponent for the base
    // ModuleControlFragment.
    return new ThermostatFragmentSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeListener lightModeListener(com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeModule module) {
    Preconditions.checkNotNull(module);
    return new LightModeSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpListener lightModeHelpListener(com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpModule module) {
    Preconditions.checkNotNull(module);
    return new LightModeHelpSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.sensor.di.SensorFragmentInjector sensorFragmentInjector(com.telbelia.mscClient.sensor.di.SensorModule module) {
    Preconditions.checkNotNull(module);
    return new SensorFragmentInjectorSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorInjector thermostatSensorInjector(com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorModule module) {
    Preconditions.checkNotNull(module);
    // thermostatSensorInjector hands out ThermostatSensorDetailSubcomponent, which fills
    // ThermostatDetailFragment.
    return new ThermostatSensorDetailSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoComponent thermostatInfoComponent(com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule module) {
    Preconditions.checkNotNull(module);
    return new ThermostatInfoSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostat.di3.ViewInjector viewInjector(com.telbelia.mscClient.thermostat.di3.PresenterModule module) {
    Preconditions.checkNotNull(module);
    // viewInjector hands out DeviceListSubcomponent, which fills ThermostatFragment.
    return new DeviceListSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ethernet.di.EthernetPresenterInjector ethernetPresenterInjector(com.telbelia.mscClient.ethernet.di.EthernetPresenterModule module) {
    Preconditions.checkNotNull(module);
    return new EthernetSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.control.di.ControlFragmentInjector controlFragmentInjector(com.telbelia.mscClient.control.di.ModuleControlModule module) {
    Preconditions.checkNotNull(module);
    // controlFragmentInjector hands out GroupDetailSubcomponent, which fills HouseControlFragment.
    return new GroupDetailSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.wifi.di2.WifiComponent wifiComponent(com.telbelia.mscClient.wifi.di2.WifiModule module) {
    Preconditions.checkNotNull(module);
    return new WifiSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.smart.adding.di.SmartAddingComponent smartAddingComponent(com.telbelia.mscClient.smart.adding.di.SmartAddingModule module) {
    Preconditions.checkNotNull(module);
    return new SmartAddingSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.smartsetup.di.SmartSetupComponent smartSetupComponent(com.telbelia.mscClient.smartsetup.di.SmartSetupPresenterFactory module) {
    Preconditions.checkNotNull(module);
    return new SmartSetupSubcomponent(module);
  }

  @Override
  public void inject(MainActivity instance) {
    // MainActivity's inject delegates to injectMainScreenMembers and ignores the returned
    // instance.
    injectMainScreenMembers(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.signin.fragments.AccountSettingsFragment instance) {
    // AccountSettingsFragment is filled by injectMainActivity.
    injectMainActivity(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsFragment instance) {
    // DeviceSettingsFragment is filled by injectScheduleView.
    injectScheduleView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.device.settings.SensorSettingsFragment instance) {
    // SensorSettingsFragment is filled by injectSensorView.
    injectSensorView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.setup.AddHomeFragment instance) {
    // AddHomeFragment is filled by injectSettingsView.
    injectSettingsView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.signin.fragments.ConfirmResetFragment instance) {
    // ConfirmResetFragment is filled by injectDeviceView.
    injectDeviceView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.home.settings.HomeSettingsFragment instance) {
    // HomeSettingsFragment is filled by injectAlertView.
    injectAlertView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.homesettings.WorkdaysSettingsFragment instance) {
    // WorkdaysSettingsFragment is filled by injectDeviceSettings.
    injectDeviceSettings(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.homesettings.AwayModeFragment instance) {
    // AwayModeFragment is filled by injectRoomView.
    injectRoomView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.homesettings.NotificationSettingsFragment instance) {
    // NotificationSettingsFragment is filled by injectGroupView.
    injectGroupView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.signin.fragments.ResetPasswordFragment instance) {
    // ResetPasswordFragment is filled by injectWifiView.
    injectWifiView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.setup.SelectDeviceTypeFragment instance) {
    // SelectDeviceTypeFragment is filled by injectHouseView.
    injectHouseView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.setup.SetWifiFragment instance) {
    // SetWifiFragment is filled by injectProfileView.
    injectProfileView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment instance) {
    // ThermoregulatorSettingsFragment is filled by injectThermostatView.
    injectThermostatView(instance);
  }

  @Override
  public void inject(com.telbelia.mscClient.signin.fragments.VerifyEmailFragment instance) {
    // VerifyEmailFragment is filled by injectUserView.
    injectUserView(instance);
  }

  @Override
  public com.telbelia.mscClient.control.info.di.InfoComponent infoComponent(com.telbelia.mscClient.control.info.di.InfoModule module) {
    Preconditions.checkNotNull(module);
    return new InfoSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.apmode.di.ApModeFragmentCallback apModeFragmentCallback(com.telbelia.mscClient.apmode.di.ApModeCreator module) {
    Preconditions.checkNotNull(module);
    return new ApModeSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.wifi.di.WifiPresenterCallback wifiPresenterCallback(com.telbelia.mscClient.wifi.di.WifiModule module) {
    Preconditions.checkNotNull(module);
    // wifiPresenterCallback hands out WiFiPresenterSubcomponent, which fills DeviceSetupFragment.
    return new WiFiPresenterSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.device.esptouch.di.ESPTouchComponent espTouchComponent(com.telbelia.mscClient.device.esptouch.di.ESPTouchModule module) {
    Preconditions.checkNotNull(module);
    return new ESPTouchSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.sensorsettings.di.SensorsSettingsComponent sensorsSettingsComponent(com.telbelia.mscClient.sensorsettings.di.SensorsSettingsModule module) {
    Preconditions.checkNotNull(module);
    return new SensorsSettingsInnerSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.heatingschedule.di.HeatingScheduleComponent heatingScheduleComponent(com.telbelia.mscClient.heatingschedule.di.HeatingScheduleModule module) {
    Preconditions.checkNotNull(module);
    return new HeatingScheduleSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleListener heatingScheduleListener(com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleModule module) {
    Preconditions.checkNotNull(module);
    return new HeatingScheduleCopySubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostat300.injection.Thermostat300Injector thermostat300Injector(com.telbelia.mscClient.thermostat300.injection.Thermostat300Module module) {
    Preconditions.checkNotNull(module);
    return new Thermostat300Subcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostat.injection.ThermostatFragmentInjector thermostatFragmentInjector(com.telbelia.mscClient.thermostat.injection.ThermostatModule module) {
    Preconditions.checkNotNull(module);
    return new ThermostatFragmentInjectorSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.h.f.c.s.di.FragmentInjector fragmentInjector(com.telbelia.mscClient.h.f.c.s.di.PresenterModule module) {
    Preconditions.checkNotNull(module);
    return new FragmentSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.counters.di.CountersComponent countersComponent(com.telbelia.mscClient.counters.di.CountersModule module) {
    Preconditions.checkNotNull(module);
    return new CountersSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayStateListener secondaryRelayStateListener(com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayPresenterFactory module) {
    Preconditions.checkNotNull(module);
    // secondaryRelayStateListener hands out SecondaryRelaySubcomponent, which fills
    // Rs485SettingsFragment.
    return new SecondaryRelaySubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.relay.primary.factory.RelayStateListener relayStateListener(com.telbelia.mscClient.relay.primary.factory.RelayPresenterFactory module) {
    Preconditions.checkNotNull(module);
    return new PrimaryRelaySubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchFragmentInjector switchFragmentInjector(com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchPresenterModule module) {
    Preconditions.checkNotNull(module);
    return new WirelessSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.presenter.injection.ResultCallback resultCallback(com.telbelia.mscClient.presenter.injection.PresenterModule module) {
    Preconditions.checkNotNull(module);
    // resultCallback hands out ChartSubcomponent, which fills chart.view.ChartFragment.
    return new ChartSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.wiredsensors.di.WiredSensorsComponent wiredSensorsComponent(com.telbelia.mscClient.wiredsensors.di.WiredSensorsModule module) {
    Preconditions.checkNotNull(module);
    // wiredSensorsComponent hands out DeviceSettingsSubcomponent, which fills LinesFragment.
    return new DeviceSettingsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.home.statistic.power.di.PowerStatisticComponent powerStatisticComponent(
      com.telbelia.mscClient.home.statistic.power.di.PowerStatisticModule module) {
    Preconditions.checkNotNull(module);
    return new PowerStatisticSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.home.statistic.water.di.WaterStatisticComponent waterStatisticComponent(
      com.telbelia.mscClient.home.statistic.water.di.WaterStatisticModule module) {
    Preconditions.checkNotNull(module);
    return new WaterStatisticSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.chart.power.di.PowerViewListener powerViewListener(com.telbelia.mscClient.ui.chart.power.di.PowerPresenterModule module) {
    Preconditions.checkNotNull(module);
    return new PowerViewSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.chart.temperature.di.TemperatureViewListener temperatureViewListener(com.telbelia.mscClient.ui.chart.temperature.di.TemperaturePresenterModule module) {
    Preconditions.checkNotNull(module);
    return new TemperatureViewListenerSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.h.h.e.di.StatisticsInjector statisticsInjector(com.telbelia.mscClient.h.h.e.di.StatisticsModule module) {
    Preconditions.checkNotNull(module);
    return new StatisticsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.statistics.di.StatisticsInjector summaryComponent(com.telbelia.mscClient.statistics.di.StatisticsPresenterModule module) {
    Preconditions.checkNotNull(module);
    // summaryComponent hands out StatisticsPresenterSubcomponent for
    // statistics.view.StatisticsFragment.
    return new StatisticsPresenterSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.h.h.f.di.LegacyStatisticsInjector legacyStatisticsInjector(com.telbelia.mscClient.h.h.f.di.LegacyStatisticsModule module) {
    Preconditions.checkNotNull(module);
    return new LegacyStatisticsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.chart.di.ChartDataListener chartDataListener(com.telbelia.mscClient.ui.chart.di.PowerChartModule module) {
    Preconditions.checkNotNull(module);
    return new ChartDataSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsComponent settingsComponent(com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsModule module) {
    Preconditions.checkNotNull(module);
    // settingsComponent hands out WifiSettingsSubcomponent, which fills WifiSettingsFragment.
    return new WifiSettingsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.thermostat.di2.ThermostatFragmentInjector thermostatInjector(com.telbelia.mscClient.thermostat.di2.ThermostatModule module) {
    Preconditions.checkNotNull(module);
    // thermostatInjector hands out ThermostatZoneSubcomponent for
    // thermostat.ui.ThermostatControlFragment.
    return new ThermostatZoneSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.module.details.di.DetailsCallback detailsCallback(com.telbelia.mscClient.module.details.di.DetailsPresenterModule module) {
    Preconditions.checkNotNull(module);
    return new DetailsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsCallbacks detailsCallbacks(com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsModule module) {
    Preconditions.checkNotNull(module);
    return new DeviceDetailsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.module.di.ModuleControlListener moduleControlListener(com.telbelia.mscClient.ui.module.di.ModuleControlPresenterFactory module) {
    Preconditions.checkNotNull(module);
    // moduleControlListener hands out ModuleControlSubcomponent, which fills
    // CountersSettingsFragment.
    return new ModuleControlSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.h.f.b.a.provider.PresenterBinder presenterBinder(com.telbelia.mscClient.h.f.b.a.provider.PresenterModule module) {
    Preconditions.checkNotNull(module);
    return new PresenterBinderSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputFragmentInjector inputFragmentInjector(com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputPresenterModule module) {
    Preconditions.checkNotNull(module);
    return new InputSubcomponent(module);
  }

  /**
   * The module info, event log, wired lines, expansion slot and wireless sensors screens have no
   * injected fields, so there is nothing to fill.
   */
  @Override
  public void inject(com.telbelia.mscClient.module.details.ModuleInfoFragment instance) {
  }

  @Override
  public void inject(com.telbelia.mscClient.module.details.EventLogFragment instance) {
  }

  @Override
  public void inject(com.telbelia.mscClient.module.details.WiredLinesInfoFragment instance) {
  }

  @Override
  public void inject(com.telbelia.mscClient.module.details.ExpansionSlotInfoFragment instance) {
  }

  @Override
  public void inject(com.telbelia.mscClient.module.details.WirelessSensorsInfoFragment instance) {
  }
}
