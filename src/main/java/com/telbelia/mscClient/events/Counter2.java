package com.telbelia.mscClient.events;

/**
 * Without an argument value is -1, not 0, so readers of getValue must expect it.
 */
public class Counter2 {

	// region Variables
	private int value = -1;
	// endregion

	// region Constructors
	public Counter2() {
		this.value = -1;
	}

	public Counter2(int value) {
		this.value = value;
	}
	// endregion

	// region Getters & Setters
	public int getValue() {
		return value;
	}
	// endregion
}
