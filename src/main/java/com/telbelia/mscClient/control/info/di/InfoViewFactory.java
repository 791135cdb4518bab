/*
 * Static factory that returns the view held by an InfoModule, and throws a NullPointerException
 * when the module holds null.
 */
package com.telbelia.mscClient.control.info.di;

import com.telbelia.mscClient.control.info.view.InfoView;

public final class InfoViewFactory {
    public static InfoView provideView(InfoModule instance) {
        InfoView view = instance.getView();
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
