/*
 * Presenter that hands its view to BasePresenter and also keeps its own reference. getDeviceState
 * asks the DeviceController for its work mode on every call, with nothing cached, so the result
 * follows the controller's current state.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.presenter;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView;

public class DetailsPresenterImpl extends BasePresenter<DetailsView>
        implements DetailsPresenter {

    DetailsView view;
    DeviceController devicesRepository;

    public DetailsPresenterImpl(
            DetailsView view,
            DeviceController devicesRepository
    ) {
        super(view);
        this.view = view;
        this.devicesRepository = devicesRepository;
    }

    @Override
    public DeviceController.WorkMode2 getDeviceState() {
        return devicesRepository.getWorkMode();
    }
}
