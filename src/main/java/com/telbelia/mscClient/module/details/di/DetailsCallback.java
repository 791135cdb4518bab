package com.telbelia.mscClient.module.details.di;

import com.telbelia.mscClient.ui.devices.module.details.view.DetailsFragment;

/**
 * Implemented by the host screen, which is handed the details fragment to display.
 */
public interface DetailsCallback {

    void showDetails(DetailsFragment fragment);
}
