/*
 * Declares the Retrofit calls that create, list, patch and delete the groups of a house. Other
 * calls send a group charts, chart temperatures, time settings, temperatures, modes and status.
 * Every call except createGroup and getGroups takes the house key and the group id as path parts.
 * Only createGroup, getGroups and patchGroup convert the reply into a model. Every other call
 * returns Response<ResponseBody>, so an error status arrives as a normal item and callers must
 * check isSuccessful() themselves.
 */
package com.telbelia.mscClient.network.sources;

import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.patch.GroupPATCH;
import com.telbelia.mscClient.network.model.patch.TimeSettingVacation;
import com.telbelia.mscClient.network.model.patch.TimeSettingWorkday;
import com.telbelia.mscClient.network.model.post.ChartPOST;
import com.telbelia.mscClient.network.model.post.ChartTempPOST;
import com.telbelia.mscClient.network.model.post.GroupPOST;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.StatusPOST;
import com.telbelia.mscClient.network.model.post.TempCurrentPOST;
import com.telbelia.mscClient.network.model.post.TempManualPOST;
import com.telbelia.mscClient.network.model.post.TempVacationPOST;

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

public interface GroupDataSource {
    /**
     * Without a leading slash this path resolves under the base URL's path. getGroups and
     * postChart start with a slash and resolve from the host root, and the two forms match only
     * when the base URL has no path.
     */
    @POST("houses/{house_pk}/groups/")
    Single<Group> createGroup(@Path("house_pk") Integer housePk,
                                     @Body GroupPOST groupPOST);

    /**
     * A failed delete still emits a Response. Only network or conversion failures reach onError.
     */
    @DELETE("houses/{house_pk}/groups/{id}/")
    Single<Response<ResponseBody>> deleteGroup(@Path("house_pk") Integer housePk,
                                      @Path("id") Integer id);

    @GET("/houses/{house_pk}/groups/")
    Single<List<Group>> getGroups(@Path("house_pk") Integer housePk);

    @PATCH("houses/{house_pk}/groups/{id}/")
    Single<Group> patchGroup(@Path("house_pk") Integer housePk,
                                    @Path("id") Integer id,
                                    @Body GroupPATCH groupPATCH);

    @POST("/houses/{house_pk}/groups/{id}/chart/")
    Single<Response<ResponseBody>> postChart(@Path("house_pk") Integer housePk,
                        @Path("id") Integer id,
                        @Body ChartPOST postChart);

    @POST("houses/{house_pk}/groups/{id}/chart_temperature/")
    Single<Response<ResponseBody>> setChartTemperature(@Path("house_pk") Integer housePk,
                                  @Path("id") Integer id,
                                  @Body ChartTempPOST  chartTempPOST);

    /**
     * setTimeSettingsVacation and setTimeSettingsWorkday post to the same time_settings/ URL, and
     * their requests differ only in the JSON of the body class.
     */
    @POST("houses/{house_pk}/groups/{id}/time_settings/")
    Single<Response<ResponseBody>> setTimeSettingsVacation(@Path("house_pk") Integer housePk,
                                      @Path("id") Integer id,
                                      @Body TimeSettingVacation timeSettingPOST);

    @POST("houses/{house_pk}/groups/{id}/time_settings/")
    Single<Response<ResponseBody>> setTimeSettingsWorkday(@Path("house_pk") Integer housePk,
                                     @Path("id") Integer id,
                                     @Body TimeSettingWorkday timeSettingPOST);

    /**
     * Three methods post to the same temperature/ URL with TempVacationPOST, TempCurrentPOST and
     * TempManualPOST bodies. The method the caller picks decides the JSON sent.
     */
    @POST("houses/{house_pk}/groups/{id}/temperature/")
    Single<Response<ResponseBody>> setTemperatureVacation(@Path("house_pk") Integer housePk,
                                     @Path("id") Integer id,
                                     @Body TempVacationPOST tempPOST);

    @POST("houses/{house_pk}/groups/{id}/temperature/")
    Single<Response<ResponseBody>> setTemperatureCurrent(@Path("house_pk") Integer housePk,
                                    @Path("id") Integer id,
                                    @Body TempCurrentPOST tempPOST);

    @POST("houses/{house_pk}/groups/{id}/temperature/")
    Single<Response<ResponseBody>> setTemperatureManual(@Path("house_pk") Integer housePk,
                                   @Path("id") Integer id,
                                   @Body TempManualPOST tempPOST);

    /**
     * Mode and status posts also return the raw Response, so a rejected value shows up only in the
     * status code the caller reads.
     */
    @POST("houses/{house_pk}/groups/{id}/mode/")
    Single<Response<ResponseBody>> setMode(@Path("house_pk") Integer housePk,
                      @Path("id") Integer id,
                      @Body ModePOST modePOST);

    @POST("houses/{house_pk}/groups/{id}/status/")
    Single<Response<ResponseBody>> setStatus(@Path("house_pk") Integer housePk,
                        @Path("id") Integer id,
                        @Body StatusPOST statusPOST);
}
