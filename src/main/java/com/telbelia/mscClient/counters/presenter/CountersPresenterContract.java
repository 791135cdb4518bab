/*
 * Operations the counters view calls on its presenter: fetch counters, save one counter, and check
 * whether the controller is in local work mode.
 */
package com.telbelia.mscClient.counters.presenter;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

public interface CountersPresenterContract {

    void saveCounter(int houseId, int deviceId, Counter counter);

    boolean isLocalWorkMode();

    void fetchCounters(int houseId, int deviceId);

}
