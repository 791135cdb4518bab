package com.telbelia.mscClient.house.wifi.presenter;

import android.content.Context;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragmentBuilder;
import com.telbelia.mscClient.house.wifi.view.HouseWifiView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads a house's Wi-Fi list and stores each entry locally. It then shows the list with each
 * network's devices resolved.
 */
public class HouseWifiPresenter extends BasePresenter<HouseWifiView>
        implements HouseWifiPresenterContract {

    WifiRepository wifiService;
    DeviceController deviceService;

    HouseWifiView view;

    public HouseWifiPresenter(HouseWifiView view, WifiRepository wifiService, DeviceController deviceService, Context applicationContext) {
        super(view);
        this.view = view;
        this.wifiService = wifiService;
        this.deviceService = deviceService;
    }

    /**
     * Navigation goes through the event bus as a ThirdRoute carrying an add-Wi-Fi fragment for
     * this house.
     */
    private void postWifiSelected(int houseId) {
        EventBus.getDefault().post(
                new ThirdRoute(AddWifiFragmentBuilder.newInstance(houseId))
        );
    }

    @Override
    public void loadWifis(int houseId) {
        wifiService.getWifi(houseId)
                .g(view::onError)
                .t(this::saveWifis, this::logError);
    }

    private void logError(Throwable t) {
        t.printStackTrace();
    }

    /**
     * Ids that fail to resolve are logged and skipped. The result can therefore be shorter than
     * deviceIds, or empty.
     */
    private List<Device> loadDevices(List<Integer> deviceIds) {
        List<Device> devices = new ArrayList<>();
        for (Integer id : deviceIds) {
            try {
                devices.add(deviceService.requireDeviceById(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return devices;
    }

    /**
     * A database error stops storing at that entry, but the whole list is still shown. The screen
     * does not depend on the local write.
     */
    private void saveWifis(List<WiFi> wifis) {
        try {
            for (WiFi wifi : wifis) {
                DatabaseHelper2.getHelper().getWifiDao().createOrUpdate(wifi);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        showWifis(wifis);

    }

    /**
     * deviceMap is keyed by WiFi id. If two entries share an id, the later one's devices win.
     */
    private void showWifis(List<WiFi> wifis) {
        List<String> ssidList = new ArrayList<>();
        HashMap<Integer, List<Device>> deviceMap = new HashMap<>();

        for (WiFi wifi : wifis) {
            ssidList.add(wifi.getName());
            deviceMap.put(wifi.getId(), loadDevices(wifi.getDevices()));
        }

        view.showWifiList(wifis, deviceMap);
    }

    @Override
    public void onWifiSelected(int houseId) {
        postWifiSelected(houseId);
    }
}
