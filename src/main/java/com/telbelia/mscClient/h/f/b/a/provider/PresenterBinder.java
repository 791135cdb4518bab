package com.telbelia.mscClient.h.f.b.a.provider;

import com.telbelia.mscClient.device.neptun.control.Neptun2020ControlFragment;

/**
 * Injects dependencies into the settings screen.
 */
public interface PresenterBinder {
    /**
     * Takes the concrete fragment type rather than DeviceSettingsView, so only that fragment class
     * can be bound through this interface.
     */
    void bindView(Neptun2020ControlFragment view);
}
