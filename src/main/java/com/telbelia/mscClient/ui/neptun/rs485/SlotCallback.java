/*
 * Events for RS-485 slots: a type change, a slot removal, or a slot selected on a device.
 */
package com.telbelia.mscClient.ui.neptun.rs485;

public interface SlotCallback {
    void onSlotUpdated(int slotNumber, int selectedType);

    void onSlotRemoved(int slotNumber);

    void onSlotSelected(int deviceIndex, int slotNumber);
}
