/*
 * Static provider that asks a counters module for a presenter built from the given view,
 * controller and context. It throws a NullPointerException with the given message instead of
 * returning null.
 */
package com.telbelia.mscClient.counters.di;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.counters.presenter.CountersPresenterContract;
import com.telbelia.mscClient.counters.view.CountersView;

public final class CountersPresenterFactory {

    public static CountersPresenterContract providePresenter(CountersModule module, CountersView view, DeviceController repository, Context context) {
        CountersPresenterContract presenter = module.providePresenter(view, repository, context);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
