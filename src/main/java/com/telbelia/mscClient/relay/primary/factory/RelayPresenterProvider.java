/*
 * Static provider step that asks a RelayPresenterFactory for a presenter and rejects a null
 * result.
 */
package com.telbelia.mscClient.relay.primary.factory;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.relay.primary.presenter.RelayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelayPresenterProvider {
  public static RelayPresenter providePresenter(RelayPresenterFactory factory,
      DeviceController devicesRepository) {
    RelayPresenter provided = factory.createPresenter(devicesRepository);
    // If the factory returned null, this throws NullPointerException with this message, so callers
    // never receive a null presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
