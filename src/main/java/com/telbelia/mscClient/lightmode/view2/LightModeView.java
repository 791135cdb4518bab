/*
 * Callbacks LightModePresenterImpl uses to build mode rows, change the selection, navigate and
 * show toasts.
 */
package com.telbelia.mscClient.lightmode.view2;

public interface LightModeView {

    void addMode(int mode, boolean isChecked, boolean enabled);

    void openDeviceSettings(int deviceId, int mode);

    void setSelectedMode(int mode);

    void showToast(int p);
}
