/*
 * Builds the counters presenter from a factory and a repository. Dagger's
 * Preconditions.checkNotNull throws with the given message if the factory returns null; otherwise
 * the presenter is returned as created.
 */
package com.telbelia.mscClient.ui.module.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.module.control.CounterControlView;

import dagger.internal.Preconditions;

public final class ModuleControlPresenterProvider {
  public static CounterControlView providePresenter(final ModuleControlPresenterFactory factory, final DeviceController devicesRepository) {
    final CounterControlView presenter = factory.createPresenter(devicesRepository);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
