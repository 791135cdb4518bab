/*
 * Models a start and an end clock time, each parsed from a "H:M"-style string. It has
 * range-checked setters for each hour and minute, two-digit text getters, and a duration that
 * wraps past midnight. The constructor parses leniently, turning malformed parts into 0 instead of
 * failing. The setters instead reject out-of-range values and return false. toStrings renders both
 * times as "HH:MM:00".
 */
package com.telbelia.mscClient.core;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class TimeWindow {

    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    /**
     * The only constructor overwrites all four defaults, so they never survive construction.
     */
    private int endMinute = 50;

    public TimeWindow(String startTime, String endTime) {
        Pair<Integer, Integer> startTimeData = parseTimeRange(startTime);
        Pair<Integer, Integer> endTimeData = parseTimeRange(endTime);

        // Parsed values are stored without the setters' range checks, so "25:70" gives startHour
        // 25 and startMinute 70.
        startHour = startTimeData.first;
        startMinute = startTimeData.second;

        endHour = endTimeData.first;
        endMinute = endTimeData.second;
    }

    /**
     * Pads a single digit with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private String twoDigits(int number) {
        String text = String.valueOf(number);
        return text.length() < 2
                ? "0" + text
                : text;
    }

    private boolean isValidHour(int hourValue) {
        return hourValue >= 0 && hourValue < 24;
    }

    private boolean isValidMinute(int minuteValue) {
        return minuteValue >= 0 && minuteValue < 60;
    }

    /**
     * Returns 0 for any text Integer.valueOf rejects, such as "ab" or an empty substring.
     */
    private int parseIntRange(String value, int start, int end) {
        String subString = value.substring(start, end);

        int parsed = 0;

        try {
            parsed = Integer.valueOf(subString);
        } catch (NumberFormatException e) {
            // ignore
        }

        return parsed;
    }

    /**
     * Reads the hour up to the first colon and the minute up to the next colon or the end. For
     * example, "8:05:30" gives (8, 5) and the seconds block is ignored, while "9" gives (9, 0).
     */
    private Pair<Integer, Integer> parseTimeRange(String value) {
        int searchOffset = 0;

        // checking for hour (up to ":")
        int hourFirst = 0;
        int hourLast = value.indexOf(":");

        // With no colon, the whole string is treated as the hour.
        if (hourLast < 0) hourLast = value.length();

        int hour = parseIntRange(value, hourFirst, hourLast);

        searchOffset = hourLast + 1;

        // if searchOffset is beyond of the string's length, return current state
        if (searchOffset >= value.length())
            return Pair.create(hour, 0);

        // checking for minutes (up to ":")
        int minuteFirst = searchOffset;
        int minuteLast = value.indexOf(":", searchOffset);

        if (minuteLast < 0) minuteLast = value.length();

        int minute = parseIntRange(value, minuteFirst, minuteLast);

        // the first two blocks should contain all needed information
        // all other blocks (if any) are ignored
        return Pair.create(hour, minute);
    }

    /**
     * A window built from "7:5" and "18:30" yields "07:05:00" and "18:30:00".
     */
    public List<String> toStrings() {
        List<String> startAndEndTimesStrings = new ArrayList<>();

        startAndEndTimesStrings.add(getStartHourText() + ":" + getStartMinuteText() + ":00");
        startAndEndTimesStrings.add(getEndHourText() + ":" + getEndMinuteText() + ":00");

        return startAndEndTimesStrings;
    }

    public int getStartHour() {
        return startHour;
    }

    public String getStartHourText() {
        return twoDigits(startHour);
    }

    public int getEndHour() {
        return endHour;
    }

    public String getEndHourText() {
        return twoDigits(endHour);
    }

    public int getStartMinute() {
        return startMinute;
    }

    public String getStartMinuteText() {
        return twoDigits(startMinute);
    }

    public int getEndMinute() {
        return endMinute;
    }

    public String getEndMinuteText() {
        return twoDigits(endMinute);
    }

    public int getDurationMinutes() {
        int startTimeInMinutes = startHour * 60 + startMinute;
        int endTimeInMinutes = endHour * 60 + endMinute;
        int minuteDifference = endTimeInMinutes - startTimeInMinutes;
        // From 22:00 to 01:30 the difference is 90 - 1320 = -1230, plus 1440 gives 210 minutes.
        // Equal times give 0, not a full day.
        return minuteDifference < 0 ? minuteDifference + 24 * 60 : minuteDifference;
    }

    public boolean setStartHour(int value) {
        if (isValidHour(value)) {
            startHour = value;
            return true;
        }

        return false;
    }

    /**
     * Accepts only whole strings that Integer.valueOf parses, so "08" becomes 8. " 8", "8h" and
     * null all return false and leave the hour unchanged.
     */
    public boolean setStartHourFromString(String value) {
        Integer hour = null;

        try {
            hour = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            // ignore
        }

        if (hour != null && isValidHour(hour)) {
            startHour = hour;
            return true;
        }

        return false;
    }

    public boolean setEndHour(int value) {
        if (isValidHour(value)) {
            endHour = value;
            return true;
        }

        return false;
    }

    /**
     * Follows the same parsing and range rules as the start-hour version.
     */
    public boolean setEndHourFromString(String value) {
        Integer hour = null;

        try {
            hour = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            // ignore
        }

        if (hour != null && isValidHour(hour)) {
            endHour = hour;
            return true;
        }

        return false;
    }

    public boolean setStartMinute(int value) {
        if (isValidMinute(value)) {
            startMinute = value;
            return true;
        }

        return false;
    }

    public boolean setStartMinuteFromString(String value) {
        Integer minute = null;

        try {
            minute = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            // ignore
        }

        if (minute != null && isValidMinute(minute)) {
            startMinute = minute;
            return true;
        }

        return false;
    }

    public boolean setEndMinute(int value) {
        if (isValidMinute(value)) {
            endMinute = value;
            return true;
        }

        return false;
    }

    public boolean setEndMinuteFromString(String value) {
        Integer minute = null;

        try {
            minute = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            // ignore
        }

        if (minute != null && isValidMinute(minute)) {
            endMinute = minute;
            return true;
        }

        return false;
    }

    /**
     * Truncates down to a multiple of ten and never rounds up: 47 becomes 40 and 9 becomes 0.
     */
    public void roundStartMinute() {
        startMinute = (startMinute / 10) * 10;
    }

    public void roundEndMinute() {
        endMinute = (endMinute / 10) * 10;
    }
}
