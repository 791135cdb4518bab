package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.control.view.HouseControlView;

public final class ModuleControlPresenterProvider
        implements d.a.b_2<HouseControlView> {

    /**
     * Returns the HouseControlView stored in the module, passed through the d.a.d_2.c call.
     */
    public static HouseControlView providePresenter(ModuleControlModule moduleControlModule ) {

        HouseControlView localHouseControlView = moduleControlModule.getPresenter();
        d.a.d_2.c(localHouseControlView, "Cannot return null from a non-@Nullable @Provides method");
        return localHouseControlView;
    }
}
