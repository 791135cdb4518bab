/*
 * Splash screen that applies the saved theme, asks the server for its status on every resume, and
 * whatever the answer, flags the WifiRepository and DeviceController ready and opens MainActivity
 * after one second. The status request and the delayed start follow the visible lifecycle: onPause
 * disposes the request and cancels the timer, and onResume starts both over. Dependencies arrive
 * through injectComponent from the app component.
 */
package com.telbelia.mscClient.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.base.BaseActivity;
import com.telbelia.mscClient.binding.StatusIconsBaseBinding;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.core.SessionBootstrap;
import com.telbelia.mscClient.device.api.DeviceApiHolder;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.houses.HousesSources;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity<StatusIconsBaseBinding> {
    /**
     * Fields are package-visible so SplashInjector can assign them.
     */
    ApiHelper cacheStore;
    DeviceApiHolder timerRepository;
    HousesSources readyState;
    SessionBootstrap authRepository;
    AuthRepository serverRepository;
    WifiRepository userRepository;
    DeviceController deviceController;
    SharedPreferences preferences;
    HouseManager houseRepository;
    HousesRepository housesRepository;
    private Disposable statusDisposable;
    private Timer startTimer;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so views created during that call use the saved
        // style; views inflated earlier keep the manifest theme.
        applyTheme();
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("SplashScreen", "onResume");
        checkServer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing keeps a pending status callback from scheduling a start after the screen is
        // left; nulling lets the next onResume subscribe fresh.
        if (statusDisposable != null) {
            statusDisposable.dispose();
            statusDisposable = null;
        }
        if (startTimer != null) {
            // Cancelling inside the one-second delay keeps MainActivity from being launched from a
            // paused splash.
            startTimer.cancel();
            startTimer = null;
        }
    }

    private void checkServer() {
        Log.d("SplashScreen", "CheckServer");
        serverRepository.getServerStatus().subscribe(new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onPause can dispose the request.
                statusDisposable = d;
            }

            @Override
            public void onSuccess(ResponseBody response) {
                markReady(true);
                scheduleMainStart();
            }

            @Override
            public void onError(Throwable e) {
                // A failed status check takes the same path as success, so the app moves on even
                // when the server cannot be reached.
                markReady(true);
                scheduleMainStart();
            }
        });
    }

    private void markReady(boolean isReady) {
        // Both repositories receive Boolean.TRUE on every call.
        Boolean ready = Boolean.TRUE;
        userRepository.setReady(ready);
        deviceController.setReady(ready);
    }

    private void applyTheme() {
        ThemeHelper current = ThemeHelper.forCurrentTheme(this);
        setTheme(current.getThemeResId());
    }

    private void scheduleMainStart() {
        // A new Timer per call; only the latest is held in startTimer, so that is the one onPause
        // cancels.
        Timer timer = new Timer();
        startTimer = timer;
        Log.d("SplashScreen", "StartMainActivity");

        // run executes on the Timer's own background thread after 1000 ms; cancelling afterwards
        // ends that thread, since the timer holds no other task.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startMainActivity();
                timer.cancel();
            }
        }, 1000);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    private void startMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Boolean extra SPLASH_CALLED set to true marks the launch origin for the receiving
        // activity.
        intent.putExtra("SPLASH_CALLED", true);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
