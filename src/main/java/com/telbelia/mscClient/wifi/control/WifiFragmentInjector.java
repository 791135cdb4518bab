/*
 * Static setters that fill WifiControlFragment's package-private repository and presenter fields
 * for injection code in this package; each overwrites the field with the value given.
 */
package com.telbelia.mscClient.wifi.control;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.wifi.presenter.WifiPresenter;

public final class WifiFragmentInjector
{
    public static void setRepository(WifiControlFragment fragment, DeviceController repository)
    {
        fragment.repository = repository;
    }

    public static void setPresenter(WifiControlFragment fragment, WifiPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
