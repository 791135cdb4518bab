package com.telbelia.mscClient.h.f.c.s.di;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.h.f.c.s.presenter.NeptunControlPresenter;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class for the presenter instance.
 */
public final class PresenterFactory {
    /**
     * Provides the presenter instance.
     * @param instance Module.
     * @param view View.
     * @param deviceController Device controller.
     * @param context Context.
     * @return Presenter instance.
     */
    public static NeptunControlPresenter providePresenter(PresenterModule instance, NeptunControlView view, DeviceController deviceController, Context context) {
        // Delegates to the module. Because the provision is not marked nullable, a null result
        // throws NullPointerException here rather than later in the fragment.
        return Preconditions.checkNotNull(instance.providePresenter(view, deviceController, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
