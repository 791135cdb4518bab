package com.telbelia.mscClient.core.events;

import java.util.ArrayList;

/**
 * Sticky event of the schedule copy screen: one flag per day to copy to, and the tab index of
 * the day copied from (-1 for none).
 */
public class DaySelectionEvent {

    private final ArrayList<Boolean> selections;
    private final int tabIndex;

    public DaySelectionEvent(ArrayList<Boolean> selections, int tabIndex) {
        this.selections = selections;
        this.tabIndex = tabIndex;
    }

    public Iterable<Boolean> getSelections() {
        return selections;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
