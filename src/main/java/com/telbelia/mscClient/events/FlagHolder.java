package com.telbelia.mscClient.events;

public class FlagHolder {

	// region Variables
	private boolean enabled = false;
	// endregion

	// region Constructors
	public FlagHolder() {
		this.enabled = false; // default value
	}

	public FlagHolder(boolean enabled) {
		this.enabled = enabled;
	}
	// endregion

	// region Getters & Setters
	public boolean isEnabled() {
		return enabled;
	}
	// endregion
}
