package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.control.view.HouseControlView;

public final class ModuleControlPresenterProvider {

    /**
     * Returns the HouseControlView stored in the module, passed through the dagger.internal.Preconditions.checkNotNull call.
     */
    public static HouseControlView providePresenter(ModuleControlModule moduleControlModule ) {

        HouseControlView localHouseControlView = moduleControlModule.getPresenter();
        dagger.internal.Preconditions.checkNotNull(localHouseControlView, "Cannot return null from a non-@Nullable @Provides method");
        return localHouseControlView;
    }
}
