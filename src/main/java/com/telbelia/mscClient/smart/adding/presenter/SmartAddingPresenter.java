/*
 * Operations the smart adding screen asks of its presenter.
 */
package com.telbelia.mscClient.smart.adding.presenter;

import com.telbelia.mscClient.smart.adding.view.SmartAddingState;

public interface SmartAddingPresenter {

    void openAddingScreen();

    void fillInstructions(SmartAddingState state);
}
