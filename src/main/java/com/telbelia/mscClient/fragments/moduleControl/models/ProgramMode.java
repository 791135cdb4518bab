/*
 * Decides whether a device is in its comfort or economy period at the device's own clock time.
 * getProgramMode checks its inputs and gives EcoSmart25 devices their own mode. For other devices,
 * isWorkDay picks the workday or vacation schedule string, which getRangDaysByString splits into
 * time strings. initTimeRanges pairs those strings into TimeWindows, and getModeByRanges tests the
 * current hour and minute against them. isWorkDay also writes the static workdays field as a side
 * effect.
 */
package com.telbelia.mscClient.fragments.moduleControl.models;

import android.util.Log;

import com.telbelia.mscClient.core.TimeWindow;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.Workdays;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProgramMode {
    public enum Mode {
        Econom,
        Comfort,
        Unknown,
        ProgramEcoSmart
    }

    /**
     * Static and overwritten by every isWorkDay call, so all callers and threads share it.
     */
    private static Workdays workdays;

    ProgramMode() {

    }

    /**
     * Returns Comfort when the time falls inside any window, both ends inclusive, and Econom
     * otherwise. Windows with equal start and end are ignored.
     */
    private static Mode getModeByRanges(List<String> timeRanges, DateTime currentTime) {
        Mode mode = Mode.Econom;

        List<TimeWindow> timeWindows = initTimeRanges(timeRanges);

        int hourNow = currentTime.getHourOfDay();
        int minuteNow = currentTime.getMinuteOfHour();

        int timeChart1begNow = 0;

        for (TimeWindow timeWindow : timeWindows) {
            if (timeWindow.getStartHour() == timeWindow.getEndHour() && timeWindow.getStartMinute() == timeWindow.getEndMinute()) {
                continue;
            }

            int minFrom = timeWindow.getStartMinute();
            int hourFrom = timeWindow.getStartHour();
            int minTo = timeWindow.getEndMinute();
            int hourTo = timeWindow.getEndHour();

            // A range ending on a full hour ends at the last minute of the previous hour
            if (minTo == 0 && (hourTo >= 0 || hourTo <= 23)) {
                // An end of 00:00, as the midnight split produces, becomes 23:59. For example,
                // 08:00–10:00 becomes 08:00–09:59, so 09:59 is Comfort and 10:00 is Econom.
                if (hourTo == 0) {
                    hourTo = 23;
                } else {
                    hourTo = hourTo - 1;
                }
                minTo = 59;
            }

            // Start test: in the start hour the minutes decide, otherwise the hours do. With a
            // start of 08:30, 08:15 fails and 09:05 passes.
            boolean time1 = (hourNow == hourFrom) ? (minuteNow >= minFrom) : (hourNow >= hourFrom);
            timeChart1begNow = (hourNow == hourTo) ? (minuteNow <= minTo) ? 1 : 0 : (hourNow <= hourTo) ? 1 : 0;
            if (time1 && timeChart1begNow == 1) {
                mode = Mode.Comfort;
                break;
            }
        }

        return mode;
    }

    /**
     * Returns Unknown when the house, device, local device or device date is missing, or when
     * there is no timeSetting. It also returns Unknown when the workday status cannot be decided
     * or the chosen range list is empty.
     */
    public static Mode getProgramMode(House house, Device device) {
        Mode mode = Mode.Unknown;

        if (house == null || device == null || device.getLocalBaseDevice() == null || device.getLocalBaseDevice().getDeviceDate() == null) {

        } else {
            if (device.getLocalBaseDevice() instanceof EcoSmart25) {
                mode = Mode.ProgramEcoSmart;
            } else {
                if (device.timeSetting == null) {

                } else {
                    Boolean todayIsWorkDay = isWorkDay(house, device);

                    if (todayIsWorkDay == null) {

                    } else {
                        List<String> timeRanges = getRangDaysByString((todayIsWorkDay) ?
                                device.timeSetting.workdayTimeRangeString : device.timeSetting.vacationTimeRangeString);

                        if (timeRanges.isEmpty()) {

                        } else {
                            long datetime = device.getLocalBaseDevice().getDeviceDate().getTime();
                            DateTime currentTime = new DateTime(datetime);

                            mode = getModeByRanges(timeRanges, currentTime);

                        }
                    }
                }
            }

        }

        // There is no Unknown case, so device.name is read only on paths where device was checked
        // to be non-null.
        switch (mode) {
            case Econom:
                Log.e("Program mode", "dev name = " + device.name + " Econom");
                break;
            case Comfort:
                Log.e("Program mode", "dev name = " + device.name + " Comfort");
                break;
            case ProgramEcoSmart:
                Log.e("Program mode", "dev name = " + device.name + " ProgramEcoSmart");
                break;
        }

        return mode;
    }

    /**
     * Strips brackets and splits on commas with optional spaces around them. For example,
     * "[08:00:00, 17:00:00]" gives two strings, while "[]" gives an empty list.
     */
    private static List<String> getRangDaysByString(String daysOfWeekStr) {
        List<String> days = new ArrayList<>();
        daysOfWeekStr = daysOfWeekStr.replaceAll("\\[|\\]", "");

        if (daysOfWeekStr.isEmpty())
            return days;

        List<String> daysOfWeekArr = Arrays.asList(daysOfWeekStr.split("\\s*,\\s*"));

        days.clear();
        for (int i = 0; i < daysOfWeekArr.size(); i++) {
            days.add(daysOfWeekArr.get(i));
        }
        return days;
    }

    /**
     * Reads the strings as start/end pairs. An odd count makes get(i+1) throw on the last element.
     */
    private static List<TimeWindow> initTimeRanges(List<String> timeRanges) {

        List<TimeWindow> timeWindows = new ArrayList<>();

        for (int i = 0; i < (timeRanges.size()); i = i + 2) {
            String beforeStr = timeRanges.get(i);
            String afterStr = timeRanges.get(i+1);

            TimeWindow chartTimeRange = new TimeWindow(beforeStr, afterStr);

            // A range crossing midnight is split into two ranges
            if (chartTimeRange.getStartHour() > chartTimeRange.getEndHour()) {
                String minBeforeBadDay = "00:00:00";
                timeWindows.add(new TimeWindow(beforeStr, minBeforeBadDay));

                String minAfterBadDay =  "00:00:00";
                chartTimeRange = new TimeWindow(minAfterBadDay, afterStr);
            }

            timeWindows.add(chartTimeRange);
        }
        return timeWindows;
    }

    /**
     * Returns null when the house has no workdays. A custom setting means "work day unless
     * vacation". Otherwise, the day is a work day unless it appears in the vacations list.
     */
    private static Boolean isWorkDay(House house, Device device) {
        Boolean todayIsWorkDay = null;

        workdays = house.workdays;

        AbstractDateTime dat = new DateTime(device.getLocalBaseDevice().getDeviceDate());


        if (workdays == null)
            return todayIsWorkDay;

        if (workdays.isCustom()) {
            todayIsWorkDay = !workdays.isVacation();
        } else {
            List<Integer> vacations = house.workdays.vacations;

            if (vacations != null && !vacations.isEmpty()) {
                // Joda numbers Monday 1 to Sunday 7, so the subtraction gives Monday 0 to Sunday
                // 6; a Wednesday is looked up as 2.
                if (vacations.contains(dat.getDayOfWeek() - 1))
                    todayIsWorkDay = false;
                else
                    todayIsWorkDay = true;
            } else {
                todayIsWorkDay = true;
            }
        }


        return todayIsWorkDay;
    }
}
