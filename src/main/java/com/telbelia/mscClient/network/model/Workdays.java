/*
 * Describes a house's work and vacation day schedule, such as the current week and day, the day
 * counts, the upcoming dates and the list of vacation entries. Gson fills it from JSON, and
 * ORMLite stores it in a table keyed by id. The vacations list goes through the custom
 * IntegerCollectionsType persister because it is not a plain column type. The house is kept as a
 * bare int id, not a foreign object, and isVacation derives the day type from the currentDay text.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.IntegerCollectionsType;
import com.telbelia.mscClient.common.ormDB.BaseEntity;

import java.io.Serializable;
import java.util.List;

@DatabaseTable
public class Workdays extends BaseEntity implements Serializable {

    /**
     * Matches the column name ORMLite derives from the house field, which has no explicit
     * columnName, so it can be used in queries that filter by house.
     */
    public static final String HOUSE_ID = "house";

    @SerializedName("id")
    @DatabaseField(id = true)
    private int id;

    @SerializedName("start_date")
    @DatabaseField
    private String startDate;

    @SerializedName("current_week")
    @DatabaseField
    private int currentWeek;

    @SerializedName("current_day")
    @DatabaseField
    public String currentDay;

    @SerializedName("is_custom")
    @DatabaseField
    private boolean isCustom;

    @SerializedName("start_day")
    @DatabaseField
    private int startDay;

    @SerializedName("workdays_count")
    @DatabaseField
    private int workdaysCount;

    @SerializedName("vacations_count")
    @DatabaseField
    private int vacationsCount;

    @SerializedName("next_vacation")
    @DatabaseField
    private String nextVacation;

    @SerializedName("next_workday")
    @DatabaseField
    private String nextWorkday;

    /**
     * Plain int id, not a foreign reference, so loading a Workdays never loads the House itself.
     */
    @SerializedName("house")
    @DatabaseField
    private int house;

    /**
     * Persisted through IntegerCollectionsType; Gson fills it from the JSON "vacations" array, and
     * it is null when that key is missing.
     */
    @DatabaseField(persisterClass = IntegerCollectionsType.class)
    @SerializedName("vacations")
    public List<Integer> vacations;

    public String getCurrentDay() {
        return currentDay;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public int getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    /**
     * Declared as Object although the field is a String, so callers must cast; getNextWorkday
     * below does the same.
     */
    public Object getNextVacation() {
        return nextVacation;
    }

    public Object getNextWorkday() {
        return nextWorkday;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStartDay() {
        return startDay;
    }

    public List<Integer> getVacations() {
        return vacations;
    }

    public int getVacationsCount() {
        return vacationsCount;
    }

    public int getWorkdaysCount() {
        return workdaysCount;
    }

    public boolean isCustom() {
        return isCustom;
    }

    /**
     * Exact, case-sensitive match on "vacation"; any other text gives false, and a null currentDay
     * throws NullPointerException.
     */
    public boolean isVacation() {
        return currentDay.equals("vacation");
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNextVacation(String nextVacation) {
        this.nextVacation = nextVacation;
    }

    public void setNextWorkday(String nextWorkday) {
        this.nextWorkday = nextWorkday;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setVacations(List<Integer> vacations) {
        this.vacations = vacations;
    }

    public void setVacationsCount(int vacationsCount) {
        this.vacationsCount = vacationsCount;
    }

    public void setWorkdaysCount(int workdaysCount) {
        this.workdaysCount = workdaysCount;
    }

    /**
     * Leaves out startDate, currentDay, nextVacation and nextWorkday, so those values do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "Workdays{" +
                "id=" + id +
                ", currentWeek=" + currentWeek +
                ", isCustom=" + isCustom +
                ", startDay=" + startDay +
                ", workdaysCount=" + workdaysCount +
                ", vacationsCount=" + vacationsCount +
                ", house=" + house +
                ", vacations=" + vacations +
                '}';
    }
}
