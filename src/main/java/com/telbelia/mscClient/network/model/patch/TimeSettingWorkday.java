/*
 * Holds the workday range as up to two string lists, start first and end second.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingWorkday {


    @SerializedName("workday_time_range")
    private List<List<String>> workdayTimeRange = new ArrayList<>();

    public List<List<String>> getWorkdayTimeRange() {
        return workdayTimeRange;
    }


    /**
     * Each call clears and refills the range, so nothing is ever appended to an old range; with
     * only startDay non-null, the list holds one entry.
     */
    public void setWorkdayTimeRange(List<String> startDay, List<String> endDay) {
        workdayTimeRange.clear();
        if (startDay != null)
            workdayTimeRange.add(startDay);
        if (endDay != null)
            workdayTimeRange.add(endDay);

    }
}
