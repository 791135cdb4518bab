/*
 * Wraps a TimeSettingVacation under time_setting, so the body nests vacation_time_range one level
 * down.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public class VacationTimeRangePatch {


    @SerializedName("time_setting")
    private TimeSettingVacation vacationTimeRange;

    public TimeSettingVacation getVacationTimeRange() {
        return vacationTimeRange;
    }


    /**
     * Stores the given TimeSettingVacation as the time_setting value.
     */
    public void setWorkdayTimeRange(TimeSettingVacation vacationTimeRange) {
        this.vacationTimeRange = vacationTimeRange;
    }
}
