/*
 * Holds a RegistrationView given at construction and builds a RegistrationPresenterImpl from a
 * view and an AuthRepository; provideModel hands back the stored view.
 */
package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.auth.presenter.RegistrationPresenter;
import com.telbelia.mscClient.auth.presenter.RegistrationPresenterImpl;
import com.telbelia.mscClient.auth.view.RegistrationView;

public class LoginModule {
    public RegistrationView model;

    public LoginModule(RegistrationView model) {
        this.model = model;
    }

    /**
     * Uses the view passed in, not the stored field, and gives the constructor the repository
     * first, then the view.
     */
    RegistrationPresenter createLoginUseCase(RegistrationView model, AuthRepository authRepository) {
        return new RegistrationPresenterImpl(authRepository, model);
    }

    RegistrationView provideModel() {
        return model;
    }
}
