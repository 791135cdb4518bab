/*
 * Edits the RS-485 settings of one slot on a device's expansion module. Each callback looks up the
 * device by deviceId and casts its local base device to WaterDeviceInfo. When the cast succeeds,
 * the callback changes the cached ModuleRs485 status for that slot, and sendRs485Patch then sends
 * the address and baud rate to the controller. The cache holds speed as a table index, which
 * becomes a baud value only in the patch.
 */
package com.telbelia.mscClient.ui.neptun.rs485

import android.annotation.SuppressLint
import com.telbelia.mscClient.device.api.DeviceController
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo
import com.telbelia.mscClient.network.model.ExpansionModuleStatus
import com.telbelia.mscClient.network.model.patch.Rs485Patch
import com.telbelia.mscClient.settings.rs485.SlotView
import io.reactivex.functions.Action

internal class Rs485Presenter(
        private val deviceId: Int,
        val view: SlotView,
        private val devicesRepository: DeviceController
) : SlotCallback {

    // The module reports its speed as an index into this table.
    private val baudRates = arrayOf(1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200, 230400, 460800, 921600)

    override fun onSlotUpdated(speed: Int, slot: Int) {
        val device = devicesRepository.requireDeviceById(deviceId)
        val module = device.localBaseDevice as? WaterDeviceInfo?
        module?.let {
            // This cast throws if the slot holds another status type; the cached speed is changed
            // before the patch is sent, so it stays changed even if the request fails.
            val rs485Slot = it.parseConfiguration.sensorsStatus[slot] as ExpansionModuleStatus.ModuleRs485
            rs485Slot.speed = speed
            sendRs485Patch(rs485Slot.address, rs485Slot.speed, slot)
        }
    }

    override fun onSlotRemoved(slot: Int) {
        val device = devicesRepository.requireDeviceById(deviceId)
        val module = device.localBaseDevice as? WaterDeviceInfo?
        val rs485Slot = module?.parseConfiguration?.sensorsStatus?.get(slot) as ExpansionModuleStatus.ModuleRs485? ?: return
        view.showRs485Status(
                rs485Slot
        )
        // No patch is sent here; the view only shows the slot's current status and a progress
        // indicator.
        view.showProgress()
    }

    override fun onSlotSelected(address: Int, slot: Int) {
        // Keep the bus address within 1..247.
        val selectedAddress = address.coerceIn(1, 247)
        val device = devicesRepository.requireDeviceById(deviceId)
        val module = device.localBaseDevice as? WaterDeviceInfo?
        module?.let {
            val rs485Slot = it.parseConfiguration.sensorsStatus[slot] as ExpansionModuleStatus.ModuleRs485
            rs485Slot.address = selectedAddress
            sendRs485Patch(rs485Slot.address, rs485Slot.speed, slot)
        }
        // Shown even when the device is not a WaterDeviceInfo and nothing was sent.
        view.showMessage(selectedAddress.toString())
    }

    @SuppressLint("CheckResult")
    fun sendRs485Patch(address: Int, speed: Int, slot: Int) {
        val device = devicesRepository.requireDeviceById(deviceId)
        val newPatch = Rs485Patch().apply {
            this.address = address
            // Turns the index into a baud value, so speed 3 gives 9600; an index outside 0..10
            // throws.
            this.speed = baudRates[speed]
        }
        // Slots are zero-based here, but the controller receives slot + 1, so slot 0 is patched as
        // 1; a failure is passed to view.onError.
        devicesRepository.patchRs485(
                device.house,
                device.id, slot + 1, newPatch
        ).subscribe(NoOpAction,
                { throwable -> view.onError(throwable) })
    }

    /**
     * Does nothing on completion, so only errors give any feedback.
     */
    private object NoOpAction : Action {
        override fun run() {}
    }
}
