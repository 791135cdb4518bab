/*
 * Runs house and family requests through the data source that HousesSources supplies on each call.
 * Most methods apply singleSchedulers, subscribing on the io scheduler and delivering on the main
 * thread. removeFamilyMember returns the source Single as is, so its caller picks the threads. No
 * state is kept beyond the provider.
 */
package com.telbelia.mscClient.network.api;

import com.telbelia.mscClient.houses.HousesSources;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.HouseStatistic;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.post.ChangeRolePOST;
import com.telbelia.mscClient.network.model.post.HousePOST;
import com.telbelia.mscClient.network.model.post.InvitePOST;
import com.telbelia.mscClient.network.model.post.WifiPOST;
import com.telbelia.mscClient.statistics.model.DateRange;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public class FamilyRepository extends RxSchedulers {

    private HousesSources apiProvider;

    public FamilyRepository(HousesSources provider) {
        this.apiProvider = provider;
    }

    public Single<ResponseBody> changeRole(int housId, int userId, ChangeRolePOST role) {
        // The data source is looked up from the provider on every call rather than held, so each
        // request uses whatever source the provider returns at that moment.
        return apiProvider.getHousesDataSource().changeUserRole(housId, userId, role)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<ResponseBody> removeFamilyMember(int houseId, int userId) {
        return apiProvider.getHousesDataSource().deleteFamilyMember(houseId, userId);
    }

    public Single<List<HouseStatistic>> getHouseStatistics(int houseId, DateRange date) {

        // Start and end are sent as strings in the "YYYY-MM-dd" pattern and the period as its
        // toLabel() value, as three separate parameters.
        String startDate = date.getStart().toString("YYYY-MM-dd");
        String endDate = date.getEnd().toString("YYYY-MM-dd");
        String period = date.getPeriod().toLabel();

        return apiProvider.getHousesDataSource().getHouseStatistic(houseId, startDate, endDate, period)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<User> getUser2(int houseId) {
        return apiProvider.getHousesDataSource().getUser(houseId)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<List<User>> getUsers2(int houseId) {
        return apiProvider.getHousesDataSource().getUsers(houseId)
                .compose(RxSchedulers.singleSchedulers());
    }

    /**
     * Returns the full Retrofit Response, so the caller can read the HTTP status as well as the
     * body.
     */
    public Single<Response<ResponseBody>> inviteMember(int houseId, InvitePOST user) {
        return apiProvider.getHousesDataSource().postFamilyMember(houseId, user)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<House> createHouse(HousePOST house) {
        return apiProvider.getHousesDataSource().postHouse(house)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<WiFi> addWifi(int houseId, WifiPOST wifi) {
        return apiProvider.getHousesDataSource().postWifi(houseId, wifi)
                .compose(RxSchedulers.singleSchedulers());
    }
}
