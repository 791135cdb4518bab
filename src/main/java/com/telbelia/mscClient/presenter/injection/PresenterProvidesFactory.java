/*
 * Gets a ChartLoader from the module and refuses a null result.
 */
package com.telbelia.mscClient.presenter.injection;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import dagger.internal.Preconditions;

public final class PresenterProvidesFactory {

  public static ChartLoader providePresenter(PresenterModule instance, DeviceController api) {
    // checkNotNull throws a NullPointerException carrying this message when createPresenter
    // returns null.
    return Preconditions.checkNotNull(instance.createPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
