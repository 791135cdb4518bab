/*
 * Pairs a Fragment with optional NavItem.FragmentOptions. Both values are set once by a
 * constructor and read back through the two getters, with no setters.
 */
package com.telbelia.mscClient.events;

import androidx.fragment.app.Fragment;

import com.telbelia.mscClient.activities.navigation.NavItem;

public class FirstRoute {

	// region Variables
	private Fragment fragment;
	private NavItem.FragmentOptions options;
	// endregion

	// region Constructors
	public FirstRoute(Fragment fragment) {
		// Delegates with null options, so getOptions returns null for objects built this way.
		this(fragment, null);
	}

	public FirstRoute(Fragment fragment, NavItem.FragmentOptions options) {
		this.fragment = fragment;
		this.options = options;
	}
	// endregion

	// region Getters & Setters
	public Fragment getFragment() {
		return fragment;
	}

	public NavItem.FragmentOptions getOptions() {
		return options;
	}
	// endregion
}
