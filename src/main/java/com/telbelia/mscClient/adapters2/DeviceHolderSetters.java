/*
 * Static helpers that assign the work-mode presenter and device controller onto a
 * NeptunDeviceViewHolder's package-visible fields; getWorkMode later reads the presenter.
 */
package com.telbelia.mscClient.adapters2;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenter;

public final class DeviceHolderSetters {
    public static void setWorkModeProvider(DeviceListAdapter.NeptunDeviceViewHolder holder, DetailsPresenter workModeProvider) {
        holder.workModeProvider = workModeProvider;
    }

    public static void setState(DeviceListAdapter.NeptunDeviceViewHolder holder, DeviceController state) {
        holder.state = state;
    }
}
