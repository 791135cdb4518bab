package com.telbelia.mscClient.network.api;

import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.patch.DeviceWifiPatch;
import com.telbelia.mscClient.network.model.patch.WifiPatch;
import com.telbelia.mscClient.network.model.post.WifiPOST;
import com.telbelia.mscClient.network.sources.WifiDataSource;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Wifi calls. Only getWifi and patchWifi write to the cache, and only after success.
 */
public class WifiRepository extends RxSchedulers {
    private WifiDataSource dataSource;
    private ApiHelper cache;
    private Boolean ready = Boolean.FALSE;

    public WifiRepository(WifiDataSource wifi, ApiHelper cache) {
        this.dataSource = wifi;
        this.cache = cache;
    }

    /**
     * Marks the repository as ready once the start screen has finished loading.
     */
    public void setReady(Boolean ready) {
        this.ready = ready;
    }

    /**
     * Touches neither the cache nor the database; deleteWifiById removes the local row separately.
     */
    public Single<Response<ResponseBody>> deleteWifi(int houseId, int wifiId) {
        return dataSource.deleteWifi(houseId, wifiId)
                .compose(RxSchedulers.singleSchedulers());
    }

    /**
     * SQLException is printed and swallowed, so the caller cannot tell whether the row was
     * deleted.
     */
    public void deleteWifiById(int id) {
        try {
            DatabaseHelper2.getInstance().getWifiDao().deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list, not an exception, when the query throws SQLException.
     */
    public List<WiFi> getWifiFromDb(int houseId) {
        List<WiFi> wifis = new ArrayList<>();

        try {
            wifis.addAll(DatabaseHelper2.getInstance().getWifiDao().findByHouse(houseId));
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return wifis;
    }

    public Single<List<WiFi>> getWifi(int houseId) {
        return dataSource.getWifi(houseId)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSuccess(cache::saveWifis);
    }

    public Single<Response<Device>> patchDeviceWifi(int houseId, int deviceId, DeviceWifiPatch patch) {
        return dataSource.patchDeviceWifi(houseId, deviceId, patch)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<WiFi> patchWifi(int houseId, int wifiId, WifiPatch patch) {
        return dataSource.patchWifi(houseId, wifiId, patch)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSuccess(cache::saveWifiIfPresent);
    }

    /**
     * Unlike patchWifi, the created wifi is not cached.
     */
    public Single<WiFi> postWifi(int houseId, WifiPOST post) {
        return dataSource.postWifi(houseId, post)
                .compose(RxSchedulers.singleSchedulers());
    }
}
