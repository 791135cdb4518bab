package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.groups.NeptunView;

public final class WorkModeHolderFactory
        implements d.a.b_2<NeptunView> {

    /**
     * Returns the NeptunView stored in the module at construction.
     */
    public static NeptunView provideWorkModeHolder(WorkModeModule workModeModule ) {

        NeptunView localWorkModeHolder = workModeModule.getWorkModeHolder();
        d.a.d_2.c(localWorkModeHolder, "Cannot return null from a non-@Nullable @Provides method");
        return localWorkModeHolder;
    }
}
