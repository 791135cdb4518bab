/*
 * Keeps the view and page id given at construction. It pairs them with a DeviceController passed
 * on each call to build a settings presenter, which it returns as MscView.
 */
package com.telbelia.mscClient.h.f.b.a.provider;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.water.settings.presenter.MscView;
import com.telbelia.mscClient.device.water.settings.presenter.WaterDeviceSettingsPresenter;
import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;

/**
 * Creates the settings presenter for the given view and page.
 */
public final class PresenterModule {
    private DeviceSettingsView view;
    private int pageId;

    public PresenterModule(DeviceSettingsView view, int pageId) {
        this.view = view;
        this.pageId = pageId;
    }

    /**
     * Each call builds a new presenter, reusing the same stored view and page id.
     */
    public MscView providePresenter(DeviceController devicesRepository) {
        return new WaterDeviceSettingsPresenter(pageId, view, devicesRepository);
    }
}
