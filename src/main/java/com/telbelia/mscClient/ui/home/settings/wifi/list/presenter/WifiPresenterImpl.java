package com.telbelia.mscClient.ui.home.settings.wifi.list.presenter;

import android.content.Context;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragment;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragmentBuilder;
import com.telbelia.mscClient.wifi.change.ChangeWifiFragment;
import com.telbelia.mscClient.wifi.change.ChangeWifiFragmentBuilder;
import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsView;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The list comes from the repository. Every loaded network is also stored through the Wi-Fi DAO,
 * and the stored copy is shown when loading fails.
 */
public class WifiPresenterImpl extends BasePresenter<WifiSettingsView> implements WifiPresenter {

    WifiSettingsView view;
    WifiRepository repository;

    /**
     * Stays -1 until loadWifiList runs. onLoadError reads it to choose which house's stored list
     * to show.
     */
    private int selectedHouseId = -1;

    public WifiPresenterImpl(WifiSettingsView view, WifiRepository repository, Context context) {
        super(view);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Opens the add-Wi-Fi screen by sending a ThirdRoute to EventBus rather than by switching
     * fragments here.
     */
    private void postWifiStatusRequest(int houseId) {
        AddWifiFragment wifiStatusFragment = AddWifiFragmentBuilder.newInstance(houseId);
        EventBus.getDefault().post(new ThirdRoute(wifiStatusFragment));
    }

    private void postWifiConfig(int houseId, WiFi wifi) {
        // The name, password and id of the clicked network become arguments of the change screen.
        ChangeWifiFragment wifiConfigFragment = ChangeWifiFragmentBuilder.newInstance(wifi.getName(), houseId, wifi.getPassword(), wifi.getId());
        EventBus.getDefault().post(new ThirdRoute(wifiConfigFragment));
    }

    /**
     * Error path of loadWifiList. It shows the stored networks for the house last requested, then
     * logs the error.
     */
    private void onLoadError(Throwable throwable) {
        // fall back to the locally stored list
        view.showWifiList(repository.getWifiFromDb(selectedHouseId));

        throwable.printStackTrace();
    }

    /**
     * createOrUpdate replaces rows that have the same id instead of duplicating them. A
     * SQLException stops the remaining items from being stored, but the full list is still shown.
     */
    private void onWifiListLoaded(List<WiFi> wifis) {
        try {
            for (WiFi wifi : wifis) {
                DatabaseHelper2.getInstance().getWifiDao().createOrUpdate(wifi);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        view.showWifiList(wifis);
    }

    @Override
    public void loadWifiList(int houseId) {
        // Set before the request so that the error fallback reads the same house.
        selectedHouseId = houseId;

        repository.getWifi(houseId)
                .g(view::onError)
                .t(this::onWifiListLoaded, this::onLoadError);
    }

    @Override
    public void requestWifiStatus(int houseId) {
        postWifiStatusRequest(houseId);
    }

    @Override
    public void sendWifiConfig(int houseId, WiFi wifi) {
        postWifiConfig(houseId, wifi);
    }

}
