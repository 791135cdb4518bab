/*
 * Wraps one int count, set by the constructor and read through getCount; the field has package
 * access and no setter.
 */
package com.telbelia.mscClient.types;

public class Count {


	// ----------------------------------------------------- Variables
	int count;

	// ----------------------------------------------------- Constructors

	public Count(int count) {
		this.count = count;
	}

	// ----------------------------------------------------- Getters and Setters

	public int getCount() { return count; }
}
