/*
 * Holds a LoginView given at construction and builds a LoginPresenterImpl from a view, an
 * AuthRepository, shared preferences and an application context; provideModel hands back the
 * stored view.
 */
package com.telbelia.mscClient.signin.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.auth.presenter.LoginPresenter;
import com.telbelia.mscClient.auth.presenter.LoginPresenterImpl;
import com.telbelia.mscClient.auth.view.LoginView;

public class SettingsModule {

    public LoginView model;

    public SettingsModule(LoginView model) {
        this.model = model;
    }

    /**
     * Builds from its arguments alone; the stored model field is read only by provideModel.
     */
    LoginPresenter createSettingsUseCase(LoginView model, AuthRepository authRepository, SharedPreferences sharedPrefs, Context appContext) {
        return new LoginPresenterImpl(model, authRepository, sharedPrefs, appContext);
    }

    LoginView provideModel() {
        return model;
    }

}
