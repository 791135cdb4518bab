/*
 * Updates or deletes an existing Wi-Fi network of a house on the server and reports the outcome to
 * a ChangeWifiView. Both operations record the network id first. After a successful delete, that
 * id is also passed to the repository's deleteWifiById. Failures reach the view twice: first
 * through its onError, then through showError with the exception message.
 */
package com.telbelia.mscClient.wifi.edit.presenter;

import android.content.Context;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.change.ChangeWifiView;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.patch.WifiPatch;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EditWifiPresenter extends BasePresenter<ChangeWifiView> implements EditWifiPresenterContract {
    ChangeWifiView view;
    WifiRepository api;
    /**
     * Set by updateWifi and confirmDelete before each request; it stays -1 until one of them runs.
     */
    private int wifiId = -1;


    public EditWifiPresenter(ChangeWifiView view, WifiRepository api, Context context) {
        super(view);
        this.view = view;
        this.api = api;
    }

    private void requestDelete(int houseId, int wifiId) {
        api.deleteWifi(houseId, wifiId)
                .doOnError(view::onError)
                .subscribe(this::onDeleteSuccess, this::onError);
    }

    private void onError(Throwable throwable) {
        throwable.printStackTrace();
        view.showError(throwable.getMessage());
    }

    private void onUpdateSuccess(WiFi wiFi) {
        view.onSuccess();
    }

    /**
     * The delete call can complete normally with an HTTP error status. In that case only the
     * response message is shown, and deleteWifiById and onSuccess are skipped.
     */
    private void onDeleteSuccess(Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            view.showError(response.message());
            return;
        }
        api.deleteWifiById(wifiId);
        view.onSuccess();
    }

    private void sendUpdate(int houseId, int wifiId, String ssid, String password) {
        api.patchWifi(houseId, wifiId, buildPatch(ssid, password))
                .doOnError(view::onError)
                .subscribe(this::onUpdateSuccess, this::onError);
    }

    private WifiPatch buildPatch(String ssid, String password) {
        WifiPatch patch = new WifiPatch.Builder()
                .name(ssid)
                .password(password)
                .build();
        return patch;
    }

    @Override
    public void updateWifi(int houseId, int wifiId, String ssid, String password) {
        this.wifiId = wifiId;
        sendUpdate(houseId, wifiId, ssid, password);
    }

    @Override
    public void confirmDelete(int houseId, int wifiId) {
        this.wifiId = wifiId;
        requestDelete(houseId, wifiId);
    }
}
