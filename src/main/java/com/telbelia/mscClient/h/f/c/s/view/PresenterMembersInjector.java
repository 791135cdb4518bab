package com.telbelia.mscClient.h.f.c.s.view;

import com.telbelia.mscClient.h.f.c.s.presenter.NeptunControlPresenter;

/**
 * MembersInjector to inject Presenter.
 */
public final class PresenterMembersInjector {

    /**
     * Injects Presenter.
     * @param instance Fragment instance.
     * @param presenter Presenter.
     */
    public static void injectPresenter(NeptunControlFragment instance, NeptunControlPresenter presenter) {
        // A plain field assignment; the presenter field is package-visible so this class can set
        // it.
        instance.presenter = presenter;
    }
}
