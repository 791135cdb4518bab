/*
 * Supplies the NeptunView stored in WorkModeModule for injection; checkNotNull throws
 * NullPointerException when that field is null.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.groups.NeptunView;

public final class WorkModeHolderFactory {

    public static NeptunView provideWorkModeHolder(WorkModeModule workModeModule ) {

        NeptunView localWorkModeHolder = workModeModule.getWorkModeHolder();
        dagger.internal.Preconditions.checkNotNull(localWorkModeHolder, "Cannot return null from a non-@Nullable @Provides method");
        return localWorkModeHolder;
    }
}
