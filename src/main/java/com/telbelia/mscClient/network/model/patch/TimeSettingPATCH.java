/*
 * Wraps a DevicePatch.TimeSetting under time_setting. It can be given to the constructor or set
 * later, and both ways replace the whole nested object.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public class TimeSettingPATCH {


    @SerializedName("time_setting")
    private DevicePatch.TimeSetting timeSetting;

    public TimeSettingPATCH() {
    }

    public TimeSettingPATCH(DevicePatch.TimeSetting timeSetting) {
        this.timeSetting = timeSetting;
    }

    public void setVacationTimeRange(DevicePatch.TimeSetting timeSetting) {
        this.timeSetting = timeSetting;
    }
}
