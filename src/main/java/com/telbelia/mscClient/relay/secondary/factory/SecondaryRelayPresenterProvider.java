/*
 * Static provider step that asks a SecondaryRelayPresenterFactory for a slot callback and rejects
 * a null result.
 */
package com.telbelia.mscClient.relay.secondary.factory;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.neptun.rs485.SlotCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryRelayPresenterProvider {
  public static SlotCallback providePresenter(SecondaryRelayPresenterFactory factory,
      DeviceController devicesRepository) {
    SlotCallback provided = factory.createPresenter(devicesRepository);
    // If the factory returned null, this throws NullPointerException with this message, so callers
    // never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
