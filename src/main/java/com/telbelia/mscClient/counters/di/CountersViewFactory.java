/*
 * Static provider that returns the view held by a counters module, or throws a
 * NullPointerException when the module holds no view.
 */
package com.telbelia.mscClient.counters.di;

import com.telbelia.mscClient.counters.view.CountersView;

public final class CountersViewFactory {

    public static CountersView provideView(CountersModule module) {
        CountersView view = module.provideView();
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
