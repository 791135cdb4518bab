/*
 * Holds the view and device id needed for a ModuleControlPresenter, so the repository can be
 * supplied later through createPresenter. Each call returns a new presenter that shares the same
 * view and device id. A null view or a null repository throws NullPointerException.
 */
package com.telbelia.mscClient.ui.module.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.module.control.CounterControlView;
import com.telbelia.mscClient.ui.module.control.ModuleControlPresenter;
import com.telbelia.mscClient.counters.settings.ModuleControlFragmentView;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleControlPresenterFactory {
  private ModuleControlFragmentView view;
  private int deviceId;

  public ModuleControlPresenterFactory(ModuleControlFragmentView view, int deviceId) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
    this.deviceId = deviceId;
  }

  public final CounterControlView createPresenter(DeviceController devicesRepository) {
    Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
    return new ModuleControlPresenter(deviceId, view, devicesRepository);
  }
}
