package com.telbelia.mscClient.ui.settings.modules.wireless.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenter;

import d.a.d_2;

public final class SwitchPresenterFactory implements d.a.b_2<WirelessSensorsPresenter> {
  /**
   * Static entry that delegates to the module's providePresenter.
   */
  public static WirelessSensorsPresenter createPresenter(SwitchPresenterModule $this, DeviceController devicesRepository) {
    WirelessSensorsPresenter presenter = $this.providePresenter(devicesRepository);
    // The result is checked against null, as the message states.
    d_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
