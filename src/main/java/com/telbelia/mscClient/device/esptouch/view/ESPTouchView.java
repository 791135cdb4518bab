/*
 * Callbacks the presenter uses to add tabs and show the device image.
 */
package com.telbelia.mscClient.device.esptouch.view;

public interface ESPTouchView {
    void showApTab(int deviceType, int houseId, String houseUID);

    void showSmartConfigTab(int deviceType, int houseId, String houseUID);

    void showDevice();

    void showEthernetTab(int deviceType, int houseId, String houseUID);
}
