/*
 * Assigns the presenter straight to LoginFragment's package-private field, from outside the
 * fragment.
 */
package com.telbelia.mscClient.auth.view;

import com.telbelia.mscClient.auth.presenter.LoginPresenter;

public final class LoginFragmentInjector {
    public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
