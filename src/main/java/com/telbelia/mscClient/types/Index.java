/*
 * Wraps one int index, set by the constructor and read through getIndex; the field has package
 * access and no setter.
 */
package com.telbelia.mscClient.types;

public class Index {

	// ----------------------------------------------------- Variables
	int index;


	// ----------------------------------------------------- Constructors

	public Index(int index) {
		this.index = index;
	}

	// ----------------------------------------------------- Getters and Setters

	public int getIndex() { return index; }
}
