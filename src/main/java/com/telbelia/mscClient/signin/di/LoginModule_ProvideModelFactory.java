package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.auth.view.RegistrationView;

import d.a.b_2;
import d.a.d_2;

public final class LoginModule_ProvideModelFactory implements b_2<RegistrationView> {
    /**
     * Returns the view stored in the module, after passing it through d_2.c with the non-null
     * message.
     */
    public static RegistrationView provideModel(LoginModule instance) {
        RegistrationView model = instance.provideModel();
        d_2.c(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
