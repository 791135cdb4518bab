/*
 * Declares a class constructed from a string tag and a Fragment, exposing no members.
 */
package com.telbelia.mscClient.events;

import androidx.fragment.app.Fragment;

public class FragmentLauncher {

	// region Constructors
	public FragmentLauncher(String tag, Fragment fragment) {
	}

	// endregion
}
