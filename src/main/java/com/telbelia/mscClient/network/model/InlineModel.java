/*
 * Carries the two group names sent or received as first_group_name and second_group_name, with
 * plain accessors.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class InlineModel {
	@SerializedName("first_group_name")
	private String firstGroupName;
	@SerializedName("second_group_name")
	private String secondGroupName;

	public String getFirstGroupName() {
		return firstGroupName;
	}

	public String getSecondGroupName() {
		return secondGroupName;
	}

	public void setFirstGroupName(final String firstGroupName) {
		this.firstGroupName = firstGroupName;
	}

	public void setSecondGroupName(final String secondGroupName) {
		this.secondGroupName = secondGroupName;
	}
}
