/*
 * Loads and saves the Wi-Fi networks of a house for the Wi-Fi screen. loadWifiList shows the
 * repository's locally held networks and only asks the server when there are none, falling back to
 * the local database on failure. saveWifi patches the device's active network on the server. If
 * that request errors, it sends the network name and password straight to the local device matched
 * by MAC. Results reach the view through showError, which carries success messages too.
 */
package com.telbelia.mscClient.wifi.presenter;

import android.content.Context;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ormDB.dao.WiFiDao;
import com.telbelia.mscClient.core.DeviceRegistry;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.patch.DeviceWifiPatch;
import com.telbelia.mscClient.wifi.control.WifiView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;

import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class WifiPresenterImpl extends BasePresenter<WifiView> implements WifiPresenter {
    WifiView view;
    WifiRepository deviceApi;
    private final String tag = WifiPresenterImpl.class.getSimpleName();
    Context context;

    public WifiPresenterImpl(WifiView view, WifiRepository deviceApi, Context context) {
        super(view);
        this.view = view;
        this.deviceApi = deviceApi;
        this.context = context;
    }

    /**
     * setWifiLocal emits -1 when no local device matched; any other value, including setWiFi's own
     * result, counts as success.
     */
    private void onSaveResult(int r) {
        if (r == -1)
            view.showError(context.getString(R.string.ALERT_SaveErrorMessage));
        else
            view.showError(context.getString(R.string.ALERT_SaveSuccessMessage));
    }

    /**
     * Timeouts are posted as a Quantity event rather than shown here; other errors show their
     * localized message.
     */
    private void onSaveError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
        } else if (e != null)
            view.showError(e.getLocalizedMessage());
        else
            view.showError(context.getString(R.string.ALERT_SaveErrorMessage));
    }

    private void loadWifiFromDb(int houseId) {
        try {
            WiFiDao wiFiDao = DatabaseHelper2.getInstance().getWiFiDao();
            view.showWifiList(wiFiDao.findByHouse(houseId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void handleError(Throwable e) throws Exception {
        onSaveError(e);
    }

    private void setWifiLocal(Device wifiDevice, WiFi wiFi) {
        String name = wiFi.getName();
        String password = wiFi.getPassword();
        // The local device is looked up by the Device record's MAC; a null result is logged and
        // becomes -1 below.
        BaseDevice device = DeviceRegistry.getInstance().getDevice(wifiDevice.getMAC());
        Log.e(tag, device != null ? "device != null" : "device is null");
        // defer delays setWiFi until subscription, so it runs on the scheduler applied by
        // subscribeIoToMain instead of on the caller's thread.
        Observable.defer(() -> Observable.just(device != null ? device.setWiFi(name, password) : -1))
                .compose(RxSchedulers.subscribeIoToMain())
                .subscribe(this::onSaveResult, this::handleError);
    }

    private void sendWifi(int houseId, Device wifiDevice, WiFi wiFi) {
        // Only the chosen network's id is sent, as the device's active network.
        DeviceWifiPatch data = new DeviceWifiPatch.Builder()
                .activeNetwork(wiFi.getId())
                .build();

        deviceApi.patchDeviceWifi(houseId, wifiDevice.getId(), data)
                .subscribe(new SingleObserver<Response<Device>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<Device> deviceResponse) {
                        // Progress is hidden only on success; an unsuccessful HTTP status shows
                        // the error message and leaves progress shown.
                        if (deviceResponse.isSuccessful()) {
                            view.hideProgress();
                            view.showError(context.getString(R.string.ALERT_SaveSuccessMessage));
                        } else {
                            view.showError(context.getString(R.string.ALERT_SaveErrorMessage));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "error");
                        // Any request failure, not only a timeout, falls back to writing the
                        // credentials to the device directly.
                        setWifiLocal(wifiDevice, wiFi);
                    }
                });
    }

    @Override
    public void saveWifi(int houseId, Device wifiDevice, WiFi wiFi) {
        sendWifi(houseId, wifiDevice, wiFi);
    }

    @Override
    public void loadWifiList(int houseId) {
        // If the repository's local list is empty, the server is queried; otherwise the list is
        // shown with no network call.
        final List<WiFi> savedWiFi = new ArrayList<>();
        List<WiFi> lcWiFi = deviceApi.getWifiFromDb(houseId);
        savedWiFi.addAll(lcWiFi);
        if (savedWiFi.isEmpty())
            deviceApi.getWifi(houseId).subscribe(new SingleObserver<List<WiFi>>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }

                @Override
                public void onSuccess(List<WiFi> wiFis) {
                    view.showWifiList(wiFis);
                }

                @Override
                public void onError(Throwable e) {
                    // On a failed request the list comes from WiFiDao for the house; a
                    // SQLException there is only printed.
                    loadWifiFromDb(houseId);
                }
            });
        else
            view.showWifiList(savedWiFi);
    }
}
