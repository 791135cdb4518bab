package com.telbelia.mscClient.events;

/**
 * amount is public and writable, and the int constructor assigns it directly.
 */
public class Quantity {

	// region Variables
	public int amount;
	// endregion

	// region Constructors
	public Quantity(int amount) {
		this.amount = amount;
	}

	public Quantity(String value) {
	}
	// endregion
}
