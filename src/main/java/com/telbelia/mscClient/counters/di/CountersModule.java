/*
 * Holds the counters view given by its creator and supplies it to the injection factories. It also
 * supplies a presenter built from that view, a device controller and a context.
 */
package com.telbelia.mscClient.counters.di;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.counters.presenter.CountersPresenter;
import com.telbelia.mscClient.counters.presenter.CountersPresenterContract;
import com.telbelia.mscClient.counters.view.CountersView;

public class CountersModule {

    public CountersView view;

    public CountersModule(CountersView view) {
        this.view = view;
    }

    /**
     * Builds a new presenter on each call. The controller and context come from the caller, not
     * from this module.
     */
    CountersPresenterContract providePresenter(CountersView view, DeviceController repository, Context context) {
        return new CountersPresenter(view, repository,context);
    }

    CountersView provideView() {
        return this.view;
    }

}
