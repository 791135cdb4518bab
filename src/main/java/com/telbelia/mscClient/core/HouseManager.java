/*
 * Keeps a name-sorted list of houses together with the index of the selected house and the id of
 * the selected tab. Adding, replacing and removing houses adjust the selection index, and the
 * getters turn an out-of-range index into null. The selection can be set directly or stepped
 * forward and back with wrap-around.
 */
package com.telbelia.mscClient.core;

import com.telbelia.mscClient.network.model.House;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class HouseManager {
    private List<House> houses;
    /**
     * -1 means no selection; any other value is a position in houses.
     */
    private int selectedIndex;
    private String selectedTabId;

    public HouseManager() {
        houses = new ArrayList<>();
        selectedIndex = -1;
        selectedTabId = "heat_tab_id";
    }

    public void addHouse(House house) {
        houses.add(house);
        // Re-sorts by name, ignoring case, after each add. selectedIndex is a position, so a house
        // sorted in ahead of the selection changes which house that index refers to.
        Collections.sort(houses, (house1, house2) -> house1.name.compareToIgnoreCase(house2.name));
    }

    /**
     * A null or empty list leaves the current houses in place. Otherwise the received list is
     * sorted in place and kept as the manager's list.
     */
    public void replaceHouses(List<House> receivedHouses, boolean selectFirstIfNothingSelected) {
        // ignore empty array
        if (receivedHouses == null || receivedHouses.isEmpty()) return;

        // update data
        Collections.sort(receivedHouses, (house1, house2) -> house1.name.toLowerCase().compareTo(house2.name.toLowerCase()));
        // The manager now holds the caller's own list, so later changes made by either side are
        // seen by both.
        houses = receivedHouses;

        // update current selection
        if ((selectFirstIfNothingSelected && selectedIndex == -1) || (selectedIndex >= houses.size())) {
            House firstHouse = houses.get(0);
            // Yields 0, because indexOf finds the first element at its own position.
            selectedIndex = houses.indexOf(firstHouse);
        }
    }

    /**
     * Selection follows its house when an earlier house is removed, becomes -1 when the list
     * becomes empty, and becomes 0 when the selected last element was removed.
     * For example, with 3 houses and index 2 selected, removing index 2 sets the selection to 0.
     */
    public void removeHouse(House house) {
        // get index of removed item
        int index = houses.indexOf(house);

        // ignore wrong index
        if (index < 0 || index >= houses.size()) return;

        // remove item
        houses.remove(index);
        if (index < selectedIndex)
            selectedIndex--;

        // check other cases
        if (houses.size() == 0)
            selectedIndex = -1;
        else if (selectedIndex < houses.size())
            return;
        else
            selectedIndex = 0;
    }

    public void updateHouse(House house) {
        ListIterator<House> i = houses.listIterator();
        while (i.hasNext()) {
            // Replaces only the first house with a matching id. With no match the list is
            // unchanged and the house is not added, and the list is not re-sorted even if the name
            // changed.
            if (i.next().id == house.id) {
                i.set(house);
                break;
            }
        }
    }

    /**
     * Returns -1 when no house has the id.
     */
    public int indexOfHouseId(int houseId) {
        for(House h:houses){
            if(h.getId() == houseId)
                return houses.indexOf(h);
        }
        return -1;
    }

    public House getSelectedHouse() {
        return getHouse(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public House getHouse(int index) {
        return (index < 0 || index >= houses.size()) ? null : houses.get(index);
    }

    public House findHouseById(int id) {
        for (int j = 0; j < houses.size(); j++) {
            House curHouse = houses.get(j);

            if (curHouse.id == id)
                return curHouse;
        }

        return null;
    }

    public int indexOfHouse(House house) {
        // indexOf already returns -1 on a miss, so the conditional passes its value through
        // unchanged.
        int index = houses.indexOf(house);
        return index >= 0 ? index : -1;
    }

    public int getHouseCount() {
        return houses.size();
    }

    public String getSelectedTabId() {
        return selectedTabId;
    }

    public boolean isSelected(int index) {
        return index == selectedIndex;
    }

    public void clear() {
        houses.clear();
        selectedIndex = -1;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setSelectedTabId(String tabId) {
        this.selectedTabId = tabId;
    }

    /**
     * With 3 houses and index 2, the index wraps to 0. With no houses it becomes 0, which getHouse
     * maps to null.
     */
    public void selectNext() {
        if (++selectedIndex >= houses.size())
            selectedIndex = 0;
        setSelectedIndex(selectedIndex);
    }

    /**
     * From 0 the index wraps to the last position. With no houses, size minus one makes it -1.
     */
    public void selectPrevious() {
        if (--selectedIndex < 0)
            selectedIndex = houses.size() - 1;
    }

}
