/*
 * Sets an InfoFragment's package-private presenter field; initView needs this to have run first.
 */
package com.telbelia.mscClient.control.info.view;

import com.telbelia.mscClient.control.info.presenter.InfoPresenter;

public final class InfoFragmentInjector {
    public static void injectPresenter(InfoFragment target, InfoPresenter presenter) {
        target.presenter = presenter;
    }
}
