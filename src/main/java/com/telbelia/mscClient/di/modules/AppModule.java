/*
 * Builds the app's networking and data objects and wires them into one dependency graph. Context
 * and SharedPreferences feed the interceptors, ApiHelper and ConnectionCheck. The three
 * interceptors go into one OkHttpClient, which together with the injected Gson makes the Retrofit
 * instance. Retrofit creates the device, group, houses, authorization and Wi-Fi data source
 * interfaces, and the repositories wrap these with ApiHelper. DeviceController sits on top of the
 * device, houses and group repositories plus ConnectionCheck, and the thermostat managers and
 * SessionBootstrap are built from it.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telbelia.mscClient.core.SessionBootstrap;
import com.telbelia.mscClient.device.api.DeviceApiHolder;
import com.telbelia.mscClient.device.api.DeviceApiImpl;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.api.DevicesRepositoryImpl;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.esptouch.ConnectivityMonitorImpl;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.houses.HousesSources;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.interceptor.AcceptLanguageInterceptor;
import com.telbelia.mscClient.network.interceptor.AuthTokenInterceptor;
import com.telbelia.mscClient.network.interceptor.NetworkConnectivityInterceptor;
import com.telbelia.mscClient.network.sources.AuthorizationDataSource;
import com.telbelia.mscClient.network.sources.DevicesDataSource;
import com.telbelia.mscClient.network.sources.GroupDataSource;
import com.telbelia.mscClient.network.sources.HousesDataSource;
import com.telbelia.mscClient.network.sources.WifiDataSource;
import com.telbelia.mscClient.store.ApiHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no fields, and each method builds a new object from its arguments on every call. The
 * methods are package-private, which lets the factory classes in this same package call them.
 */
public class AppModule {

    /**
     * Pairs the devices repository with the DeviceApiImpl from provideDeviceMapper into the
     * DeviceApiHolder that provideThermostatRepository hands to DeviceController.
     */
    DeviceApiHolder provideDeviceRepository(DevicesRepositoryImpl deviceDeviceRepository,
                                            DeviceApiImpl deviceApiMapper
    ) {

        return new DeviceApiHolder(
                deviceDeviceRepository,
                deviceApiMapper
        );

    }

    /**
     * Retrofit creates an implementation of the DevicesDataSource interface whose calls run
     * through the client, base URL, call adapter and converter set in provideRetrofit. The group,
     * houses, authorization and Wi-Fi data sources below are made the same way.
     */
    DevicesDataSource provideDevicesDataSource(Retrofit retrofit) {
        return retrofit.create(DevicesDataSource.class);
    }

    DeviceController provideThermostatRepository(DeviceApiHolder deviceApiHolder,
                                                 HousesRepository housesRepository,
                                                 GroupRepository groupRepository,
                                                 ConnectionCheck connectionCheck
    ) {
        // DeviceController needs the device holder, the houses and group repositories and the
        // connectivity check, so all four chains must resolve before it can be built.
        return new DeviceController(deviceApiHolder, housesRepository, groupRepository,connectionCheck);
    }

    GroupDataSource provideGroupDataSource(Retrofit retrofit) {
        return retrofit.create(GroupDataSource.class);
    }

    GroupRepository provideGroupRepository(GroupDataSource groupDataSource, ApiHelper apiHelper) {
        return new GroupRepository(groupDataSource, apiHelper);
    }

    /**
     * This same HousesSources type is the input of both provideHouseRepository and
     * provideHousesStore.
     */
    HousesSources provideHousesRepository(ApiHelper apiHelper, HousesDataSource housesDataSource) {
        return new HousesSources(apiHelper, housesDataSource);
    }

    FamilyRepository provideHouseRepository(HousesSources housesRepository) {
        return new FamilyRepository(housesRepository);
    }

    HousesDataSource provideHousesDataSource(Retrofit retrofit) {
        return retrofit.create(HousesDataSource.class);
    }

    HousesRepository provideHousesStore(HousesSources source) {
        return new HousesRepository(source);
    }

    AuthorizationDataSource provideAuthorizationDataSource(Retrofit retrofit) {
        return retrofit.create(AuthorizationDataSource.class);
    }

    /**
     * AuthRepository reads SharedPreferences directly instead of going through ApiHelper.
     */
    AuthRepository provideAuthorizationRepository(AuthorizationDataSource authorizationDataSource, SharedPreferences sharedPreferences) {
        return new AuthRepository(authorizationDataSource, sharedPreferences);
    }


    /**
     * ApiHelper wraps SharedPreferences and is passed to the group, houses, devices and Wi-Fi
     * repositories and to SessionBootstrap.
     */
    ApiHelper provideSettingsStore(SharedPreferences sharedPreferences) {
        return new ApiHelper(sharedPreferences);
    }

    NetworkConnectivityInterceptor provideSystemInfo (Context context){
        return new NetworkConnectivityInterceptor(context);
    }

    OkHttpClient provideOkHttpClient(AuthTokenInterceptor authInterceptor,
                                     NetworkConnectivityInterceptor systemInfo,
                                     AcceptLanguageInterceptor loggingInterceptor
    ){
        final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // A connect or a read that takes more than 5 seconds fails the request. The write timeout
        // is left at the OkHttp default.
        okHttpClient.connectTimeout(5, TimeUnit.SECONDS);
        okHttpClient.readTimeout(5, TimeUnit.SECONDS);

        // OkHttp runs application interceptors in the order they are added. A request therefore
        // passes the AuthTokenInterceptor first, then the NetworkConnectivityInterceptor, then the
        // AcceptLanguageInterceptor received as loggingInterceptor, and a response comes back
        // through them in reverse.
        okHttpClient.addInterceptor(authInterceptor)
                .addInterceptor(systemInfo)
                .addInterceptor(loggingInterceptor);

        return okHttpClient.build();
    }

    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {

        // The base URL comes from the api.base.url system property, with a built-in default when
        // that property is unset. The RxJava 2 adapter lets data source methods return RxJava 2
        // types, and the Gson converter uses the injected Gson for bodies.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.heating-service.example"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    DeviceApiImpl provideDeviceMapper() {

        return new DeviceApiImpl();
    }

    AcceptLanguageInterceptor provideLoggingInterceptor(){
        return new AcceptLanguageInterceptor();
    }

    ConnectionCheck provideConnectivityMonitor(Context context) {
        // Hands back ConnectivityMonitorImpl typed as ConnectionCheck, which is the type
        // DeviceController takes.
        return new ConnectivityMonitorImpl(context);
    }

    AuthTokenInterceptor provideAuthInterceptor(SharedPreferences sharedPreferences) {
        return new AuthTokenInterceptor(sharedPreferences);
    }

    DevicesRepositoryImpl provideDevicesRepository(DevicesDataSource devicesDataSource,
                                                   ApiHelper apiHelper
    ) {

        return new DevicesRepositoryImpl(
                devicesDataSource,
                apiHelper
        );
    }

    SessionBootstrap provideSessionManager(ApiHelper settingsStore,
                                           WifiRepository wifiRepository,
                                           HousesRepository housesRepository,
                                           DeviceController deviceController) {

        // SessionBootstrap gathers ApiHelper, the Wi-Fi and houses repositories and
        // DeviceController, so through DeviceController it depends on the whole network chain.
        return new SessionBootstrap(settingsStore, wifiRepository, housesRepository, deviceController);

    }

    Thermostat300Manager provideThermostat300Manager(DeviceController deviceController) {

        return new Thermostat300Manager(deviceController);

    }

    ThermostatSensorManager provideThermostatSensorManager(DeviceController deviceController) {

        return new ThermostatSensorManager(deviceController);

    }

    WifiDataSource provideWifiDataSource(Retrofit retrofit) {
        return retrofit.create(WifiDataSource.class);
    }

    WifiRepository provideWifiRepository(WifiDataSource wifiDataSource,
                                         ApiHelper settingsStore) {
        return new WifiRepository(wifiDataSource, settingsStore);
    }



}
