/*
 * Assigns the presenter directly to RegistrationFragment's package-private field, from outside the
 * class.
 */
package com.telbelia.mscClient.auth.view;

import com.telbelia.mscClient.auth.presenter.RegistrationPresenter;

public final class RegistrationFragmentInjector {
    public static void injectPresenter(RegistrationFragment instance, RegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
