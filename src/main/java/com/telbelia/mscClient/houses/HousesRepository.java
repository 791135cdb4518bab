package com.telbelia.mscClient.houses;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.api.RxSchedulers;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.post.WorkdaysPOST;

import e.b.m;
import e.b.u;

import h.d0;

import java.util.List;

/**
 * Each call fetches through holder's data source and applies a scheduler transformer from
 * RxSchedulers before returning.
 */
public class HousesRepository extends RxSchedulers{

    private HousesSources holder;

    public HousesRepository(HousesSources holder){
        this.holder = holder;
    }

    public u<d0> deleteHouse(int houseId) {
        return holder.getHousesDataSource().deleteHouse(houseId)
                .d(singleSchedulers());
    }

    public u<List<Counter>> getHouseCounters(int houseId) {
        return holder.getHousesDataSource().getCounters(houseId)
                .d(singleSchedulers());
    }
    public u<User> getHouseUser(int houseId) {
        return holder.getHousesDataSource().getUser(houseId)
                .d(singleSchedulers());
    }


    public u<House> patchHouse(Integer houseId, House house) {
        return holder.getHousesDataSource().patchHouse(houseId, house)
                .d(singleSchedulers());
    }

    public u<User> patchNotifications(Integer houseId, User user) {
        return holder.getHousesDataSource().patchNotifications(houseId, user)
                .d(singleSchedulers());
    }

    public u<House> patchWorkdays(Integer houseId, WorkdaysPOST workdaysPOST) {
        return holder.getHousesDataSource().patchWorkdays(houseId, workdaysPOST)
                .d(singleSchedulers());
    }
    /**
     * Unlike the single-value calls, this stream applies observableSchedulers() through compose.
     */
    public m<House> getHouseObservable(Integer houseId) {
        return holder.getHousesDataSource().getHouseObservable(houseId)
                .compose(observableSchedulers());
    }
    /**
     * holder.getApi() is evaluated once, when this chain is built, so a null ApiHelper throws
     * here. The list reaches api.l only after singleSchedulers() has been applied.
     */
    public u<List<House>> getHouses() {
        return holder.getHousesDataSource().getHouses()
                .d(singleSchedulers())
                .h(holder.getApi()::l);
    }


}
