/*
 * Assigns the presenter straight to the fragment's package-private field, which is reachable only
 * because both classes share a package.
 */
package com.telbelia.mscClient.house.wifi.view;

import com.telbelia.mscClient.house.wifi.presenter.HouseWifiPresenterContract;

public final class HouseWifiFragmentInjector {
  public static void injectPresenter(HouseWifiFragment target,
      HouseWifiPresenterContract presenter) {
    target.presenter = presenter;
  }
}
