/*
 * Declares one hook for supplying dependencies to a RegistrationFragment instance.
 */
package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.auth.view.RegistrationFragment;

public interface LoginInjector {
    void inject(RegistrationFragment fragment);
}
