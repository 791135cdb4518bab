package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.auth.view.LoginView;

import d.a.b_2;
import d.a.d_2;

public final class SettingsModule_ProvideModelFactory implements b_2<LoginView> {
    /**
     * Returns the LoginView stored at construction, after passing it through d_2.c with the
     * non-null message.
     */
    public static LoginView provideModel(SettingsModule instance) {
        LoginView model = instance.provideModel();
        d_2.c(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
