/*
 * Keeps an in-memory list of the selected house's groups in step with the server and a local
 * cache. selectHouse fetches groups from the network, stores the raw list through ApiHelper and
 * merges it into the list; loadGroups does the same merge from the database. The update methods
 * change the matching local Group at once and then send the request. Create, patch and delete keep
 * the cache current on success.
 */
package com.telbelia.mscClient.network.api;

import android.content.res.Resources;
import android.util.Log;

import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.libraries.devices.ChartData;
import com.telbelia.mscClient.network.model.Device;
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
import com.telbelia.mscClient.network.sources.GroupDataSource;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class GroupRepository extends RxSchedulers {
    private GroupDataSource dataSource;
    /**
     * Merged groups of the current house, shared with callers of getGroups. It is replaced with a
     * new empty list on a house change or an empty fetch, so references kept earlier can go stale.
     */
    private List<Group> groups;
    /**
     * Starts at 0, so the first selectHouse with any other id starts from an empty list.
     */
    private int houseId;
    private final ApiHelper groupCache;

    public GroupRepository(GroupDataSource groups, ApiHelper cache) {
        this.dataSource = groups;
        this.groups = new ArrayList<>();
        this.groupCache = cache;
    }

    /**
     * Drops each local group whose id is absent from the fresh list, removing through the iterator
     * so the walk stays valid. With an empty fresh list every local group goes.
     */
    private void removeStaleGroups(List<Group> freshGroups) {
        Iterator<Group> iterator = groups.iterator();
        while (iterator.hasNext()) {
            Group oldGroup = iterator.next();
            boolean stale = true;
            for (Group g : freshGroups) {
                if (g.getId() == oldGroup.getId()) {
                    stale = false;
                    break;
                }
            }
            if (stale) iterator.remove();
        }
    }

    /**
     * Only the cache is updated; the in-memory list keeps the group until the next merge drops it
     * as stale.
     */
    private void onGroupDeleted(int groupId, Response response) throws Exception {
        groupCache.deleteGroupById(groupId);
    }

    /**
     * Runs on the subscribing thread, since loadGroups applies no schedulers. A null query result
     * fails the Single with Resources.NotFoundException; an empty one merges to an empty list.
     */
    private void loadGroupsFromDb(Integer houseId, SingleEmitter e) throws Exception {
        List<Group> fromDb = DatabaseHelper2.getInstance().getGroupDao().findByHouse(houseId);
        if (fromDb != null) {
            e.onSuccess(mergeGroups(fromDb));
        } else {
            e.onError(new Resources.NotFoundException());
        }
    }

    /**
     * On success the raw list is cached, then the merged list is emitted on the main thread; a
     * failed fetch fails the Single.
     */
    private void fetchGroupsFromNetwork(Integer houseId, SingleEmitter e) throws Exception {
        // The inner request is subscribed here, inside Single.create, and its callbacks forward
        // the result or the error to the outer emitter.
        dataSource.getGroups(houseId)
                .compose(RxSchedulers.singleSchedulers())
                .subscribe(groups -> onGroupsFetched(e, groups), throwable -> e.onError(throwable));
    }

    private void onGroupsFetched(SingleEmitter e, List groups) throws Exception {
        // The raw list is cached before merging, so the cache also keeps groups without devices
        // that the merge leaves out.
        groupCache.saveGroups(groups);
        try { // merge groups
            e.onSuccess(mergeGroups(groups));
        } catch (Exception ex) {
            e.onError(ex);
        }
    }

    /**
     * Stale groups are removed first, then each fetched group is applied. An existing group whose
     * update is allowed is replaced, or dropped if it now has no devices. One whose update is not
     * allowed keeps its local copy. A new group is added only if it has devices. E.g. local [1, 2,
     * 3] and fetched [2, 3 (update not allowed), 4 (no devices)]: 1 is stale, 2 is replaced and
     * moves to the end, 3 stays and 4 is skipped, giving [3, 2]. The returned list is the field
     * itself.
     */
    private List<Group> mergeGroups(List<Group> fetchedGroups) {
        removeStaleGroups(fetchedGroups);
        // removeStaleGroups has already emptied the list here; it is also swapped for a new
        // instance.
        if (fetchedGroups.isEmpty()) {
            groups = null;
            groups = new ArrayList<>();
        }
        // Finally merge (add/update) fetched groups
        for (Group fetched : fetchedGroups) {
            Group localGroup = findGroupById(fetched.id);
            if (localGroup != null) {
                if (localGroup.isAllowUpdate()) {
                    groups.remove(localGroup);
                    if (!fetched.devices.isEmpty())
                        groups.add(fetched);
                } else {
                    Log.v("TAG==========", "update did not allowed " + localGroup.getName());
                }
            } else if (!fetched.devices.isEmpty()) groups.add(fetched);
        }

        return groups;
    }

    public Single<Response<ResponseBody>> postChart(Device device, List<ChartData> chartData) {
        // The device's local record has its update timeout reset before posting; the house and
        // group ids come from the device itself.
        device.getLocalBaseDevice().resetUpdateTimeout();
        ChartPOST chart = new ChartPOST();
        chart.setChart(chartData);
        return dataSource.postChart(device.getHouse(), device.getGroup(), chart)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateChartTemperature(int houseId, int groupId, ChartTempPOST temperature) {
        // The local group is changed when this method is called, before the request runs and
        // whatever its outcome. A group not in the list is skipped, but the request is still
        // built. The other temperature, mode and status updates follow the same pattern.
        Group group = findGroupById(groupId);
        if (group != null) {
            group.resetUpdateTimeout();
            group.setEcoTemperature(temperature.tempEconomical);
            group.setComfortTemperature(temperature.tempComfort);
        }
        return dataSource.setChartTemperature(houseId, groupId, temperature)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateCurrentTemperature(int houseId, int groupId, TempCurrentPOST temp) {
        Group group = findGroupById(groupId);
        if (group != null) {
            group.setCurrentTemperature(temp.getTemperature_current());
            group.resetUpdateTimeout();
        }

        return dataSource.setTemperatureCurrent(houseId, groupId, temp)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateMode(int houseId, int groupId, ModePOST modePOST) {
        Group group = findGroupById(groupId);
        if (group != null) {
            group.setMode(WorkMode.fromValue(modePOST.getMode()));
            group.resetUpdateTimeout();
        }
        return dataSource.setMode(houseId, groupId, modePOST)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateStatus(int houseId, int groupId, StatusPOST statusPOST) {
        Group group = findGroupById(groupId);
        if (group != null) {
            group.setOnline(statusPOST.isOnline);
            group.resetUpdateTimeout();
        }
        return dataSource.setStatus(houseId, groupId, statusPOST)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateManualTemperature(int houseId, int groupId, TempManualPOST temp) {
        Group group = findGroupById(groupId);
        if (group != null) {
            group.setManualTemp(temp.getTemperature_manual());
            group.resetUpdateTimeout();
        }
        return dataSource.setTemperatureManual(houseId, groupId, temp)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateVacationTemperature(int houseId, int groupId, TempVacationPOST temp) {
        Group group = findGroupById(groupId);
        if (group != null) {
            group.setVacationTemp(temp.getTemperature_vacation());
            group.resetUpdateTimeout();
        }
        return dataSource.setTemperatureVacation(houseId, groupId, temp)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateVacationSettings(int houseId, int groupId, TimeSettingVacation settings) {
        return dataSource.setTimeSettingsVacation(houseId, groupId, settings)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Response<ResponseBody>> updateWorkdaySettings(int houseId, int groupId, TimeSettingWorkday settings) {
        return dataSource.setTimeSettingsWorkday(houseId, groupId, settings)
                .compose(RxSchedulers.singleSchedulers());
    }

    public Single<Group> createGroup(int houseId, GroupPOST group) {
        // The cache write follows the scheduler switch, so it runs on the main thread and only on
        // success.
        return dataSource.createGroup(houseId, group)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSuccess(groupCache::saveGroup);
    }

    public Single<Response<ResponseBody>> deleteGroup(int houseId, int groupId) {
        return dataSource.deleteGroup(houseId, groupId)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSuccess(response -> onGroupDeleted(groupId, response));
    }

    public void notifyDevicesUpdated(List<Device> nativeDevices) {
        // Devices are attached to groups before the event is posted, so subscribers to Counter2 on
        // the default EventBus see the prepared groups.
        prepDevices(nativeDevices);

        EventBus.getDefault().post(new Counter2());
    }

    public void prepDevices(List<Device> nativeDevices) {
        for (Group g : groups) {
            g.prepDeviceForGroup(nativeDevices);
        }
    }

    /**
     * Linear scan that returns null when no group has the id; the update methods treat null as
     * nothing to change locally.
     */
    public Group findGroupById(int groupId) {
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            if (group.id == groupId) return group;
        }
        return null;
    }

    public Single<List<Group>> loadGroups(Integer houseId) {
        // No schedulers are applied, so the database query runs on whichever thread subscribes.
        // The merge changes the shared list without updating houseId.
        return Single.create(e -> loadGroupsFromDb(houseId, e));
    }

    public ApiHelper getGroupCache() {
        return groupCache;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public Single<List<Group>> selectHouse(Integer houseId) {
        // The Integer is unboxed for the comparison, so a null id throws here. The list is cleared
        // only when the house changes; the fetch itself runs when the returned Single is
        // subscribed.
        if (houseId != this.houseId) {
            groups = null;
            groups = new ArrayList<>();
        }
        this.houseId = houseId;
        return Single.create(e -> fetchGroupsFromNetwork(houseId, e));
    }

    public Single<Group> patchGroup(int houseId, int groupId, GroupPATCH props) {
        return dataSource.patchGroup(houseId, groupId, props).compose(RxSchedulers.singleSchedulers()).doOnSuccess(groupCache::saveGroup);
    }
}
