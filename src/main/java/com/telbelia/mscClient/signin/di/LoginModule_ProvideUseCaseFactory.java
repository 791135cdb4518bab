package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.auth.presenter.RegistrationPresenter;
import com.telbelia.mscClient.auth.view.RegistrationView;

import d.a.b_2;
import d.a.d_2;

public final class LoginModule_ProvideUseCaseFactory implements b_2<RegistrationPresenter> {
    /**
     * Delegates to createLoginUseCase. The presenter then goes through d_2.c with the non-null
     * message before it is returned.
     */
    public static RegistrationPresenter provideUseCase(LoginModule instance, RegistrationView model, AuthRepository authRepository) {
        RegistrationPresenter presenter = instance.createLoginUseCase(model, authRepository);
        d_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
