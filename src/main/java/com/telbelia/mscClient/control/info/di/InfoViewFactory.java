package com.telbelia.mscClient.control.info.di;

import com.telbelia.mscClient.control.info.view.InfoView;

public final class InfoViewFactory implements d.a.b_2<InfoView> {
    /**
     * Returns the view stored in the given InfoModule.
     */
    public static InfoView provideView(InfoModule instance) {
        InfoView view = instance.getView();
        d.a.d_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
