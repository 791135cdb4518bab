package com.telbelia.mscClient.houses;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.api.RxSchedulers;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.post.WorkdaysPOST;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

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

    public Single<ResponseBody> deleteHouse(int houseId) {
        return holder.getHousesDataSource().deleteHouse(houseId)
                .compose(singleSchedulers());
    }

    public Single<List<Counter>> getHouseCounters(int houseId) {
        return holder.getHousesDataSource().getCounters(houseId)
                .compose(singleSchedulers());
    }
    public Single<User> getHouseUser(int houseId) {
        return holder.getHousesDataSource().getUser(houseId)
                .compose(singleSchedulers());
    }


    public Single<House> patchHouse(Integer houseId, House house) {
        return holder.getHousesDataSource().patchHouse(houseId, house)
                .compose(singleSchedulers());
    }

    public Single<User> patchNotifications(Integer houseId, User user) {
        return holder.getHousesDataSource().patchNotifications(houseId, user)
                .compose(singleSchedulers());
    }

    public Single<House> patchWorkdays(Integer houseId, WorkdaysPOST workdaysPOST) {
        return holder.getHousesDataSource().patchWorkdays(houseId, workdaysPOST)
                .compose(singleSchedulers());
    }
    /**
     * Unlike the single-value calls, this stream applies observableSchedulers() through compose.
     */
    public Observable<House> getHouseObservable(Integer houseId) {
        return holder.getHousesDataSource().getHouseObservable(houseId)
                .compose(observableSchedulers());
    }
    /**
     * holder.getApi() is evaluated once, when this chain is built, so a null ApiHelper throws
     * here. The list reaches api.l only after singleSchedulers() has been applied.
     */
    public Single<List<House>> getHouses() {
        return holder.getHousesDataSource().getHouses()
                .compose(singleSchedulers())
                .h(holder.getApi()::l);
    }


}
