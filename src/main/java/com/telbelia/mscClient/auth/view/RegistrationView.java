/*
 * Callbacks the registration presenter uses to show a message or continue to verification.
 */
package com.telbelia.mscClient.auth.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface RegistrationView extends MvpView {
    void showMessage(String msg);

    void openSession( String email, String password);
}
