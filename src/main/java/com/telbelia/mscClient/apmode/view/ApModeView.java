package com.telbelia.mscClient.apmode.view;

/**
 * Действия фрагмента, отвечающего за переключение в режим точки доступа.
 */

public interface ApModeView {

    void showDeviceNotInApMode();

    /**
     * Signals that the shared instructions model is filled and ready to bind.
     */
    void sendInstructions();

    void navigateToDeviceSearch(int deviceType, int houseId, String houseUid);
}
