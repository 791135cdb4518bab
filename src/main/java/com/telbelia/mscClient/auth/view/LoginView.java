/*
 * Callbacks the login presenter uses: reading the current field values, showing a message and
 * opening the verification step.
 */
package com.telbelia.mscClient.auth.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface LoginView extends MvpView {

    String getPassword();

    String getEmail();

    void showMessage(String message);

    void openSession(String email, String password);
}
