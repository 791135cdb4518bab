package com.telbelia.mscClient.events;

/**
 * text is public and mutable, and the constructor does not check it for null.
 */
public class Label {

	//region Variables
	public String text;
	//endregion

	//region Constructors
	public Label(String text) {
		this.text = text;
	}
	//endregion

}
