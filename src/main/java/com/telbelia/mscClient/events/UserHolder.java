package com.telbelia.mscClient.events;

import com.telbelia.mscClient.network.model.UserData;

/**
 * Keeps the given UserData reference, and null is accepted and returned as is.
 */
public class UserHolder {

	// region Variables
	private UserData user;
	// endregion

	// region Constructors
	public UserHolder(UserData user) {
		this.user = user;
	}
	// endregion

	// region Getters & Setters
	public UserData getUser() {return user;}
	// endregion
}
