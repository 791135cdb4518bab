/*
 * Hands the edit presenter to ChangeWifiFragment by writing its package-private field directly.
 */
package com.telbelia.mscClient.wifi.change;

import com.telbelia.mscClient.wifi.edit.presenter.EditWifiPresenterContract;

public final class ChangeWifiFragmentInjector {
  public static void injectPresenter(ChangeWifiFragment target,
      EditWifiPresenterContract presenter) {
    target.presenter = presenter;
  }
}
