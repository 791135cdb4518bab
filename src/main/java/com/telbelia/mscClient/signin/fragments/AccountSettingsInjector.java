/*
 * Assigns the repository to the fragment's package-private apiService field, which its server
 * calls use.
 */
package com.telbelia.mscClient.signin.fragments;

import com.telbelia.mscClient.network.api.AuthRepository;

public final class AccountSettingsInjector {
		public static void injectApi(AccountSettingsFragment fragment, AuthRepository apiService) {
				fragment.apiService = apiService;
		}
}
