/*
 * Contract for the registration screen's presenter: signUp takes the entered email and password
 * and starts account creation.
 */
package com.telbelia.mscClient.auth.presenter;

import com.telbelia.mscClient.auth.view.RegistrationView;
import com.telbelia.mscClient.ui.mvp.MvpPresenter;

public interface RegistrationPresenter extends MvpPresenter<RegistrationView> {

    void signUp(String email, String password);
}
