/*
 * Builds the module settings body. Each setter turns a boolean into one of the fixed strings that
 * the JSON fields carry.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class ModuleConfig {
	/**
	 * Wire values for the five fields, in on and off pairs.
	 */
	private static final String OPENED = "opened";
	private static final String CLOSED = "closed";
	private static final String ONE_GROUP = "one_group";
	private static final String TWO_GROUPS = "two_groups";
	private static final String UNBLOCKED = "unblocked";
	private static final String BLOCKED = "blocked";
	private static final String ON = "on";
	private static final String OFF = "off";

	/**
	 * Each field starts as an empty string rather than null, so Gson, which skips only nulls by
	 * default, always writes all five keys.
	 */
	@SerializedName("first_group_valves_state")
	public String firstGroupValvesState = "";

	@SerializedName("second_group_valves_state")
	public String secondGroupValvesState = "";

	@SerializedName("grouping")
	public String grouping = "";

	@SerializedName("close_valves_for_lost_sensor")
	public String closeValvesForLostSensor = "";

	@SerializedName("keyboard_block_state")
	public String keyboardBlockState = "";

	/**
	 * true gives "on" and false gives "off".
	 */
	public void setCloseValvesForLostSensor(final boolean state) {
		closeValvesForLostSensor = state ? ON : OFF;
	}

	/**
	 * true selects "two_groups" and false selects "one_group".
	 */
	public void setGrouping(final boolean state) {
		grouping = state ? TWO_GROUPS : ONE_GROUP;
	}

	public void setKeyboardBlockState(final boolean state) {
		keyboardBlockState = state ? BLOCKED : UNBLOCKED;
	}

	/**
	 * Both group states are set together, each as "opened" when true and "closed" when false.
	 */
	public void setValveSettings(boolean firstValveOpen, boolean secondValveOpen) {
		firstGroupValvesState = firstValveOpen ? OPENED : CLOSED;
		secondGroupValvesState = secondValveOpen ? OPENED : CLOSED;
	}
}
