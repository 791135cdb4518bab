package com.telbelia.mscClient.signin.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.auth.presenter.LoginPresenter;
import com.telbelia.mscClient.auth.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideUseCaseFactory {
    /**
     * Forwards all four dependencies to createSettingsUseCase in the same order. The presenter
     * then goes through Preconditions.c with the non-null message.
     */
    public static LoginPresenter provideUseCase(SettingsModule instance, LoginView model, AuthRepository authRepository, SharedPreferences sharedPrefs, Context appContext) {
        LoginPresenter presenter = instance.createSettingsUseCase(model, authRepository, sharedPrefs, appContext);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
