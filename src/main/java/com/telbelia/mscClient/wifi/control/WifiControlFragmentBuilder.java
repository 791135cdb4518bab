/*
 * Puts a device id and a house id into a Bundle attached to a new WifiControlFragment, and inject
 * later copies both back into the fragment's fields. Both values are required. inject throws
 * IllegalStateException when the arguments or either key are missing.
 */
package com.telbelia.mscClient.wifi.control;

import android.os.Bundle;

public final class WifiControlFragmentBuilder
{
    private final Bundle args = new Bundle();

    public WifiControlFragmentBuilder(int deviceId, int houseId)
    {
        // These key strings must match the ones read in inject.
        args.putInt("deviceId", deviceId);
        args.putInt("houseId", houseId);
    }

    public WifiControlFragment build()
    {
        WifiControlFragment fragment = new WifiControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Reads the required arguments back into the fragment's fields.
    public static final void inject(WifiControlFragment fragment)
    {
        Bundle args = fragment.getArguments();
        if (args == null)
        {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // getInt would quietly return 0 for a missing key, so each key's presence is checked
        // first.
        if (!args.containsKey("houseId"))
        {
            throw new IllegalStateException("required argument houseId is not set");
        }
        fragment.houseId = args.getInt("houseId");

        if (!args.containsKey("deviceId"))
        {
            throw new IllegalStateException("required argument deviceId is not set");
        }
        fragment.deviceId = args.getInt("deviceId");
    }
}
