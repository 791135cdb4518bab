/*
 * Writes the given WifiRepository into SelectDeviceTypeFragment's package-private field, which
 * that fragment's initView later dereferences.
 */
package com.telbelia.mscClient.setup;

import com.telbelia.mscClient.network.api.WifiRepository;

public final class SelectDeviceTypeFragmentInjector {
  public static void injectDeviceRepository(SelectDeviceTypeFragment fragment,
      WifiRepository deviceRepository) {
    fragment.deviceRepository = deviceRepository;
  }
}
