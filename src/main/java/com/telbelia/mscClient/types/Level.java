/*
 * Holds one int level in a private field with no setter, so it cannot change after construction.
 */
package com.telbelia.mscClient.types;

public class Level {

	// ----------------------------------------------------- Variables
	private int level;


	// ----------------------------------------------------- Constructors

	public Level(int level) {
		this.level = level;
	}

	// ----------------------------------------------------- Getters and Setters
	public int getLevel() { return level; }

}
