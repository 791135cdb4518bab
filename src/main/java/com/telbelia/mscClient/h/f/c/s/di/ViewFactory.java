package com.telbelia.mscClient.h.f.c.s.di;

import com.telbelia.mscClient.h.f.c.s.view.NeptunControlView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class for the view instance.
 */
public final class ViewFactory {
    /**
     * Provides the view instance.
     * @param instance Module.
     * @return View.
     */
    public static NeptunControlView provideView(PresenterModule instance) {
        // A module built with a null view fails here with NullPointerException, before any
        // presenter uses it.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
