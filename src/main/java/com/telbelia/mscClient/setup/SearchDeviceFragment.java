/*
 * Searches the local network for a device and switches the screen between a searching state and a
 * not-found state, which has retry and select-type buttons. startSearch starts a TickTimer, and
 * each tick runs startDeviceSearch, which calls BroadcastInit.searchDevicesInLocalNetwork on an IO
 * thread and handles the list on the main thread. When the timer finishes, the not-found state is
 * shown. The first scan result ends the loop: the timer is cancelled, and the first device is
 * checked for a strictly valid MAC and a supported version before the screen moves to
 * DeviceSetupFragment via ThirdRoute. searchTimer and disposables3 are shared by the timer
 * callbacks, the scan observer and the lifecycle methods.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.EmptyStateBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.DeviceRegistry;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.libraries.TickTimer;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.BroadcastInit;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragmentBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchDeviceFragment extends BindingFragment<EmptyStateBaseBinding> {

    private static final String TAG = SearchDeviceFragment.class.getName();

    /**
     * Holds the subscription of the current scan. It is cleared on every scan result, error and
     * completion, and again in onPause.
     */
    CompositeDisposable disposables3 = new CompositeDisposable();
    /**
     * Null until the first startSearch, and replaced by each later call.
     */
    private TickTimer searchTimer;

    /**
     * Set by SearchDeviceFragmentBuilder.injectArguments. deviceType goes on to
     * DeviceSetupFragmentBuilder, and houseId and houseUid go to SelectDeviceTypeFragmentBuilder.
     */
    int deviceType;
    int houseId;
    String houseUid;

    String savedMac;

    /**
     * Restarts only while swipeRefresh.isRefreshing() is true. The old timer is cancelled first so that two
     * timers never tick together.
     */
    private void restartIfRefreshing() {
        if (binding.swipeRefresh.isRefreshing()) {
            searchTimer.cancel();
            startSearch();
        }
    }

    private void onRetryClick(Void aVoid) {
        startSearch();
    }

    private void onNotFoundClick(Void aVoid) {
        goToAddDevice();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Clearing disposes a scan still in flight, so its result is not handled while the
        // fragment is paused. The timer itself is cancelled only in onDestroy, on navigation, and
        // on a scan result or error.
        disposables3.clear();
    }

    @Override
    public void onDestroy() {
        if (searchTimer != null)
            searchTimer.cancel();
        super.onDestroy();
    }


    /**
     * true means not found: the spinner stops, and the icon, hint, retry and select-type buttons
     * appear with the not-found text. false hides them all and shows the spinner with the
     * searching text.
     */
    private void setNotFoundState(boolean state) {
        binding.swipeRefresh.setRefreshing(!state);
        binding.notFoundIcon.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.notFoundHint.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.retryButton.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.selectTypeButton.setVisibility(!state ? View.GONE : View.VISIBLE);
        binding.statusText.setText(state ? R.string.DEVICE_AddNotFound : R.string.DEVICE_AddSearch);
    }

    /**
     * Maps device types 0 to 5 to firmware messages, with types 3 and 5 sharing one. Any other
     * type leaves 0, so no toast appears, and nothing is shown when getActivity() is null.
     */
    private void showUnsupportedFirmware(BaseDevice baseDevice) {
        int resString = 0;

        switch (baseDevice.getType()) {
            case 0:
                resString = R.string.ALERT_FirmwareNotSupportMSC300Message;
                break;
            case 1:
                resString = R.string.ALERT_FirmwareNotSupportMSC350Message;
                break;
            case 2:
                resString = R.string.ALERT_FirmwareNotSupportNeptunMessage;
                break;
            case 3:
                resString = R.string.ALERT_FirmwareNotSupportEquAndOke20Message;
                break;
            case 4:
                resString = R.string.ALERT_FirmwareNotSupportEquProwMessage;
                break;
            case 5:
                resString = R.string.ALERT_FirmwareNotSupportEquAndOke20Message;
                break;
        }

        if (resString != 0 && getActivity() != null)
            Toast.makeText(getActivity().getApplicationContext(), resString, Toast.LENGTH_LONG).show();
    }

    private void startSearch() {
        Log.e(TAG, "getDevices");
        // The searching state is shown right away. The timer is then kept in searchTimer so that
        // scan results, navigation and onDestroy can cancel it.
        setNotFoundState(false);
        // The timer is built with 360000 and 30000 milliseconds. Each onTick call resets the
        // searching state and starts one more network scan, and onFinish switches to the not-found
        // state.
        TickTimer timer = new TickTimer(360000L, 30000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setNotFoundState(false);
                startDeviceSearch();
            }

            @Override
            public void onFinish() {
                binding.swipeRefresh.setRefreshing(false);
                setNotFoundState(true);
            }
        };
        timer.start();
        searchTimer = timer;
    }

    private void goToInstructions() {
        HouseControlFragment tempFragment = new HouseControlFragment();
        EventBus.getDefault().post(new FirstRoute(tempFragment));
    }

    private void goToAddDevice() {
        // Content is hidden and the timer cancelled before navigating, so no later tick starts a
        // scan or changes this screen's state.
        binding.contentLayout.setVisibility(View.GONE);
        searchTimer.cancel();
        SelectDeviceTypeFragment selectFragment = new SelectDeviceTypeFragmentBuilder(houseId,houseUid).build();
        EventBus.getDefault().post(new ThirdRoute(selectFragment));
    }

    private void goToDeviceSetup(String mac, String wifi_name) {
        binding.contentLayout.setVisibility(View.GONE);
        searchTimer.cancel();

        Log.e(TAG, "goToSetup: MAC = " + mac);

        DeviceSetupFragment deviceSetupFragment = new DeviceSetupFragmentBuilder(mac,deviceType).build();
        EventBus.getDefault().post(new ThirdRoute(deviceSetupFragment));
    }

    /**
     * Only the first device is checked. An empty list returns false with no toast. A list whose
     * first MAC fails isStrictMacAddress returns false with a toast, even when a later entry would
     * pass.
     */
    private boolean isMacValid(ArrayList<? extends BaseDevice> baseDevices) {
        Log.d("MacValid", "Im here");
        if (baseDevices.size() > 0) {
            String mac = baseDevices.get(0).getMac();
            if (InputValidator.isStrictMacAddress(mac))
                return true;
            else {
                Log.e(TAG, "Mac " + mac + " is not match");
                if(getActivity() != null)
                    Toast.makeText(getActivity().getApplicationContext(), R.string.ALERT_WrongMACMessage, Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_device;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // needRefresh defaults to false and is reset in the bundle right after it is read, so the
        // automatic search runs only once per arguments bundle. Later view creations show the
        // searching state without starting a timer.
        boolean isNeedRefresh = arguments.getBoolean("needRefresh", false);
        arguments.putBoolean("needRefresh", false);

        binding.swipeRefresh.setColorSchemeResources(R.color.Orange,
                R.color.Orange_press, R.color.Orange, R.color.Orange_press);
        binding.swipeRefresh.setOnRefreshListener(this::restartIfRefreshing);
        com.jakewharton.rxbinding.view.RxView.clicks(binding.retryButton).subscribe(this::onRetryClick);
        com.jakewharton.rxbinding.view.RxView.clicks(binding.selectTypeButton).subscribe(this::onNotFoundClick);

        if (isNeedRefresh) {
            startSearch();
        } else setNotFoundState(false);

    }

    public void startDeviceSearch() {
        int deviceType = this.deviceType;
        Log.e(TAG, "start search devices of deviceType " + deviceType);
        // defer makes the blocking searchDevicesInLocalNetwork call run at subscription time, on
        // the IO scheduler applied by subscribeIoToMain, instead of on the calling thread while
        // the chain is built.
        Observable.defer(() -> Observable.just(BroadcastInit.searchDevicesInLocalNetwork()))
                .compose(RxSchedulers.subscribeIoToMain())
                .subscribe(new Observer<ArrayList<BaseDevice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables3.add(d);
                    }

                    @Override
                    public void onNext(ArrayList<BaseDevice> devs) {
                        // Any result ends both this scan and the polling, because the subscription
                        // is dropped and the timer cancelled. A list without a valid first MAC
                        // therefore leaves the not-found state up until retry.
                        disposables3.clear();
                        if(searchTimer!= null)
                            searchTimer.cancel();
                        if (isMacValid(devs)) {
                            if (devs.get(0).isAvailableVersion()) {
                                handleSingleDevice(devs.get(0));
                            } else {
                                showUnsupportedFirmware(devs.get(0));
                                // A device with unsupported firmware gets the firmware toast and
                                // then sends the app to HouseControlFragment through FirstRoute
                                // instead of continuing setup.
                                goToInstructions();
                            }
                        } else {
                            setNotFoundState(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error also stops polling and leaves the searching state set by the
                        // last tick.
                        disposables3.clear();
                        searchTimer.cancel();
                    }

                    @Override
                    public void onComplete() {
                        disposables3.clear();
                    }
                });
    }

    /**
     * Wraps the single device in a new list so it follows the same path as handleDevices.
     */
    void handleSingleDevice(BaseDevice device) {
        ArrayList<BaseDevice> devices = new ArrayList<BaseDevice>();
        devices.add(device);
        handleDevices(devices);
    }

    void handleDevices(ArrayList<BaseDevice> devices) {
        // An empty list shows the not-found state. A non-empty list replaces the DeviceRegistry
        // contents with this list and opens setup for the first device's MAC.
        if (devices.isEmpty()) {
            setNotFoundState(true);
            return;
        }

        setNotFoundState(false);
        DeviceRegistry.setDevices(new ArrayList<>());
        DeviceRegistry.setDevices(devices);
        goToDeviceSetup(devices.get(0).getMAC(), savedMac);
    }
}
