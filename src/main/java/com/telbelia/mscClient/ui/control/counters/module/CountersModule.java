/*
 * Dagger module that keeps a counters callback and a module id from its constructor. It binds
 * CountersPresenter2 to a new CountersPresenter built from them together with the houses
 * repository and device controller that the component supplies.
 */
package com.telbelia.mscClient.ui.control.counters.module;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.counters.presenter2.CountersPresenter;
import com.telbelia.mscClient.counters.presenter2.CountersPresenter2;
import com.telbelia.mscClient.counters.view2.CountersCallback;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.Provides;

@Module
public final class CountersModule {

    private int moduleId;
    @NotNull
    private CountersCallback view;

    public CountersModule(
            @NotNull CountersCallback view,
            int moduleId
    ) {
        this.view = view;
        this.moduleId = moduleId;
    }

    /**
     * No scope is declared here, so each resolution builds a fresh presenter, and every one of
     * them shares the same callback and module id.
     */
    @Provides
    public final CountersPresenter2 createPresenter(
            @NotNull HousesRepository houseRepository,
            @NotNull DeviceController devicesRepository
    ) {
        return new CountersPresenter(
                moduleId,
                view,
                devicesRepository,
                houseRepository
        );
    }

}
