package com.telbelia.mscClient.wifi.di;

import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment;

/**
 * Внедрение зависимостей во фрагмент настройки устройства.
 */

public interface WifiPresenterCallback {

    /**
     * Receives the setup fragment and injects its dependencies into it.
     */
    void accept(DeviceSetupFragment view);

}
