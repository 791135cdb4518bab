/*
 * Keeps a LightModeHelpFragment with its device id and light mode from construction. Once a
 * DeviceController is given, it builds a LightModeHelpPresenterImpl from them.
 * LightModeModule_ProvideFactory calls createPresenter to produce each presenter.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di;

import com.telbelia.mscClient.common.ui.WeakViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter.LightModeHelpPresenter;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter.LightModeHelpPresenterImpl;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragment;

public class LightModeModule {

    private LightModeHelpFragment view;
    private int deviceId;
    private int lightMode;

    public LightModeModule(LightModeHelpFragment view, int deviceId, int lightMode) {
        this.view = view;
        this.deviceId = deviceId;
        this.lightMode = lightMode;
    }

    /**
     * Creates presenter for LightModeHelpFragment.
     * @param device - DeviceController to be injected
     * @return - LightModeHelpPresenter
     */
    LightModeHelpPresenter createPresenter(DeviceController device) {
        // The argument order differs from the field order. The view provider comes first, then
        // device id, controller and light mode, matching the presenter's constructor.
        return new LightModeHelpPresenterImpl(new WeakViewProvider<>(view),
                deviceId, device, lightMode);
    }


}
