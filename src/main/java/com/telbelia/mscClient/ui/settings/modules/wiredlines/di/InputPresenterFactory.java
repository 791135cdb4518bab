package com.telbelia.mscClient.ui.settings.modules.wiredlines.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter.InputPresenter;

import d.a.d_2;

public final class InputPresenterFactory implements d.a.b_2<InputPresenter> {
  /**
   * Static entry that delegates to the module's providePresenter.
   */
  public static InputPresenter createPresenter(InputPresenterModule $this, DeviceController devicesRepository) {
    InputPresenter presenter = $this.providePresenter(devicesRepository);
    // The result is checked against null, as the message states.
    d_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
