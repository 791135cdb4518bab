package com.telbelia.mscClient.ui.module.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.module.control.CounterControlView;
import com.telbelia.mscClient.ui.module.control.ModuleControlPresenter;
import com.telbelia.mscClient.counters.settings.ModuleControlFragmentView;

import g.t.d.k_2;

/**
 * Keeps the view and device id so the repository can be supplied later, when the presenter is
 * created.
 */
public final class ModuleControlPresenterFactory {
  private ModuleControlFragmentView view;
  private int deviceId;

  public ModuleControlPresenterFactory(ModuleControlFragmentView view, int deviceId) {
    k_2.e(view, "view");
    this.view = view;
    this.deviceId = deviceId;
  }

  /**
   * Each call returns a new presenter; instances are never shared.
   */
  public final CounterControlView createPresenter(DeviceController devicesRepository) {
    k_2.e(devicesRepository, "devicesRepository");
    return new ModuleControlPresenter(deviceId, view, devicesRepository);
  }
}
