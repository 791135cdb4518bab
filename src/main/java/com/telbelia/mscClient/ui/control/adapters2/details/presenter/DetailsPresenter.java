/*
 * Presenter contract for a DetailsView that adds one query returning a DeviceController.WorkMode2.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView;

public interface DetailsPresenter extends MvpPresenter<DetailsView> {

    DeviceController.WorkMode2 getDeviceState();

}
