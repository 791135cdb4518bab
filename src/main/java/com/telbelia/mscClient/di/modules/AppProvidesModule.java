/*
 * Holds the App and builds application-level objects from it. getContext hands out the
 * application's base context, and the Context-taking methods use the Context they receive to
 * construct an EsptouchRunner, WifiInfoProvider, WifiNamePrefs or the SharedPreferences file named
 * settings. provideSettingsManager returns AppSession's shared instance, and provideRepository
 * reads the HouseManager from the AppSession it is given, so the second depends on the first.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.esptouch.EsptouchRunner;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;

public class AppProvidesModule {
    /**
     * Assigned only in the constructor and read by getApp and getContext. A null application makes
     * getContext throw NullPointerException.
     */
    App app;

    public AppProvidesModule(App application) {
        this.app = application;
    }

    App getApp() {
        return app;
    }

    Context getContext() {
        return app.getBaseContext();
    }

    EsptouchRunner provideDeviceManager(Context context) {
        return new EsptouchRunner(context);
    }

    AppSession provideSettingsManager() {
        return AppSession.getInstance();
    }

    /**
     * Every call builds a new instance by running the builder's serializeNulls() and then create().
     */
    com.google.gson.Gson provideGson() {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.serializeNulls();
        return gsonBuilder.create();
    }

    HouseManager provideRepository(AppSession appSession) {
        return appSession.getHouseManager();
    }

    WifiInfoProvider provideWifiManager(Context context) {
        return new WifiInfoProvider(context);
    }

    WifiNamePrefs provideNetworkHelper(Context context) {
        return new WifiNamePrefs(context);
    }

    /**
     * MODE_PRIVATE limits the file to this app, and the framework returns the same
     * SharedPreferences object for every call that uses the name settings.
     */
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
