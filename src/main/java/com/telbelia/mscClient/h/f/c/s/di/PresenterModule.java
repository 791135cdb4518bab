/*
 * Keeps the view given at construction and builds the Neptun Control presenter. PresenterFactory
 * and ViewFactory call its two provider methods and reject a null result.
 */
package com.telbelia.mscClient.h.f.c.s.di;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.h.f.c.s.presenter.NeptunControlPresenter;
import com.telbelia.mscClient.h.f.c.s.presenter.NeptunControlPresenterImpl;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlView;

/**
 * Provides the view and the presenter of the Neptun Control.
 */
public class PresenterModule {

    public NeptunControlView view;

    public PresenterModule(final NeptunControlView view) {
        this.view = view;
    }

    /**
     * Creates a new presenter on each call, using the view argument rather than the stored field.
     */
    NeptunControlPresenter providePresenter(final NeptunControlView view, DeviceController deviceController, final Context context) {
        return new NeptunControlPresenterImpl(view, deviceController, context);
    }

    NeptunControlView provideView() {
        return this.view;
    }
}
