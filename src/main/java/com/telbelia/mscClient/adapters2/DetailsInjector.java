/*
 * Static setters that fill two fields of DeviceListAdapter's WaterDeviceViewHolder and
 * NeptunDeviceViewHolder: a DetailsPresenter goes into workModeProvider and a DeviceController
 * into state.
 */
package com.telbelia.mscClient.adapters2;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenter;

/**
 * Static helpers that write dependencies directly into fields of a WaterDeviceViewHolder or a
 * NeptunDeviceViewHolder.
 */
public final class DetailsInjector {

    /**
     * Each call overwrites the field without a null check, and the overload is picked by the
     * holder's compile-time type.
     */
    public static void injectPresenter(DeviceListAdapter.WaterDeviceViewHolder instance, DetailsPresenter injected) {
        instance.workModeProvider = injected;
    }

    public static void injectDevices(DeviceListAdapter.WaterDeviceViewHolder instance, DeviceController injected) {
        instance.state = injected;
    }

    public static void injectPresenter(DeviceListAdapter.NeptunDeviceViewHolder instance, DetailsPresenter injected) {
        instance.workModeProvider = injected;
    }

    public static void injectDevices(DeviceListAdapter.NeptunDeviceViewHolder instance, DeviceController injected) {
        instance.state = injected;
    }
}
