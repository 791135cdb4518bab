package com.telbelia.mscClient.events;

/**
 * Declares no fields or methods beyond its single constructor.
 */
public class Slot {

	// region Constructors
	public Slot(int sequence) {
	}
	// endregion
}
