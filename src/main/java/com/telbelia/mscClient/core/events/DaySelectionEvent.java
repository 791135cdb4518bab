package com.telbelia.mscClient.core.events;

import java.util.ArrayList;

/**
 * The days picked for a schedule copy (position i is day i) and the tab index of the source day.
 */
public class DaySelectionEvent {

	// region Variables
	private final ArrayList<Boolean> selections;
	private final int tabIndex;
	// endregion

	// region Constructors
	public DaySelectionEvent(ArrayList<Boolean> selections, int tabIndex) {
		this.selections = selections;
		this.tabIndex = tabIndex;
	}
	// endregion

	// region Getters
	public Iterable<Boolean> getSelections() {
		return selections;
	}

	public int getTabIndex() {
		return tabIndex;
	}
	// endregion
}
