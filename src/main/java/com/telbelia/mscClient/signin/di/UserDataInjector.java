/*
 * Declares one hook for supplying dependencies to a LoginFragment instance.
 */
package com.telbelia.mscClient.signin.di;

import com.telbelia.mscClient.auth.view.LoginFragment;

public interface UserDataInjector {
    void inject(LoginFragment fragment);
}
