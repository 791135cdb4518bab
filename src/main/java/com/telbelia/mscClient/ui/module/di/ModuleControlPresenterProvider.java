package com.telbelia.mscClient.ui.module.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.module.control.CounterControlView;

import d.a.d_2;

public final class ModuleControlPresenterProvider implements d.a.b_2<CounterControlView> {
  public static CounterControlView providePresenter(final ModuleControlPresenterFactory factory, final DeviceController devicesRepository) {
    final CounterControlView presenter = factory.createPresenter(devicesRepository);
    // The message states that this provider must never yield null.
    d_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
