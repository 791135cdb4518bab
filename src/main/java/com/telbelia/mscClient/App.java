/*
 * Application class that sets up process-wide services once, in a fixed order, in onCreate: Joda
 * time-zone data, the database helper, a global RxJava error handler, default fonts applied
 * through ViewPump, crash collection, and finally the dependency component kept in a static field.
 * Activities reach that component through getAppComponent.
 */
package com.telbelia.mscClient;

import androidx.multidex.MultiDexApplication;

import com.SES.MCSClient.R;
import com.google.firebase.crash.FirebaseCrash;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.component.AppComponentImpl;
import com.telbelia.mscClient.di.modules.AppModule;
import com.telbelia.mscClient.di.modules.AppProvidesModule;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.plugins.RxJavaPlugins;
import net.danlew.android.joda.JodaTimeAndroid;

public class App extends MultiDexApplication {
    /**
     * Null until onCreate reaches its last step; anything reading it earlier gets null.
     */
    public static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
        DatabaseHelper2.init(getBaseContext());
        initRxJava();
        initFonts();
        FirebaseCrash.setCrashCollectionEnabled(true);
        // Built after the other initialisers, so by the time the component is handed out the
        // database helper and the Rx error handler are already in place.
        appComponent = createAppComponent();
    }

    @Override
    public void onTerminate() {
        // Closes the singleton opened in onCreate; Android calls onTerminate only in emulated
        // processes, so on a device this close is not reached.
        DatabaseHelper2.getInstance().close();
        super.onTerminate();
    }

    private AppComponent createAppComponent() {
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.componentModule(new AppProvidesModule(this));
        builder.dataModule(new AppModule());
        return builder.build();
    }

    private void initRxJava() {
        // Sends errors that RxJava cannot deliver to any subscriber to RxSchedulers.errorHandler
        // instead of the default handling, which rethrows them.
        RxJavaPlugins.setErrorHandler(RxSchedulers::errorHandler);
    }

    private void initFonts() {
        // The default font path is read from assets; views may name another font through the
        // fontPath attribute.
        CalligraphyConfig fontConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SF-UI-Text-Regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build();

        CalligraphyInterceptor fontInterceptor = new CalligraphyInterceptor(fontConfig);
        ViewPump.Builder calligraphyBuilder = ViewPump.builder();
        calligraphyBuilder.addInterceptor(fontInterceptor);

        // ViewPump.init is global, so the interceptor applies to every inflation in the process.
        ViewPump.init(calligraphyBuilder.build());
    }
}
