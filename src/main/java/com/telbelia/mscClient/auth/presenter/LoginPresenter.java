/*
 * Contract for the login screen's presenter: login takes the entered email and password and starts
 * sign-in.
 */
package com.telbelia.mscClient.auth.presenter;

import com.telbelia.mscClient.auth.view.LoginView;
import com.telbelia.mscClient.ui.mvp.MvpPresenter;

public interface LoginPresenter extends MvpPresenter<LoginView> {

    void login(String email, String password);
}
