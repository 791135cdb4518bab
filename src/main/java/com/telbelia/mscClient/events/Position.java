package com.telbelia.mscClient.events;

/**
 * Keeps the count given to the constructor, and there is no setter.
 */
public class Position {

	// region Variables
	private int count;
	// endregion

	// region Constructors
	public Position(int count) {
		this.count = count;
	}
	// endregion

	// region Getters
	public int getCount() {
		return count;
	}
	// endregion

}
