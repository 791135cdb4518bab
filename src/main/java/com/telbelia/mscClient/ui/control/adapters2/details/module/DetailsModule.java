/*
 * Dagger module that holds a DetailsView given at construction and binds it, plus a binding that
 * builds a new DetailsPresenterImpl from a DetailsView and a DeviceController resolved by the
 * component.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.module;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenter;
import com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenterImpl;
import com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsModule {

    /**
     * Public and mutable, and getView returns whatever it holds when called.
     */
    public DetailsView view;

    public DetailsModule(DetailsView view) {
        this.view = view;
    }

    @Provides
    DetailsPresenter createPresenter(
            DetailsView view,
            DeviceController devicesRepository
    ) {
        return new DetailsPresenterImpl(view, devicesRepository);
    }

    @Provides
    DetailsView getView() {
        return view;
    }
}
