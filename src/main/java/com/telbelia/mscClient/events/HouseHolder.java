package com.telbelia.mscClient.events;

import com.telbelia.mscClient.network.model.House;

/**
 * Keeps the given House reference, and null is accepted and returned as is.
 */
public class HouseHolder {

	// region Variables
	private House house;
	// endregion

	// region Constructors
	public HouseHolder(House house) {
		this.house = house;
	}

	// endregion

	// region Getters & Setters
	public House getHouse() {
		return house;
	}
	// endregion

}
