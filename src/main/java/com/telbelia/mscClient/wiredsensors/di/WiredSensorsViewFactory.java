/*
 * Static provider that returns the lines view held by a wired-sensors module, or throws a
 * NullPointerException when it holds none.
 */
package com.telbelia.mscClient.wiredsensors.di;

import com.telbelia.mscClient.control.lines.LinesView;

public final class WiredSensorsViewFactory {

    public static LinesView provideView(WiredSensorsModule module) {
        LinesView view = module.provideView();
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
