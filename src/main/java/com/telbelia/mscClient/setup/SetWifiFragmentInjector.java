/*
 * Two setters write the FamilyRepository and WifiNamePrefs into SetWifiFragment's package-private
 * fields. Its initView and onSaveClicked dereference them, so both must be set before the view is
 * built.
 */
package com.telbelia.mscClient.setup;

import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.api.FamilyRepository;

public final class SetWifiFragmentInjector {
  public static void injectWifiRepository(SetWifiFragment fragment, FamilyRepository wifiRepository) {
    fragment.wifiRepository = wifiRepository;
  }

  public static void injectWifiInfoProvider(SetWifiFragment fragment,
      WifiNamePrefs wifiInfoProvider) {
    fragment.wifiInfoProvider = wifiInfoProvider;
  }
}
