/*
 * Pairs a new device over Wi-Fi with an Esptouch task, registers it with the house and reports
 * each step to a SmartSetupView. startPairing validates the form, starts a one-second countdown
 * and runs the task. On a successful result, createDeviceFromResult builds the device, saveDevice
 * stores its initial settings, attachWifiThenPost finds or creates the house Wi-Fi entry by SSID
 * and postDevice registers the device; finishAdding then reloads the device list and tells the
 * view. Each failure callback in this chain resets the save button and cancels the shared
 * countdownTimer, and stopPairing cancels the timer, clears the Esptouch subscription and cancels
 * the client.
 */
package com.telbelia.mscClient.smartsetup.presenter;

import android.util.Log;

import com.espressif.iot.esptouch.IEsptouchResult;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.EsptouchService;
import com.telbelia.mscClient.esptouch.WifiInfoSource;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.managers.DeviceManager;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.post.DevicePOST;
import com.telbelia.mscClient.network.model.post.WifiPOST;
import com.telbelia.mscClient.smartsetup.view.PairingState;
import com.telbelia.mscClient.smartsetup.view.SmartSetupView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SmartSetupPresenterImpl implements SmartSetupPresenter {


    DeviceController deviceService;
    WifiRepository wifiService;
    EsptouchService espTouchClient;
    WifiInfoSource espTouchProvider;
    /**
     * Held weakly so the presenter alone does not keep the view reachable.
     */
    WeakReference<SmartSetupView> view;

    /**
     * Replaced by loadWifiNetworks with the id of the house loaded from HouseManager, so the later
     * Wi-Fi lookup, device post and device reload use that id rather than the constructor value.
     */
    int houseId;
    String houseUid;
    int deviceType;
    DeviceManager deviceManager;
    private HouseManager houseSource;

    /**
     * Holds only the Esptouch task subscription added in startPairing; stopTimers clears it.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    BaseDevice device;
    /**
     * Created anew on each startPairing; it is cancelled by the failure handlers, by finishAdding,
     * and by stopTimers when non-null.
     */
    Timer countdownTimer;
    /**
     * Filled by loadWifiNetworks, which appends to it.
     */
    private List<WiFi> wifiNetworks = new ArrayList<>();

    public SmartSetupPresenterImpl(SmartSetupView view,
                                   DeviceController deviceService,
                                   WifiRepository wifiService,
                                   WifiInfoSource espTouchProvider,
                                   EsptouchService espTouchClient,
                                   DeviceManager deviceManager,
                                   int deviceType,
                                   int houseId, String houseUid, HouseManager houseSource) {
        this.view = new WeakReference<>(view);
        this.deviceManager = deviceManager;
        this.deviceService = deviceService;
        this.wifiService = wifiService;
        this.espTouchProvider = espTouchProvider;
        this.espTouchClient = espTouchClient;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUid;
        this.houseSource = houseSource;
    }

    /**
     * The value from getBssid() is reformatted only when it fails the strict MAC check, so an already
     * strict value passes through unchanged. The device is stored in the field before its full
     * data is requested, and it is created with an empty name. The user's name is sent later by
     * postDevice.
     */
    private Single<BaseDevice> createDeviceFromResult(IEsptouchResult espTouchResult) {
        String mac = espTouchResult.getBssid();

        if (!InputValidator.isStrictMacAddress(mac)) {
            mac = InputValidator.formatMacAddress(mac);
        }
        // getHostAddress() gives the device's IP as text, which goes to createDevice together with
        // the possibly reformatted MAC.
        device = deviceManager.createDevice(deviceType, espTouchResult.getInetAddress().getHostAddress(), mac, "");
        // Returned unsubscribed; onEsptouchResult subscribes to it.
        return deviceManager.getFulldata(device);
    }

    private void cancelEsptouch() {
        espTouchClient.cancel();
    }

    /**
     * Checks name, then SSID, then password, stopping at the first null or empty one so only one
     * error shows; for example an empty name and an empty password show only the missing-name
     * error.
     */
    private boolean validateInput(PairingState pairingState) {
        if(pairingState.getDeviceName()==null||pairingState.getDeviceName().isEmpty()){
            view.get().showMissingNameError();
            return false;
        }

        if(pairingState.getSsid()==null || pairingState.getSsid().isEmpty()){
            view.get().showMissingSsidError();
            return false;
        }

        if(pairingState.getPassword()==null || pairingState.getPassword().isEmpty()){
            view.get().showMissingPasswordError();
            return false;
        }

        return true;
    }

    /**
     * Matches the entered SSID against the house's stored networks by exact, case-sensitive name.
     * The first match is reused without comparing its password; with no match, a network with the
     * entered SSID and password is posted and the returned WiFi is used. Either way one of the two
     * callbacks is called once per outcome.
     */
    private void selectOrCreateWifi(PairingState pairingState, WifiSelectionCallback objWifiSelectionCallback,ErrorCallback objErrorCallback) {
        // This subscription and the nested one below are not added to disposables, so stopPairing
        // does not end them.
        wifiService.getWifi(houseId).subscribe(new SingleObserver<List<WiFi>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<WiFi> wifiList) {
                boolean exists = false;
                for (WiFi current : wifiList) {
                    if (current.getName().equals(pairingState.getSsid())) {
                        exists = true;
                        objWifiSelectionCallback.onWifiChosen(current);
                        break;
                    }
                }
                if (!exists) {
                    WifiPOST wifiCreator = new WifiPOST.Builder()
                            .name(pairingState.getSsid())
                            .password(pairingState.getPassword())
                            .build();
                    wifiService.postWifi(houseId, wifiCreator).subscribe(new SingleObserver<WiFi>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(WiFi wifi) {
                            objWifiSelectionCallback.onWifiChosen(wifi);
                        }

                        @Override
                        public void onError(Throwable e) {

                            objErrorCallback.onError(e);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                objErrorCallback.onError(e);
            }
        });
    }

    /**
     * Continuations for the save chain: WifiSelectionCallback receives the chosen or created
     * network, and ErrorCallback receives a failure from the lookup, the creation or the device
     * post.
     */
    private interface WifiSelectionCallback{
        void onWifiChosen(WiFi wifi);
    }
    private interface ErrorCallback{
        void onError(Throwable e);
    }

    /**
     * Saves the device's initial settings for houseUid, then attaches Wi-Fi and posts the device;
     * completion goes to finishAdding with countdownTimer as read at that moment. A failure in
     * settings, Wi-Fi or post resets the button, cancels the timer and shows the not-created
     * status.
     */
    private void saveDevice(PairingState pairingState, BaseDevice device) throws Exception {

        Log.d("Adding", "Device updated");

        saveInitialSettings(device).subscribe(new SingleObserver<BaseDevice>() {

            private void onDeviceSaved() {
                Log.d("Adding", "Device saved");
                finishAdding(houseId, countdownTimer);
            }

            private void handleSaveError(Throwable e) {
                e.printStackTrace();
                view.get().resetSaveButton();
                countdownTimer.cancel();
                view.get().notifyCreationFailed();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseDevice device) {
                Log.d("Adding", "Initial settings saved");

                attachWifiThenPost(device, pairingState, () -> onDeviceSaved(), error -> handleSaveError(error));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.get().resetSaveButton();
                countdownTimer.cancel();
                view.get().notifyCreationFailed();
            }
        });
    }

    /**
     * Handles a failure to build the device or fetch its full data from the Esptouch result, with
     * the same reset steps as the other failure handlers.
     */
    private void onConnectionError(Throwable error) throws Exception {
        error.printStackTrace();
        view.get().resetSaveButton();
        countdownTimer.cancel();
        view.get().notifyCreationFailed();
    }

    private void onEsptouchResult(PairingState pairingState, IEsptouchResult task) throws Exception {
        // The countdown stops as soon as the task reports, whatever the outcome.
        countdownTimer.cancel();

        // When isSuc() is false, the button is reset and the view routes back to the instructions. No
        // failure dialog is shown.
        if (!task.isSuc()) {
            view.get().resetSaveButton();
            view.get().requestHouseReload();
            return;
        }

        // A successful but cancelled result ends here without any view update.
        if (task.isCancelled()) {
            return;
        }
        // Blocks the calling thread for five seconds before the device is contacted.
        Thread.sleep(5000);
        // A built device enters saveDevice; an error there goes to onConnectionError.
        createDeviceFromResult(task).subscribe(
                device -> saveDevice(pairingState, device),
                error -> onConnectionError(error));
    }

    /**
     * Handles an error raised by the Esptouch task itself, as opposed to an unsuccessful result,
     * which takes the isSuc branch.
     */
    private void onEsptouchError(Throwable error) throws Exception {
        error.printStackTrace();
        view.get().resetSaveButton();
        countdownTimer.cancel();
        view.get().notifyCreationFailed();
    }

    /**
     * Registers the device with the house, sending the Wi-Fi id as its active network, the MAC of
     * the full-data device, the name typed in the form and the type as a decimal string (type 3 is
     * sent as "3"). Only success or failure is forwarded to the callbacks, not the returned
     * Device.
     */
    private void postDevice(BaseDevice device, PairingState pairingState, Runnable onDone, ErrorCallback onError, WiFi wifi) {
        DevicePOST devicePOST = new DevicePOST();
        devicePOST.setActiveNetwork(wifi.getId());
        devicePOST.setMac_address(device.getMac());
        devicePOST.setName(pairingState.getDeviceName());
        devicePOST.setType(String.valueOf(device.getType()));
        deviceService.addDevice2(houseId, devicePOST).subscribe(new SingleObserver<Device>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Device device1) {
                onDone.run();
            }

            @Override
            public void onError(Throwable e) {
                onError.onError(e);
            }
        });
    }

    /**
     * Reloads the house's devices and, once the reload succeeds, tells the view the device was
     * added. On failure the button resets and the timer stops, but no status is shown.
     */
    private void finishAdding(int houseId, Timer countdownTimer) {
        deviceService.loadGroupDevices(houseId).subscribe(new SingleObserver<List<Device>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Device> deviceList) {
                view.get().onDeviceAdded(houseId);
                countdownTimer.cancel();
            }

            @Override
            public void onError(Throwable e) {
                view.get().resetSaveButton();
                countdownTimer.cancel();
            }
        });
    }

    /**
     * Chains selectOrCreateWifi into postDevice and sends errors from either step to the same
     * onError.
     */
    private void attachWifiThenPost(BaseDevice device, PairingState pairingState, Runnable onDone, ErrorCallback onError) {
        selectOrCreateWifi(pairingState, wifi -> {
            postDevice(device, pairingState, onDone,onError,wifi);
        }, error -> onError.onError(error));
    }

    /**
     * Uses houseUid, whereas the Wi-Fi and device calls use houseId.
     */
    private Single<BaseDevice> saveInitialSettings(BaseDevice device) {
        return deviceManager.saveInitialSmartSettings(device, houseUid);
    }

    /**
     * Reads the house's networks synchronously from wifiService.getWifiFromDb and shows them.
     * Reached through loadHouse and the view's onHouseLoaded.
     */
    @Override
    public void loadWifiNetworks(int houseId) {
        this.houseId = houseId;
        wifiNetworks.addAll(wifiService.getWifiFromDb(houseId));
        showWifiList(wifiNetworks);
    }

    private void showWifiList(List<WiFi> wifiList) {
        // A non-empty list goes to the view's picker; an empty one makes the view enable saving
        // from its name, password and room fields instead.
        if (!wifiList.isEmpty()) {
            view.get().showWifiList(wifiList);
        }
        else
            view.get().enableSaveWhenFilled();
    }

    private void stopTimers() {
        // countdownTimer is null until the first startPairing, hence the check.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        disposables.clear();
    }

    @Override
    public void bindDefaults(PairingState pairingState) {
        // Prefills SSID and BSSID from espTouchProvider; the BSSID is later passed to the Esptouch
        // task.
        pairingState.setSsid(espTouchProvider.getSsid());
        pairingState.setBssid(espTouchProvider.getBssid());
    }

    @Override
    public void loadHouse() {
        // Starts the chain loadHouse, view.onHouseLoaded, loadWifiNetworks, which sets houseId
        // from this house.
        House h = houseSource.getSelectedHouse();
        view.get().onHouseLoaded(h);
    }

    @Override
    public void startPairing(PairingState pairingState) {

        // The same button starts and cancels: while saving, a press only cancels the Esptouch
        // task, and the timer stops when the task reports.
        if(!pairingState.isIdle()){
            cancelEsptouch();
            return;
        }

        if(!validateInput(pairingState))
            return;

        // showSaving sets the state to saving, so the next press takes the cancel branch above.
        view.get().showSaving();
        // The countdown restarts at 60 and, from one second after this call, ticks every second on
        // the Timer's own thread, asking the view to refresh each time. tickCountdown stops at 0,
        // so after 60 ticks the text stays at 0 until the timer is cancelled.
        pairingState.resetCountdown();
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                pairingState.tickCountdown();
                view.get().refreshSetupState();
            }
        }, 1000, 1000);

        // The task takes SSID, BSSID and password from the form; its result goes to
        // onEsptouchResult and its error to onEsptouchError.
        Disposable subscription = espTouchClient.executeTask(pairingState.getSsid(), pairingState.getBssid(), pairingState.getPassword())
                .subscribe(
                        task -> onEsptouchResult(pairingState, task),
                        error -> onEsptouchError(error));

        disposables.add(subscription);

    }

    @Override
    public void stopPairing() {
        // Called from the fragment's onDestroy, so the countdown and the Esptouch task end with
        // the screen.
        stopTimers();
        espTouchClient.cancel();
    }
}
