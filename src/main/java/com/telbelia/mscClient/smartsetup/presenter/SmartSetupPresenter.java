/*
 * Operations the setup screen calls on its presenter: filling defaults, loading the house and
 * Wi-Fi list, and starting or stopping pairing.
 */
package com.telbelia.mscClient.smartsetup.presenter;

import com.telbelia.mscClient.smartsetup.view.PairingState;

public interface SmartSetupPresenter {
    void bindDefaults(PairingState pairingState);
    void loadHouse();
    void startPairing(PairingState pairingState);
    void stopPairing();
    void loadWifiNetworks(int houseId);
}
