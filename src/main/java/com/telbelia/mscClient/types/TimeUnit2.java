/*
 * Holds an integer unit code and turns it into a text label: 0 gives day, 1 gives hour, 2 gives
 * month.
 */
package com.telbelia.mscClient.types;

public class TimeUnit2 {

	// --------------------------------------------------------- Variables
	int unit;

	// ----------------------------------------------------- Constructors

	public TimeUnit2(int unit) {
		this.unit = unit;
	}

	// ----------------------------------------------------- Methods

	public String toLabel() {
		switch (this.unit) {
		// Default shares case 0's branch, so any unknown code such as 5 or -1 reads as day.
		default:
		case 0:
			return "day";
		case 1:
			return "hour";
		case 2:
			return "month";
		}
	}


	// ----------------------------------------------------- Getters and Setters
	
	public int getUnit() { return unit; }
}
