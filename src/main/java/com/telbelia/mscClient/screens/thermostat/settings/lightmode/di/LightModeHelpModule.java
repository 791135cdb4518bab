/*
 * Keeps a LightModeFragment, a device id and a light mode from construction. When given a
 * DeviceController, it turns them into a LightModePresenterImpl.
 * LightModeHelpModule_ProvideFactory calls createPresenter each time it has to provide a
 * presenter.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmode.di;

import com.telbelia.mscClient.common.ui.WeakViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.lightmode.presenter2.LightModePresenter;
import com.telbelia.mscClient.lightmode.presenter2.LightModePresenterImpl;
import com.telbelia.mscClient.lightmode.view2.LightModeFragment;

/**
 * Dagger module of LightModeFragment.
 */
public class LightModeHelpModule {
    private LightModeFragment view;
    private int deviceId;
    private int lightMode;

    public LightModeHelpModule(LightModeFragment view, int deviceId, int lightMode) {
        this.view = view;
        this.deviceId = deviceId;
        this.lightMode = lightMode;
    }

    /**
     * Creates presenter for LightModeFragment.
     * @param device - DeviceController to be injected
     * @return - LightModePresenter
     */
    LightModePresenter createPresenter(DeviceController device) {
        // Each call builds a new presenter from the stored device id and light mode, with the
        // fragment wrapped in a new WeakViewProvider.
        return new LightModePresenterImpl(deviceId, lightMode, device, new WeakViewProvider<>(view));
    }
}
