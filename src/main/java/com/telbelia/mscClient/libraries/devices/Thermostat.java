/*
 * Holds the state and rules shared by thermostat models. There is one setpoint per work mode
 * (tempUser for Manual, tempVocation for Vacation, tempLovely for Lovely), plus the on/off status,
 * a heating flag, and comfort and economy chart temperatures taken from the network model.
 * getMinTemperature, getMaxTemperature, getTemperature and setTemperature all switch on the work
 * mode, so callers handle the active mode's setpoint with bounds from the subclass hooks.
 * getTimeSetting splits the week into the given days and the rest and asks getTimeRanges for each
 * group. tryWriteSettings turns a throwing writeSettings into a -1 result.
 */
package com.telbelia.mscClient.libraries.devices;

import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.TimeSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Thermostat extends BaseDevice
{
    /**
     * Floor range 0..55 inclusive, used only by isTemperatureValid.
     */
    private final static int MAX_TEMPERATURE_FLOOR = 55;
    private final static int MIN_TEMPERATURE_FLOOR = 0;
    protected boolean status;
    protected int tempUser;
    protected int tempVocation;
    protected int tempLovely;
    /**
     * Set only through the setters or updateFromNetworkModel. A value of 0 or below counts as
     * unset, and the getters then fall back to tempUser or tempVocation.
     */
    private int temperatureComfort;
    private int temperatureEconom;

    protected boolean isHeating = false;

    /**
     * Returns the Manual setpoint whatever the current mode; getTemperature is the method that
     * picks by mode.
     */
    public int GetConstantTemperature() { return tempUser;}
    public int GetHolidayTemperature() { return tempVocation;}

    public abstract int EnableOn();
    public abstract int EnableOff();


    public abstract int getVacationTemperature();

    public abstract int getManualTemperature();

    public int getTempVocation()
    {
        return tempVocation;
    }

    public void setTempVocation(int tempVocation)
    {
        this.tempVocation = tempVocation;
    }

    public int getTempLovely()
    {
        return tempLovely;
    }

    public void setTempLovely(int tempLovely)
    {
        this.tempLovely = tempLovely;
    }

    public abstract byte[] writeSettingsForInit() throws Exception;

    public abstract int getOpenWindowMinutes();
    public abstract int getPowerRelayHours();
    public abstract int getPowerRelayMinutes();
    public abstract boolean hasLovelyMode();
    public abstract int getMinLovelyTemperature();
    public abstract int getMaxLovelyTemperature();
    public abstract ApproxType getApproxType();

    protected abstract int getMinManualTemperature();
    protected abstract int getMaxManualTemperature();
    protected abstract int getMinVacationTemperature();
    protected abstract int getMaxVacationTemperature();

    public abstract void setMode(WorkMode mode);
    public abstract boolean isSensorError();

    public abstract String getFirmwareVersion();
    public abstract String getIP();

    protected abstract void setManualMode();
    public abstract void setMode(byte mode);
    public abstract byte getModeByte();

    public abstract String getModeEnabled(boolean status) throws Exception;
    protected abstract List<List<String>> getTimeRanges(List<Integer> days);

    public abstract boolean getStatus();

    // switch of a module method
    public abstract int writeStatus(boolean status);
    // set mode method
    public abstract int writeWorkMode(WorkMode workMode);
    // set openWindowMode method
    public abstract void setOpenWindowMinutes(int minutes);

    protected abstract int writeSettings() throws Exception;

    public enum ApproxType
    {
        HOUR,
        HALF_HOUR
    }

    /**
     * Inclusive at both ends: 0 and 55 are valid, while -1 and 56 are not.
     */
    protected boolean isTemperatureValid(int temperature)
    {
        return temperature >= MIN_TEMPERATURE_FLOOR && temperature <= MAX_TEMPERATURE_FLOOR;
    }

    /**
     * Uses the subclass bounds for the active work mode, and any other mode gives 0. For the 350
     * model this returns 12 in Manual and 5 in Vacation.
     */
    public int getMinTemperature()
    {
        switch (getWorkMode())
        {
            case Manual:
                return getMinManualTemperature();
            case Vacation:
                return getMinVacationTemperature();
            case Lovely:
                return getMinLovelyTemperature();
            default:
                return 0;
        }
    }

    public int getMaxTemperature()
    {
        switch (getWorkMode())
        {
            case Manual:
                return getMaxManualTemperature();
            case Vacation:
                return getMaxVacationTemperature();
            case Lovely:
                return getMaxLovelyTemperature();
            default:
                return 0;
        }
    }

    /**
     * Returns the stored setpoint of the active mode; any mode other than Manual, Vacation or
     * Lovely returns 0.
     */
    public int getTemperature()
    {
        switch (getWorkMode())
        {
            case Manual:
                return tempUser;
            case Vacation:
                return tempVocation;
            case Lovely:
                return tempLovely;
            default:
                return 0;
        }
    }

    public int getTempUser() { return tempUser; }
    public void setTempUser(int tempUser)
    {
        this.tempUser = tempUser;
    }

    /**
     * The days in daysOfWeekDown get the vacation schedule, and the remaining days of 0..6 get the
     * workday schedule.
     */
    @Override
    public TimeSetting getTimeSetting(List<Integer> daysOfWeekDown)
    {
        // Copied into an ArrayList because the Arrays.asList view is fixed-size and days are
        // removed below.
        List<Integer> daysOfWeek = new ArrayList<Integer>(Arrays.asList(new Integer[]{0,1,2,3,4,5,6} ));

        int i;
        // A linear scan finds each day's index. If i ends equal to the list size, the day was
        // absent (outside 0..6 or already removed as a duplicate), and nothing is removed. For
        // example, input [5, 6, 6] leaves 0..4.
        for (Integer day : daysOfWeekDown)
        {
            i = 0;

            // дни для вакации передали, значит остальными дниями будет рабочее расписание

            for (Integer dayIn : daysOfWeek)
            {
                if(dayIn.equals(day)) {

                    break;
                }
                i++;
            }

            if(i < daysOfWeek.size()) {

                // i is a primitive int, so remove(int) removes by index; passing the Integer day
                // would call remove(Object) and remove by value instead.
                daysOfWeek.remove(i);
            }
        }

        TimeSetting tSet = new TimeSetting();
        // заполняем время для вакации
        List<List<String>> timeRangesIn = getTimeRanges(daysOfWeekDown);
        // Each list stays null when getTimeRanges returns null or has fewer entries than needed,
        // and entries after the second are ignored.
        List<String> listFirstIn = null;
        List<String> listSecondIn = null;

        if ( timeRangesIn != null )
        {
            if ( timeRangesIn.size() > 0)
            {
                listFirstIn = timeRangesIn.get(0);
            }
            if ( timeRangesIn.size() > 1)
            {
                listSecondIn = timeRangesIn.get(1);
            }
        }
        tSet.setVacationTimeRange(listFirstIn,listSecondIn);

        // заполняем рабочее время
        List<List<String>> timeRangesOut = getTimeRanges(daysOfWeek);
        // Same extraction for the complementary workday set, which may be empty if all seven days
        // were passed in.
        List<String> listFirstOut = null;
        List<String> listSecondOut = null;
        if ( timeRangesOut != null )
        {
            if ( timeRangesOut.size() > 0)
            {
                listFirstOut = timeRangesOut.get(0);
            }
            if ( timeRangesOut.size() > 1)
            {
                listSecondOut = timeRangesOut.get(1);
            }

        }
        tSet.setWorkdayTimeRange(listFirstOut,listSecondOut);

        // возвращаем заполненые временные диапазоны
        return tSet;
    }

    /**
     * Returns the result of writeSettings, or -1 when it throws; the exception is printed, not
     * rethrown.
     */
    public int tryWriteSettings()
    {
        int result;

        try
        {
            result = writeSettings();
        } catch (Exception e)
        {
            e.printStackTrace();
            result = -1;
        }

        return result;
    }

    public boolean isStatus()
    {
        return status;
    }

    /**
     * Calls resetUpdateTimeout on every call, even when the new status equals the old one.
     */
    public void setStatus(boolean status)
    {
        resetUpdateTimeout();
        this.status = status;
    }

    public boolean isHeating()
    {
        return isHeating;
    }

    public void setHeating(boolean heating)
    {
        isHeating = heating;
    }

    public abstract int getWantedTemperature();

    /**
     * A comfort value of 0 or less falls back to the Manual setpoint; for example, 0 with tempUser
     * 22 returns 22.
     */
    public int getTemperatureComfort()
    {
        return temperatureComfort <= 0 ? tempUser : temperatureComfort;
    }

    public void setTemperatureComfort(int temperatureComfort)
    {
        this.temperatureComfort = temperatureComfort;
    }

    /**
     * A non-positive economy value falls back to tempVocation in the same way.
     */
    public int getTemperatureEconom()
    {
        return temperatureEconom <= 0 ? tempVocation : temperatureEconom;
    }

    public void setTemperatureEconom(int temperatureEconom)
    {
        this.temperatureEconom = temperatureEconom;
    }

    /**
     * Writes only the setpoint of the given mode, and any other mode changes nothing. Unlike
     * setStatus, it does not call resetUpdateTimeout.
     */
    public void setTemperature(WorkMode workMode, int tmp)
    {
        switch (workMode)
        {
            case Manual:
                this.tempUser = tmp;
                break;
            case Vacation:
                this.tempVocation = tmp;
                break;
            case Lovely:
                this.tempLovely = tmp;
                break;
        }
    }

    /**
     * The superclass update runs first, then both chart temperatures are replaced from the device.
     * Non-positive values there make the getters use the setpoint fallbacks.
     */
    @Override
    public void updateFromNetworkModel(Device device)
    {
        super.updateFromNetworkModel(device);
        temperatureComfort = device.getChartTemperatureComfort();
        temperatureEconom = device.getChartTemperatureEconomical();
    }

    public abstract WorkMode getWorkMode();
}
