package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.auth.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideModelFactory {
    /**
     * Returns the LoginView stored at construction, after passing it through Preconditions.c with the
     * non-null message.
     */
    public static LoginView provideModel(SettingsModule instance) {
        LoginView model = instance.provideModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
