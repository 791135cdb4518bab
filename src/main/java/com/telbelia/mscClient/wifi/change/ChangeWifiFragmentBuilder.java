/*
 * Packs the four values ChangeWifiFragment needs into an arguments Bundle under the keys "SSID",
 * "houseId", "password" and "wifiId", and later copies them back into the fragment's fields.
 */
package com.telbelia.mscClient.wifi.change;

import android.os.Bundle;

public final class ChangeWifiFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ChangeWifiFragmentBuilder(String ssid, int houseId, String password, int wifiId) {
    mArguments.putString("SSID", ssid);
    mArguments.putInt("houseId", houseId);
    mArguments.putString("password", password);
    mArguments.putInt("wifiId", wifiId);
  }

  public ChangeWifiFragment build() {
    ChangeWifiFragment fragment = new ChangeWifiFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Checks and copies one key at a time in the order password, houseId, wifiId, SSID. The first
   * missing key in that order is the one reported, and fields read before it stay assigned. For a
   * bundle holding only "SSID" and "houseId", it throws about password before reading anything.
   */
  public static final void injectArguments(ChangeWifiFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A null string still passes this check, because putString stores the key even when its value
    // is null.
    if (!args.containsKey("password")) {
      throw new IllegalStateException("required argument password is not set");
    }
    fragment.password = args.getString("password");
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
    if (!args.containsKey("wifiId")) {
      throw new IllegalStateException("required argument wifiId is not set");
    }
    fragment.wifiId = args.getInt("wifiId");
    if (!args.containsKey("SSID")) {
      throw new IllegalStateException("required argument SSID is not set");
    }
    fragment.ssid = args.getString("SSID");
  }

  public static ChangeWifiFragment newInstance(String ssid, int houseId, String password,
      int wifiId) {
    return new ChangeWifiFragmentBuilder(ssid, houseId, password, wifiId).build();
  }
}
