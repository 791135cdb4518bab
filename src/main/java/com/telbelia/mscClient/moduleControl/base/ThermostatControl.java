/*
 * Declares the operations a thermostat control screen calls on its presenter: switching mode,
 * status and temperature, editing schedule charts and date ranges, and querying heating,
 * connection and access state.
 */
package com.telbelia.mscClient.moduleControl.base;

import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.TimeSetting;

import org.joda.time.DateTime;

import java.util.List;

public interface ThermostatControl {
    void setWorkMode(boolean checked, String string, WorkMode workMode);

    TimeSetting getTimeSetting(Device device);
    boolean isStatus2();
    /**
     * In DeviceControlPresenter, the stored device is read by most other methods, so it should be
     * set before they are called.
     */
    void setDevice(Device device);
    void setChartTemperatures(int tempComfort, int tempEconomical);
    void setVacationRanges(List<String> startDates, List<String> endDates);
    void setStartTime(DateTime calendarDate);
    void setWorkDayRanges(List<String> startDates, List<String> endDates);

    WorkMode getWorkMode2();
    void setTemperature2(WorkMode workMode, int temperature);
    boolean isHeating2();
    boolean isAccessible();
    void setEnabled(boolean checked);
    boolean isConnected2();

    void onGroupSelected(Group home);
}
