package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.auth.view.RegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideModelFactory {
    /**
     * Returns the view stored in the module, after passing it through Preconditions.c with the non-null
     * message.
     */
    public static RegistrationView provideModel(LoginModule instance) {
        RegistrationView model = instance.provideModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
