/*
 * Holds the view an InfoFragment passes in, and supplies that view and a presenter to the
 * info-screen factories.
 */
package com.telbelia.mscClient.control.info.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.control.info.presenter.InfoPresenter;
import com.telbelia.mscClient.control.info.presenter.InfoPresenterImpl;
import com.telbelia.mscClient.control.info.view.InfoView;

public class InfoModule {

    public InfoView view;

    public InfoModule (InfoView view){
        this.view = view;
    }

    /**
     * Uses the view argument, not the stored field, so the caller decides which view the new
     * presenter drives.
     */
    InfoPresenter providePresenter(final InfoView view, DeviceController deviceManager) {
        return new InfoPresenterImpl(view, deviceManager);
    }

    InfoView getView() {
        return view;
    }
}
