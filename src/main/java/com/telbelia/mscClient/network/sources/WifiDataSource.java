package com.telbelia.mscClient.network.sources;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.patch.DeviceWifiPatch;
import com.telbelia.mscClient.network.model.patch.WifiPatch;
import com.telbelia.mscClient.network.model.post.WifiPOST;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The Wi-Fi networks saved for a house, and the network a device uses.
 */
public interface WifiDataSource {

    @GET("houses/{house}/networks/")
    Single<List<WiFi>> getWifi(@Path("house") int houseId);

    @POST("houses/{house}/networks/")
    Single<WiFi> postWifi(@Path("house") int houseId,
                          @Body WifiPOST wifiPOST);

    @PATCH("houses/{house}/networks/{id}/")
    Single<WiFi> patchWifi(@Path("house") int houseId,
                           @Path("id") int wifiId,
                           @Body WifiPatch wifiPatch);

    @DELETE("houses/{house}/networks/{id}/")
    Single<Response<ResponseBody>> deleteWifi(@Path("house") int houseId,
                                              @Path("id") int wifiId);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Response<Device>> patchDeviceWifi(@Path("house_pk") int houseId,
                                             @Path("id") int deviceId,
                                             @Body DeviceWifiPatch deviceWifiPatch);
}
