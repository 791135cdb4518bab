/*
 * Joins a house's counters with its devices and passes the matched counters to the view. refresh
 * zips the two repository Singles. When both emit, linkCountersToDevices rebuilds the shared
 * counters list, and the result goes to view.onCountersLoaded. getCounters hands out that same
 * mutable list, so it is empty until the first load completes and changes on every later refresh.
 */
package com.telbelia.mscClient.counters.presenter2

import android.annotation.SuppressLint
import com.telbelia.mscClient.device.api.DeviceController
import com.telbelia.mscClient.houses.HousesRepository
import com.telbelia.mscClient.fragments.moduleControl.models.Counter
import com.telbelia.mscClient.libraries.devices.DeviceFactory
import com.telbelia.mscClient.libraries.devices.WaterDevice
import com.telbelia.mscClient.network.model.Device
import com.telbelia.mscClient.counters.view2.CountersCallback
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class CountersPresenter(private val houseId: Int,
                        val view: CountersCallback,
                        private val devicesRepository: DeviceController,
                        private val housesRepository: HousesRepository) : CountersPresenter2 {

    /**
     * Shared state: it is cleared and refilled on each refresh, and getCounters returns this
     * instance itself rather than a snapshot.
     */
    private val counters = mutableListOf<Counter>()

    override fun getCounters(): List<Counter> = counters

    // Keeps the counters that belong to a non-thermostat device and gives them that device's name
    private fun linkCountersToDevices(counters: List<Counter>, devices: List<Device>): List<Counter> {
        // Clearing first stops counters from piling up across repeated refreshes.
        this.counters.clear()
        for (device in devices) {
            if (!DeviceFactory.isThermostat(device.localBaseDevice)) {
                // Any device that is not a thermostat must be a WaterDevice, or this cast throws
                // ClassCastException.
                val localBaseDevice = device.localBaseDevice as WaterDevice
                // Output follows device order, then counter order. With devices [id 1, id 2] and
                // counters [deviceId 2, deviceId 1], the result is [deviceId 1, deviceId 2]. A
                // counter whose deviceId matches no device is dropped.
                for (counter in counters) {
                    if(localBaseDevice.id == counter.deviceId) {
                        counter.deviceName = localBaseDevice.name
                        this.counters.add(counter)
                    }
                }
            }
        }
        return this.counters
    }

    @SuppressLint("CheckResult")
    override fun refresh() {
        val counters = housesRepository.getHouseCounters(houseId)
        val devices = devicesRepository.loadGroupDevices(houseId)
        // Nothing is emitted until both sources succeed. No scheduler is set, and there is no
        // error consumer, so a failure goes to RxJava's global error handler rather than to the
        // view.
        Single.zip(counters, devices, BiFunction<List<Counter>, List<Device>, List<Counter>> { counters: List<Counter>, devices: List<Device> -> linkCountersToDevices(counters, devices) }).subscribe(Consumer<List<Counter>> { counters: List<Counter> -> view.onCountersLoaded(counters) })
    }
}
