/*
 * Assigns the repository to the fragment's package-private apiService field, which the reset
 * request uses.
 */
package com.telbelia.mscClient.signin.fragments;

import com.telbelia.mscClient.network.api.AuthRepository;

public final class ConfirmResetInjector {
		public static void injectApi(ConfirmResetFragment fragment, AuthRepository apiService) {
				fragment.apiService = apiService;
		}
}
