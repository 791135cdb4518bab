/*
 * An object built from four collaborators that offers no methods; constructing one sets up no
 * state and starts no work.
 */
package com.telbelia.mscClient.core;

import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.device.api.DeviceController;

public class SessionBootstrap {


    /**
     * Accepts the dependencies but keeps none of them.
     */
    public SessionBootstrap(
            ApiHelper apiHelper,
            WifiRepository wifiRepo,
            HousesRepository housesRepo,
            DeviceController deviceController
    ) {
    }

}
