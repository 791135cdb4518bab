package com.telbelia.mscClient.events;

/**
 * Keeps the Throwable as given, so getCause returns null if built with null.
 */
public class ErrorHolder {

	// region Variables
	private Throwable cause;
	// endregion

	// region Constructors
	public ErrorHolder(Throwable cause) {
		this.cause = cause;
	}
	// endregion

	// region Getters & Setters
	public Throwable getCause() { return cause; }
	// endregion

}
