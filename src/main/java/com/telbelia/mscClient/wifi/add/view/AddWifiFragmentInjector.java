/*
 * Assigns the presenter to the fragment's package-private field, which initView uses.
 */
package com.telbelia.mscClient.wifi.add.view;

import com.telbelia.mscClient.wifi.add.presenter.AddWifiPresenterContract;

public final class AddWifiFragmentInjector {
  public static void setPresenter(AddWifiFragment fragment,
      AddWifiPresenterContract presenter) {
    fragment.presenter = presenter;
  }
}
