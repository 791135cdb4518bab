/*
 * Adds a device over Wi-Fi in two phases. startSetup sends the chosen network's name and password
 * to the device found in DeviceRegistry by MAC, and a zero result marks the settings as saved. A
 * later connectivity change that finds the phone online saves the network on the server, patching
 * a stored network of the same name or else posting a new one, then creates the device with the
 * saved network's id and stores both in the local database. Device update handling in
 * DeviceController is suspended from construction until finishLoading, and the settingsSaved and
 * sendingInProgress flags gate the second phase.
 */
package com.telbelia.mscClient.device.wifisetup.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ui.DeviceStatusDialogFactory;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.core.DeviceRegistry;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupView;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.patch.WifiPatch;
import com.telbelia.mscClient.network.model.post.DevicePOST;
import com.telbelia.mscClient.network.model.post.WifiPOST;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Имплементация выбора Wi-Fi сети.
 */
public class WifiPresenter extends BasePresenter<DeviceSetupView> implements WifiActions {

    private final String logTag = WifiPresenter.class.getSimpleName();
    /**
     * Репозиторий данных wifi.
     */
    WifiRepository wifiRepository;
    /**
     * Хранилище данных house.
     */
    private HouseManager houseRepository;
    /**
     * Обрабатыает данные из устройств.
     */
    DeviceController deviceService;

    ConnectionCheck networkMonitor;
    /**
     * Отображение настройки устройства.
     */
    DeviceSetupView view;

    WifiNamePrefs resourceProvider;

    /**
     * Данные локальной БД.
     */
    private List<WiFi> wifiList = new ArrayList<>();
    private String deviceAddress;

    private int deviceType;

    private WiFi selectedWifi;

    private String macAddress;

    private boolean settingsSaved = false;

    private String deviceName;

    /**
     * Состояние передачи.
     */
    private boolean sendingInProgress = false;

    private int houseId;

    /**
     * @param view            - отображение
     * @param wifiRepository   сервис, обеспечивающий доступ к WiFi API
     * @param houseRepository - хранилище данных house
     * @param deviceService   - сервис, обеспечивающий доступ к Device API
     * @param networkMonitor  - проверка подключения к сети
     */
    public WifiPresenter(DeviceSetupView view,
                         WifiRepository wifiRepository,
                         Context context,
                         HouseManager houseRepository,
                         DeviceController deviceService,
                         ConnectionCheck networkMonitor,
                         WifiNamePrefs prefsHelper) {
        super(view);
        this.view = view;
        this.wifiRepository = wifiRepository;
        this.houseRepository = houseRepository;
        this.deviceService = deviceService;
        this.networkMonitor = networkMonitor;
        this.resourceProvider = prefsHelper;
        // Switched back by finishLoading, which the end of device creation and the setup error
        // handlers call.
        deviceService.setIgnoreUpdates(true);
    }

    private void createDevice() {
        final WifiPresenter presenter = this;
        // The request uses the server-assigned network id from selectedWifi, so this must run
        // after onWifiSaved has replaced selectedWifi.
        deviceService.addDevice2(houseId, buildDevicePost(String.valueOf(deviceType), macAddress, ""))
                .subscribe(new SingleObserver<Device>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Device device) {
                        presenter.onDeviceCreated(device);
                        // Next is re-enabled whether creation succeeded or failed.
                        view.setNextEnabled(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        presenter.onDeviceCreateError(t);
                        view.setNextEnabled(true);
                    }
                });

    }

    /**
     * Проверять, созданно ли устройство.
     */
    private void onDeviceInitResult(int result) {
        // Zero from initDevice means the device accepted the settings; any other value ends setup
        // as not created. On zero the progress stays shown while waiting for
        // onConnectivityChanged.
        if (result != 0) {
            // Устройство не создано
            view.notifyParent(DeviceStatusDialogFactory.DialogType.NOT_CREATED);
            view.hideProgress();
            finishLoading();
        } else {
            // Настройки были сохранены, если ответ получен
            settingsSaved = true;
        }
    }

    /**
     * Формирование данных устройства для отправки на сервер.
     */
    private DevicePOST buildDevicePost(String type, String macAddress, String position) {
        DevicePOST devicePOST = new DevicePOST();
        devicePOST.setName(deviceName);
        devicePOST.setType(type);
        devicePOST.setMac_address(macAddress);
        devicePOST.setConfiguration(position);
        devicePOST.setActiveNetwork(selectedWifi.getId());
        return devicePOST;
    }

    private void onDeviceCreated(Device device) {
        sendingInProgress = false;
        // A null device from the server is treated like a failure: NOT_CREATED is shown and
        // progress hidden.
        if (device != null) {
            view.notifyParent(DeviceStatusDialogFactory.DialogType.SUCCEED);
            // Progress is not hidden on this path; saveDevice calls onDeviceAdded once the local
            // write succeeds.
            saveDevice(device);
        } else {
            view.notifyParent(DeviceStatusDialogFactory.DialogType.NOT_CREATED);
            view.hideProgress();
        }
        finishLoading();
    }

    private void onDeviceCreateError(Throwable throwable) {
        sendingInProgress = false;
        view.notifyParent(DeviceStatusDialogFactory.DialogType.NOT_CREATED);
        view.hideProgress();
        finishLoading();
    }

    /**
     * Завершение загрузки.
     */
    private void finishLoading() {
        deviceService.setIgnoreUpdates(false);
    }

    /**
     * Отвечает за имя и пароль Wi-Fi сети.
     */
    private WifiPatch buildWifiPatch(WiFi wiFi) {
        // Patch and post carry the same name and password; the patch additionally targets an
        // existing network id in saveWifi.
        return new WifiPatch.Builder()
                .name(wiFi.getName())
                .password(wiFi.getPassword())
                .build();
    }

    /**
     * Обработка ошибки настройки устройства.
     */
    private void onInitError(Throwable throwable) {
        // Handles failures of both the device initialization and the server Wi-Fi save, and leaves
        // the screen by posting a route to house control.
        throwable.printStackTrace();
        finishLoading();
        view.hideProgress();
        view.notifyParent(DeviceStatusDialogFactory.DialogType.TROUBLE);
        HouseControlFragment houseControlFragment = new HouseControlFragment();
        EventBus.getDefault().post(new FirstRoute(houseControlFragment));
    }

    private boolean isNetworkOnline() {
        return networkMonitor.isConnected();
    }

    /**
     * Сравнение введенного ssid с сохраненными.
     *
     * @param wiFi - ssid.
     * @return - true - Если совпадают, false - если нет.
     */
    private boolean matchExistingWifi(WiFi wiFi) {
        // Linear scan by exact, case-sensitive name; the first match wins and its id is copied
        // into the argument. Example: stored Home with id 5 and a selected Home without id gives
        // id 5 and true, so saveWifi patches network 5.
        for (WiFi iterator : wifiList) {
            if (iterator.getName().equals(wiFi.getName())) {
                wiFi.setId(iterator.getId());
                return true;
            }
        }
        return false;
    }

    /**
     * Инициализация устройства с именем и паролем выбранной сети.
     */
    private SingleSource<Integer> initDeviceObservable(BaseDevice device) throws Exception {
        // Sends the selected network's name and password to the device at deviceAddress; the
        // returned status becomes the Single's value.
        return Single.just(device.initDevice(
                selectedWifi.getName(),
                selectedWifi.getPassword(),
                deviceAddress));
    }

    private WifiPOST buildWifiPost(WiFi wiFi) {
        return new WifiPOST.Builder()
                .name(wiFi.getName())
                .password(wiFi.getPassword())
                .build();
    }


    @Override
    public String getTitle() {
        return resourceProvider.popSavedWifiName();
    }

    /**
     * Запуск настройки устройства: тип устройства,
     * адрес устройства, сеть, MAC-адрес и имя.
     */
    @Override
    public void startSetup(int deviceType,
                           String deviceAddress,
                           WiFi wiFi,
                           String macAddress,
                           String deviceName) {
        this.deviceType = deviceType;
        this.deviceAddress = deviceAddress;
        this.selectedWifi = wiFi;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        // Progress stays visible until an outcome handler hides it.
        view.showProgress();
        initDeviceAsync();
    }

    /**
     * Загрузка данных устройства.
     */
    @Override
    public void loadDevices(int groupId) {
        deviceService.loadGroupDevices(groupId)
                .subscribe(new SingleObserver<List<Device>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Device> devices) {
                        // Success is signalled to subscribers only through an EventBus Counter2
                        // event.
                        EventBus.getDefault().post(new Counter2());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                });
    }

    /**
     * Загрузка сохраненных Wi-Fi сетей дома.
     */
    @Override
    public void loadWifiList(int houseId) {
        // houseId is remembered here for the later server Wi-Fi call and device creation.
        this.houseId = houseId;
        if (wifiList == null) {
            wifiList = new ArrayList<>();
        }
        // Results are appended, so entries from earlier calls remain in the list that
        // matchExistingWifi searches.
        wifiList.addAll(wifiRepository.getWifiFromDb(houseId));
        showWifiList(wifiList);
    }

    /**
     * Загрузка данных дома.
     */
    @Override
    public void loadHouse() {
        House house = this.houseRepository.getSelectedHouse();
        view.setHouse(house);
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        boolean isOnline = isNetworkOnline();
        Log.e(logTag, "onReceive: settingsSaved = " + settingsSaved +
                ", send = " + sendingInProgress +
                ", isOnline = " + isOnline);
        // All three must hold: online, device already configured, and no send under way. Setting
        // sendingInProgress first makes further connectivity events during the delay fall through.
        if (isOnline && settingsSaved && !sendingInProgress) {
            // Отправка данных
            sendingInProgress = true;
            this.deviceService.setWorkMode(DeviceController.WorkMode2.InternetWorkMode);
            WifiPresenter presenter = this;
            // The network save, followed by device creation, runs 10000 ms (10 s) later on the
            // current thread's Looper. The calling thread must therefore have a Looper.
            new Handler().postDelayed(() -> presenter.saveWifi(selectedWifi), 10000);
        }
    }

    /**
     * Сохранение Wi-Fi сети на сервере и в локальной базе данных.
     */
    public void saveWifi(WiFi wiFi) {
        Single<WiFi> chain;
        Consumer<WiFi> onSuccess;
        Consumer<Throwable> onError;
        final WifiPresenter presenter = this;
        // matchExistingWifi may copy a stored id into wiFi, which the patch call then uses;
        // otherwise a new network is posted. Both paths report errors to the view via doOnError
        // and then to onInitError, and pass success to onWifiSaved.
        if (matchExistingWifi(wiFi)) {
            chain = wifiRepository
                    .patchWifi(this.houseId, wiFi.getId(), buildWifiPatch(wiFi))
                    .doOnError(view::onError);
            onSuccess = presenter::onWifiSaved;
            onError = presenter::onInitError;
        } else {
            chain = wifiRepository
                    .postWifi(this.houseId, buildWifiPost(wiFi))
                    .doOnError(view::onError);
            onSuccess = presenter::onWifiSaved;
            onError = presenter::onInitError;
        }
        chain.subscribe(onSuccess, onError);
    }

    private void initDeviceAsync() {
        final BaseDevice device = DeviceRegistry.getInstance().getDevice(macAddress);
        final WifiPresenter presenter = this;
        // defer postpones initDevice until subscription, so it runs under the schedulers applied
        // by the composed transformer instead of on the calling thread, and an exception it throws
        // becomes an error delivered to onInitError.
        Single.defer(() -> initDeviceObservable(device))
                .compose(RxSchedulers.singleIoToMain())
                .subscribe(
                        initResult -> presenter.onDeviceInitResult((int) initResult),
                        error -> presenter.onInitError(error)
                );
    }

    private void showWifiList(List<WiFi> wifiList) {
        // With no stored networks the view is switched to manual input validation instead of a
        // list.
        if (!wifiList.isEmpty()) {
            view.showWifiList(wifiList);
        } else {
            view.setupInputValidation();
        }
    }

    private void onWifiSaved(WiFi wiFi) {
        // The server's copy replaces the selection so createDevice sends its id; the device
        // request starts before the local database write, and a write failure hides progress and
        // resumes updates while that request is still pending.
        selectedWifi = wiFi;
        createDevice();
        try {
            DatabaseHelper2.getInstance().getWifiDao().createOrUpdate(wiFi);
        } catch (SQLException e) {
            e.printStackTrace();
            view.hideProgress();
            finishLoading();
        }
    }

    private void saveDevice(Device device) {
        try {
            DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
            // onDeviceAdded is reached only after the local write succeeds.
            view.onDeviceAdded();
        } catch (SQLException e) {
            e.printStackTrace();
            view.hideProgress();
            finishLoading();
        }
    }
}
