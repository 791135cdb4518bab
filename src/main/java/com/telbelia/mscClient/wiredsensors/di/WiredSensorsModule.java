/*
 * Holds the lines view given by its creator and supplies it to the injection factories. It also
 * supplies a new wired-sensors presenter built from that view and a device controller.
 */
package com.telbelia.mscClient.wiredsensors.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.wiredsensors.presenter.WiredSensorsPresenter;
import com.telbelia.mscClient.wiredsensors.presenter.WiredSensorsPresenterContract;
import com.telbelia.mscClient.control.lines.LinesView;

public class WiredSensorsModule {

    public LinesView view;

    public WiredSensorsModule(LinesView view) {
        this.view = view;
    }

    WiredSensorsPresenterContract providePresenter(LinesView view, DeviceController repository) {
        return new WiredSensorsPresenter(view, repository);
    }

    LinesView provideView() {
        return this.view;
    }
}
