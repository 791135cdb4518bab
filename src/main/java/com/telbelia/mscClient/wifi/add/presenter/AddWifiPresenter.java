/*
 * Posts a new Wi-Fi network for a house to the server and then stores it in the local database. On
 * success, the WiFi object the server returns is saved and the screen closes. On failure, a toast
 * is shown, the network is rebuilt from the remembered SSID and password, and it is saved locally
 * anyway. getSavedSsid reads the current network name from WifiNamePrefs.
 */
package com.telbelia.mscClient.wifi.add.presenter;

import android.content.Context;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.add.view.AddWifiView;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.post.WifiPOST;

import java.sql.SQLException;

public class AddWifiPresenter extends BasePresenter<AddWifiView> implements AddWifiPresenterContract {
    AddWifiView view;
    WifiRepository api;
    WifiNamePrefs prefs;
    /**
     * Remembered by sendWifi so that onSaveError can rebuild the network; both stay empty until
     * the first send.
     */
    private String ssid = "";
    private String password = "";

    public AddWifiPresenter(AddWifiView view, WifiRepository api, WifiNamePrefs prefs, Context context) {
        super(view);
        this.view = view;
        this.api = api;
        this.prefs = prefs;
    }

    private WifiPOST buildPost(String name, String password) {
        WifiPOST post = new WifiPOST.Builder()
                .name(name)
                .password(password)
                .build();
        return post;
    }

    /**
     * A SQLException is only printed, and the screen then stays open because closeScreen is
     * skipped.
     */
    private void saveWifi(WiFi wifi) {
        try {
            DatabaseHelper2.getInstance().getWiFiDao().createOrUpdate(wifi);
            view.closeScreen();
        } catch (SQLException throwable) {
            throwable.printStackTrace();
        }
    }

    // The server rejected the network: it is still kept locally
    private void onSaveError(Throwable throwable) {
        WiFi wiFi = new WiFi.Builder()
                .name(ssid)
                .password(password)
                .build();
        view.showToast("Ошибка сохранения на сервере");
        saveWifi(wiFi);
    }

    /**
     * The fields must be set before subscribing, because the error handler reads them rather than
     * these arguments. On error, view.onError runs first through doOnError, and onSaveError runs
     * after it.
     */
    private void sendWifi(int id, String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        api.postWifi(id, buildPost(ssid, password))
                .doOnError(view::onError)
                .subscribe(this::saveWifi, this::onSaveError);
    }

    @Override
    public void addWifi(int houseId, String ssid, String password) {
        sendWifi(houseId, ssid, password);
    }

    @Override
    public String getSavedSsid() {
        return prefs.getCurrentWifiName();
    }
}
