/*
 * Writes the given repository straight into the fragment's package-access field, so both classes
 * must share a package.
 */
package com.telbelia.mscClient.signin.fragments;

import com.telbelia.mscClient.network.api.AuthRepository;

public final class VerifyEmailFragmentInjector {
    public static void inject(VerifyEmailFragment fragment, AuthRepository accountService) {
        fragment.accountService = accountService;
    }
}
