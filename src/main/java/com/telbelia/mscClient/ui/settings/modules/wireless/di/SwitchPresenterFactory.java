/*
 * Gets the wireless sensors presenter from SwitchPresenterModule using the injected device
 * controller. checkNotNull turns a null result into a NullPointerException with the given message
 * at injection time.
 */
package com.telbelia.mscClient.ui.settings.modules.wireless.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenter;

import dagger.internal.Preconditions;

public final class SwitchPresenterFactory {
  public static WirelessSensorsPresenter createPresenter(SwitchPresenterModule $this, DeviceController devicesRepository) {
    WirelessSensorsPresenter presenter = $this.providePresenter(devicesRepository);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
