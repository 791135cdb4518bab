/*
 * Assigns an InputPresenter directly to a wired-lines fragment's presenter field, with no setter
 * or construction step in between.
 */
package com.telbelia.mscClient.settings.wiredlines;

import com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter.InputPresenter;

public final class InputPresenterInjector {

    public static void injectPresenter(WiredLinesSettingsFragment injectTarget, InputPresenter presenter) {
        injectTarget.presenter = presenter;
    }
}
