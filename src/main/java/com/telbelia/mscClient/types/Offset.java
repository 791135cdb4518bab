/*
 * Holds one int offset in a private field with no setter, so it cannot change after construction.
 */
package com.telbelia.mscClient.types;

public class Offset {

	// ----------------------------------------------------- Variables
	private int offset;

	// ----------------------------------------------------- Constructors

	public Offset(int offset) {
		this.offset = offset;
	}

	// ----------------------------------------------------- Getters and Setters
	public int getOffset() { return offset;}
}
