/*
 * Sets the presenter field of a Neptun2020ControlFragment to the given MscView, replacing any
 * earlier value.
 */
package com.telbelia.mscClient.device.neptun.control;

import com.telbelia.mscClient.device.water.settings.presenter.MscView;

public final class DeviceFragmentInjector {
  public static void injectPresenter(Neptun2020ControlFragment _fragment, MscView presenter) {
    _fragment.presenter = presenter;
  }
}
