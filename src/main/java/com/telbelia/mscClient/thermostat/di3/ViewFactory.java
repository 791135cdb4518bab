/*
 * Returns the view stored in a PresenterModule, throwing NullPointerException with the given
 * message if it is null.
 */
package com.telbelia.mscClient.thermostat.di3;

import com.telbelia.mscClient.screens.groups.DevicesListView;

public final class ViewFactory {
    public static DevicesListView provideView(PresenterModule presenterModule) {
        DevicesListView view = presenterModule.getView();
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
