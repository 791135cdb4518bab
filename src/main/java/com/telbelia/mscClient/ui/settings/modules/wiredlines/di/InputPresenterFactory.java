/*
 * Obtains the wired-lines presenter from the module using the given device controller and rejects
 * a null result. Dagger's Preconditions.checkNotNull throws NullPointerException with the given
 * message, so a provider that returns null fails at injection time rather than on first use.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter.InputPresenter;

import dagger.internal.Preconditions;

public final class InputPresenterFactory {
  public static InputPresenter createPresenter(InputPresenterModule $this, DeviceController devicesRepository) {
    InputPresenter presenter = $this.providePresenter(devicesRepository);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
