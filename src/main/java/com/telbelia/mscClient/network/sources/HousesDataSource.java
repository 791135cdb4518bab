/*
 * Declares the Retrofit calls for houses and their users: listing, reading, creating, patching and
 * deleting houses, managing a house's users, adding Wi-Fi networks, reading counters and
 * statistics, and sending mail. Most calls return a Single or Observable that emits the converted
 * model. sendMail instead returns a plain Call, which the caller runs with execute() or enqueue().
 * Relative paths such as houses/ resolve under the base URL's path. Root paths such as
 * /houses/{house_pk}/users/ ignore the base URL's path.
 */
package com.telbelia.mscClient.network.sources;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.HouseStatistic;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.post.ChangeRolePOST;
import com.telbelia.mscClient.network.model.post.HousePOST;
import com.telbelia.mscClient.network.model.post.InvitePOST;
import com.telbelia.mscClient.network.model.post.WifiPOST;
import com.telbelia.mscClient.network.model.post.WorkdaysPOST;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HousesDataSource {

    /**
     * Sends a whole User as the patch body and returns the updated User. getUser reads the same
     * users/self/ URL.
     */
    @PATCH("houses/{house_pk}/users/self/")
    Single<User> patchNotifications(@Path("house_pk") Integer housePk,
                                     @Body User userPOST);

    @GET("houses/{house_pk}/users/self/")
    Single<User> getUser(@Path("house_pk") Integer housePk);

    @PATCH("/houses/{house_pk}/users/{id}/")
    Single<ResponseBody> changeUserRole(@Path("house_pk") Integer housePk,
                                 @Path("id") Integer userId,
                                 @Body ChangeRolePOST changeRolePOST);

    @DELETE("/houses/{house_pk}/users/{id}/")
    Single<ResponseBody> deleteFamilyMember(@Path("house_pk") Integer housePk,
                                     @Path("id") Integer userId);

    @GET("/houses/{house_pk}/users/")
    Single<List<User>> getUsers(@Path("house_pk") Integer house);

    @GET("houses/{house_pk}/")
    Single<House> getHouse(@Path("house_pk") Integer housePk);

    /**
     * houses/{id}/ takes several PATCH bodies: WorkdaysPOST here, and a full House in patchHouse
     * and in patchHouseObservable.
     */
    @PATCH("houses/{id}/")
    Single<House> patchWorkdays(@Path("id") Integer id,
                           @Body WorkdaysPOST houseWorkdaysPOST);

    @Multipart
    @POST("/send_mail")
    Call<ResponseBody> sendMail(@PartMap Map<String, RequestBody> mapMail);

    @GET("houses/")
    Single<List<House>> getHouses();

    @POST("houses/{house}/networks/")
    Single<WiFi> postWifi(@Path("house") Integer id,
                     @Body WifiPOST wifiPOST);

    @POST("houses/")
    Single<House> postHouse(@Body HousePOST housePOST);

    @PATCH("houses/{id}/")
    Single<House> patchHouse(@Path("id") Integer id,
                            @Body House updatedHouse);

    @GET("houses/{house_pk}/counters/")
    Single<List<Counter>> getCounters(@Path("house_pk") Integer housePk);

    /**
     * The Response wrapper lets the caller read the status and body of the invite even when the
     * server rejects it.
     */
    @POST("/houses/{house_pk}/users/")
    Single<Response<ResponseBody>> postFamilyMember(@Path("house_pk") Integer housePk,
                                     @Body InvitePOST invitePOST);

    @DELETE("houses/{id}/")
    Single<ResponseBody> deleteHouse(@Path("id") Integer id);

    @PATCH("houses/{id}/")
    Observable<House> patchHouseObservable(@Path("id") Integer id,
                                 @Body House updatedHouse);

    @GET("houses/{house_pk}/")
    Observable<House> getHouseObservable(@Path("house_pk") Integer housePk);

    @GET("houses/")
    Observable<List<House>> getHousesObservable();

    /**
     * Strings go into the query as given, the parameter named resolution fills the interval key,
     * and Retrofit drops any null value from the query.
     */
    @GET("/statistic/houses/{house}/")
    Single<List<HouseStatistic>> getHouseStatistic(@Path("house") Integer id,
                                              @Query("date_from") String dateFrom,
                                              @Query("date_to") String dateTo,
                                              @Query("interval") String resolution);
}
