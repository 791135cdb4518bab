/*
 * Keeps a slot view and device id from construction. When handed a device controller, it builds an
 * Rs485Presenter bound to all three, which callers receive as a SlotCallback.
 */
package com.telbelia.mscClient.relay.secondary.factory;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.settings.rs485.SlotView;
import com.telbelia.mscClient.ui.neptun.rs485.Rs485Presenter;
import com.telbelia.mscClient.ui.neptun.rs485.SlotCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryRelayPresenterFactory {
  private SlotView view;

  private int deviceId;

  public final SlotCallback createPresenter(DeviceController devicesRepository) {
    // A null controller throws here, before any presenter is built.
    Intrinsics.checkParameterIsNotNull(devicesRepository, "devicesRepository");
    return new Rs485Presenter(deviceId, view, devicesRepository);
  }

  public SecondaryRelayPresenterFactory(SlotView view, int deviceId) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
    this.deviceId = deviceId;
  }
}
