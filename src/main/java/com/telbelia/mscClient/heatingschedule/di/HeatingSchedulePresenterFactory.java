package com.telbelia.mscClient.heatingschedule.di;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.heatingschedule.presenter.HeatingSchedulePresenter;

public final class HeatingSchedulePresenterFactory implements dagger.internal.Factory<HeatingSchedulePresenter> {

  /**
   * Static provider. A null presenter from the module is rejected with the shown message, because
   * this binding is not nullable.
   */
  public static HeatingSchedulePresenter providePresenter(HeatingScheduleModule instance,
      DeviceController deviceSource, GroupRepository chartSource) {
    HeatingSchedulePresenter presenter = instance.providePresenter(deviceSource, chartSource);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
