/*
 * Builds a SearchDeviceFragment whose arguments hold devType, houseId and houseUID, and reads
 * those same keys back into the fragment's fields. It throws IllegalStateException when the bundle
 * or any key is missing.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;

public final class SearchDeviceFragmentBuilder {
  private final Bundle args = new Bundle();

  public SearchDeviceFragmentBuilder(int devType, int houseId, String houseUID) {
    // needRefresh is not put here, so SearchDeviceFragment.initView reads its false default and
    // does not start a search by itself unless a caller adds that key.
    args.putInt("devType", devType);
    args.putInt("houseId", houseId);
    args.putString("houseUID", houseUID);
  }

  public SearchDeviceFragment build() {
    SearchDeviceFragment fragment = new SearchDeviceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static final void injectArguments(SearchDeviceFragment target) {
    Bundle extras = target.getArguments();
    if (extras == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!extras.containsKey("devType")) throw new IllegalStateException("required argument devType is not set");
    target.deviceType = extras.getInt("devType");
    if (!extras.containsKey("houseId")) throw new IllegalStateException("required argument houseId is not set");
    target.houseId = extras.getInt("houseId");
    if (!extras.containsKey("houseUID")) throw new IllegalStateException("required argument houseUID is not set");
    target.houseUid = extras.getString("houseUID");
  }
}
