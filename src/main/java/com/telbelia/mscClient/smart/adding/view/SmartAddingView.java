/*
 * Callbacks the smart adding presenter uses to navigate and to refresh bindings.
 */
package com.telbelia.mscClient.smart.adding.view;

public interface SmartAddingView {
    void showSmartAdding(int deviceType, int houseId, String houseUid);

    void bindState();
}
