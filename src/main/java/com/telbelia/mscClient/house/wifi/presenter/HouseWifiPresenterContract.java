/*
 * Actions the house Wi-Fi screen asks of its presenter, each scoped by house id.
 */
package com.telbelia.mscClient.house.wifi.presenter;

public interface HouseWifiPresenterContract {

    void loadWifis(int houseId);

    void onWifiSelected(int houseId);

}
