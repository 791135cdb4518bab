/*
 * Stores the BrightnessFragment and group id passed at construction and builds a
 * BrightnessPresenterImpl from them plus a supplied DeviceController, wrapping the fragment in a
 * WeakViewProvider.
 */
package com.telbelia.mscClient.sensor.di;

import com.telbelia.mscClient.common.ui.WeakViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.lightmode.presenter.BrightnessPresenter;
import com.telbelia.mscClient.lightmode.presenter.BrightnessPresenterImpl;
import com.telbelia.mscClient.lightmode.view.BrightnessFragment;

public class SensorModule {
    private BrightnessFragment view;
    private int groupId;

    public SensorModule(BrightnessFragment view, int groupId, int deviceId) {
        this.view = view;
        this.groupId = groupId;
    }

    /**
     * Each call returns a new presenter bound to the stored group id and fragment.
     */
    BrightnessPresenter createModel(DeviceController connection) {
        return new BrightnessPresenterImpl(groupId, connection, new WeakViewProvider<>(view));
    }
}
