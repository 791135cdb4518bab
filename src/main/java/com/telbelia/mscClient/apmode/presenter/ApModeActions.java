/*
 * Contract the access point screen calls to check the current Wi-Fi before moving on and to fill
 * instruction text.
 */
package com.telbelia.mscClient.apmode.presenter;

import com.telbelia.mscClient.apmode.view.ApModeInstructions;

/**
 * Взаимодействие с точкой доступа.
 */

public interface ApModeActions {

    void onNextClicked();

    void sendApInstructions(ApModeInstructions model);
}
