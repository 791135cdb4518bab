/*
 * Holds the vacation range as up to two string lists, start first and end second.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingVacation {

    @SerializedName("vacation_time_range")
    private List<List<String>> vacationTimeRange = new ArrayList<>();

    public List<List<String>> getWorkdayTimeRange() {
        return vacationTimeRange;
    }


    /**
     * Clears the list first, so each call replaces the range. A null start with a non-null end
     * leaves one entry, the end, at index 0.
     */
    public void setVacationTimeRange(List<String> startDay, List<String> endDay) {
        vacationTimeRange.clear();
        if (startDay != null)
            vacationTimeRange.add(startDay);
        if (endDay != null)
            vacationTimeRange.add(endDay);

    }
}
