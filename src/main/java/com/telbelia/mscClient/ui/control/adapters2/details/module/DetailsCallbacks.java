/*
 * Two callbacks: one receives a NeptunDeviceViewHolder to show settings, the other a
 * WaterDeviceViewHolder to show details.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.module;

import com.telbelia.mscClient.adapters2.DeviceListAdapter;

public interface DetailsCallbacks {

    void showSettings(DeviceListAdapter.NeptunDeviceViewHolder viewHolder);

    void showDetails(DeviceListAdapter.WaterDeviceViewHolder viewHolder);
}
