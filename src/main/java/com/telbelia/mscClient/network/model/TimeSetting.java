/*
 * Keeps a device's workday and vacation time ranges in two forms: nested string lists mapped by
 * Gson, and flat strings that ORMLite stores in the table. The two-argument range setters rebuild
 * a list and then rewrite its string from the list's toString, which keeps the two forms aligned.
 * The list getters return null unless every inner range has at least two entries. Setting a string
 * directly does not touch the matching list.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable
public class TimeSetting extends BaseEntity implements Serializable {

    /**
     * Primary key of the table, also read from the JSON "id".
     */
    @DatabaseField(id = true)
    @SerializedName("id")
    private int id;

    /**
     * Persisted text form of workdayTimeRange; it only tracks the list when setWorkdayTimeRange is
     * used.
     */
    @DatabaseField
    public String workdayTimeRangeString = "";

    @DatabaseField
    public String vacationTimeRangeString = "";

    @DatabaseField
    @SerializedName("device")
    private int device;

    /**
     * Has no DatabaseField, so it is not stored; an entity loaded from the table starts with this
     * list empty.
     */
    @SerializedName("workday_time_range")
    private List<List<String>> workdayTimeRange = new ArrayList<>();

    @SerializedName("vacation_time_range")
    private List<List<String>> vacationTimeRange = new ArrayList<>();


    /**
     * Arrays.asList gives fixed-size lists, so callers cannot add to or remove from the returned
     * value, though its inner lists can be handed to the range setters.
     */
    public static List<List<String>> getDefaultVacationTimeRange() {
        return Arrays.asList(Arrays.asList("06:00:00", "14:00:00"), Arrays.asList("20:00:00", "23:59:00"));
    }

    public static List<List<String>> getDefaultWorkTimeRange() {
        return Arrays.asList(Arrays.asList("06:00:00", "11:00:00"), Arrays.asList("19:00:00", "23:59:00"));
    }

    // Every range needs at least a start and an end time.
    private boolean validateTimeRange(List<List<String>> timeRange) {
        // A null list is rejected, while an empty outer list passes because the loop never runs.
        if (timeRange == null) {
            return false;
        }

        for (List<String> innerRange : timeRange) {
            // Only a lower bound is checked, so an inner range with three entries still counts as
            // valid.
            if (innerRange.size() < 2) {
                return false;
            }
        }

        return true;
    }

    public int getId() {
        return id;
    }

    public List<List<String>> getVacationTimeRange() {
        // Returns null instead of a malformed list; for example, [[06:00:00]] yields null.
        return validateTimeRange(vacationTimeRange) ? vacationTimeRange : null;
    }

    public String getVacationTimeRangeString() {
        return vacationTimeRangeString;
    }

    public List<List<String>> getWorkdayTimeRange() {
        return validateTimeRange(workdayTimeRange) ? workdayTimeRange : null;
    }

    public String getWorkdayTimeRangeString() {
        return workdayTimeRangeString;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVacationTimeRange(List<String> range1, List<String> range2) {
        // Clearing first makes a second call replace the ranges instead of appending. Null
        // arguments are skipped, so the list ends with zero, one or two ranges.
        vacationTimeRange.clear();
        if (range1 != null) {
            vacationTimeRange.add(range1);
        }
        if (range2 != null) {
            vacationTimeRange.add(range2);
        }

        // ArrayList.toString gives text such as "[[06:00:00, 14:00:00], [20:00:00, 23:59:00]]",
        // which becomes the stored column value.
        this.vacationTimeRangeString = this.vacationTimeRange.toString();
    }

    /**
     * Writes only the string; vacationTimeRange keeps its old contents, so the two can differ
     * afterwards.
     */
    public void setVacationTimeRangeString(String vacationTimeRangeString) {
        this.vacationTimeRangeString = vacationTimeRangeString;
    }

    public void setWorkdayTimeRange(List<String> range1, List<String> range2) {
        workdayTimeRange.clear();
        if (range1 != null) {
            workdayTimeRange.add(range1);
        }
        if (range2 != null) {
            workdayTimeRange.add(range2);
        }

        // Same toString format as the vacation setter; for the default workday ranges the string
        // is "[[06:00:00, 11:00:00], [19:00:00, 23:59:00]]".
        this.workdayTimeRangeString = this.workdayTimeRange.toString();
    }

    public void setWorkdayTimeRangeString(String workdayTimeRangeString) {
        this.workdayTimeRangeString = workdayTimeRangeString;
    }


    /**
     * Prints both the persisted strings and the lists, which makes a mismatch between them
     * visible.
     */
    @Override
    public String toString() {
        return "TimeSetting{" +
                "id=" + id +
                ", device=" + device +
                ", workdayTimeRangeString='" + workdayTimeRangeString + '\'' +
                ", vacationTimeRangeString='" + vacationTimeRangeString + '\'' +
                ", workdayTimeRange=" + workdayTimeRange +
                ", vacationTimeRange=" + vacationTimeRange +
                '}';
    }
}
