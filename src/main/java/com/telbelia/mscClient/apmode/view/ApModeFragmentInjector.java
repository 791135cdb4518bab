/*
 * Assigns the presenter straight into the fragment's package-private field, which works because
 * both classes share this package.
 */
package com.telbelia.mscClient.apmode.view;

import com.telbelia.mscClient.apmode.presenter.ApModeActions;

/**
 * Внедрение презентера во фрагмент.
 */

public final class ApModeFragmentInjector {

    public static void injectPresenter(ApModeFragment view, ApModeActions presenter) {
        view.presenter = presenter;
    }
}
