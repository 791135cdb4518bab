/*
 * Static provider that returns the module's view through checkNotNull, so a module built with a
 * null view fails here with NullPointerException.
 */
package com.telbelia.mscClient.ui.control.adapters2.details.module;

import com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewFactory {
    public static DetailsView provideView(DetailsModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
