package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.auth.presenter.RegistrationPresenter;
import com.telbelia.mscClient.auth.view.RegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideUseCaseFactory {
    /**
     * Delegates to createLoginUseCase. The presenter then goes through Preconditions.c with the non-null
     * message before it is returned.
     */
    public static RegistrationPresenter provideUseCase(LoginModule instance, RegistrationView model, AuthRepository authRepository) {
        RegistrationPresenter presenter = instance.createLoginUseCase(model, authRepository);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
