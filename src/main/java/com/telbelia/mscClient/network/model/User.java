/*
 * Holds a user account, with its identity, role, notification channels and alert flags, as both a
 * Gson-mapped JSON object and an ORMLite table row keyed by idX. Most fields carry a JSON key and
 * a column, and for valve_state the two names differ. The house is a foreign reference that
 * ORMLite loads in full when a user is read. equals and hashCode cover the same subset of fields,
 * leaving out slotError, openWindow and openingOrClosingCrane, so users that differ only in those
 * compare equal.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.BaseEntity;

import java.io.Serializable;

@DatabaseTable
public class User extends BaseEntity implements Serializable {

    /**
     * Values for the role field. The int default is 0, which is ROLE_ADMINISTRATION, so a User
     * built without a role, or parsed from JSON lacking "role", counts as admin in isAdmin.
     */
    public static final int ROLE_ADMINISTRATION = 0;
    public static final int ROLE_OBSERVATION = 1;
    public static final int ROLE_NONE = -1;

    /**
     * Stored as the House's id column. foreignAutoRefresh makes ORMLite load the full House on
     * query. With no SerializedName, Gson uses the field name "house" as the JSON key.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private House house;
    @SerializedName("created_at")
    @DatabaseField
    private String createdAt;
    @SerializedName("email")
    @DatabaseField
    private String email;
    @SerializedName("leakage")
    @DatabaseField
    private boolean leakage;
    @SerializedName("module_discharge")
    @DatabaseField
    private boolean moduleDischarge;
    @SerializedName("updated_at")
    @DatabaseField
    private String updatedAt;
    /**
     * Not compared in equals or hashCode, so a change in this flag alone does not make two users
     * unequal.
     */
    @DatabaseField(columnName = "slot_error")
    @SerializedName("slot_error")
    private boolean slotError;
    @SerializedName("push_notification")
    @DatabaseField
    private boolean pushNotification;
    @SerializedName("dry")
    @DatabaseField
    private boolean dry;
    @SerializedName("limit_overflow")
    @DatabaseField
    private boolean limitOverflow;
    @SerializedName("name")
    @DatabaseField
    private String nameX;
    /**
     * Left out of equals and hashCode, like slotError and openingOrClosingCrane.
     */
    @SerializedName("open_window")
    @DatabaseField
    private boolean openWindow;
    @SerializedName("report_date")
    @DatabaseField
    private boolean reportDate;
    @SerializedName("sensor_error")
    @DatabaseField
    private boolean sensorError;
    /**
     * JSON key "valve_state" maps to the column "opening_or_closing_crane", so a query on this
     * column must use the column name, not the JSON key.
     */
    @SerializedName("valve_state")
    @DatabaseField(columnName = "opening_or_closing_crane")
    private boolean openingOrClosingCrane;
    @SerializedName("device_lost")
    @DatabaseField
    private boolean deviceLost;
    @SerializedName("role")
    @DatabaseField
    private int role;
    @SerializedName("sensor_lost")
    @DatabaseField
    private boolean sensorLost;
    /**
     * Primary key, filled from the JSON "id"; equals compares it first.
     */
    @DatabaseField(id = true)
    @SerializedName("id")
    private int idX;
    @SerializedName("email_notification")
    @DatabaseField
    private boolean emailNotification;
    @SerializedName("sensor_discharge")
    @DatabaseField
    private boolean sensorDischarge;
    @SerializedName("sms_notification")
    @DatabaseField
    private boolean smsNotification;


    /**
     * The getClass check means an instance of a subclass never equals a plain User. Primitive
     * fields are compared before the strings and the house, so a mismatch in a cheap field returns
     * early.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (idX != user.idX) return false;

        if (role != user.role) return false;

        if (smsNotification != user.smsNotification) return false;

        if (emailNotification != user.emailNotification) return false;

        if (pushNotification != user.pushNotification) return false;

        if (leakage != user.leakage) return false;

        if (moduleDischarge != user.moduleDischarge) return false;

        if (sensorDischarge != user.sensorDischarge) return false;

        if (sensorLost != user.sensorLost) return false;

        if (sensorError != user.sensorError) return false;

        if (dry != user.dry) return false;

        if (limitOverflow != user.limitOverflow) return false;

        if (reportDate != user.reportDate) return false;

        if (deviceLost != user.deviceLost) return false;

        // Null-safe comparison: two null emails are equal, but a null and a non-null email are
        // not.
        if (email != null ? !email.equals(user.email) : user.email != null) return false;

        if (nameX != null ? !nameX.equals(user.nameX) : user.nameX != null) return false;

        if (createdAt != null ? !createdAt.equals(user.createdAt) : user.createdAt != null)
            return false;

        if (updatedAt != null ? !updatedAt.equals(user.updatedAt) : user.updatedAt != null)
            return false;

        // Delegates to House.equals, so the result depends on how House defines equality; two null
        // houses are equal.
        return house != null ? house.equals(user.house) : user.house == null;

    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public House getHouse() {
        return house;
    }

    public int getIdX() {
        return idX;
    }

    public String getNameX() {
        return nameX;
    }

    public int getRole() {
        return role;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


    /**
     * Folds the same fields as equals with the multiplier 31, booleans counting as 1 or 0 and null
     * references as 0, so equal users always get equal hashes. Example: idX 5 followed by a null
     * email gives 31 * 5 + 0 = 155 after the second step.
     */
    @Override
    public int hashCode() {
        int result = idX;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (nameX != null ? nameX.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + role;
        result = 31 * result + (smsNotification ? 1 : 0);
        result = 31 * result + (emailNotification ? 1 : 0);
        result = 31 * result + (pushNotification ? 1 : 0);
        result = 31 * result + (leakage ? 1 : 0);
        result = 31 * result + (moduleDischarge ? 1 : 0);
        result = 31 * result + (sensorDischarge ? 1 : 0);
        result = 31 * result + (sensorLost ? 1 : 0);
        result = 31 * result + (sensorError ? 1 : 0);
        result = 31 * result + (dry ? 1 : 0);
        result = 31 * result + (limitOverflow ? 1 : 0);
        result = 31 * result + (reportDate ? 1 : 0);
        result = 31 * result + (deviceLost ? 1 : 0);
        result = 31 * result + (house != null ? house.hashCode() : 0);
        return result;
    }

    /**
     * Any role other than 0 counts as non-admin, including ROLE_OBSERVATION and ROLE_NONE.
     */
    public boolean isAdmin() {
        return role == ROLE_ADMINISTRATION;
    }

    public boolean isDeviceLost() {
        return deviceLost;
    }

    public boolean isDry() {
        return dry;
    }

    public boolean isEmailNotification() {
        return emailNotification;
    }

    public boolean isLeakage() {
        return leakage;
    }

    public boolean isLimitOverflow() {
        return limitOverflow;
    }

    public boolean isModuleDischarge() {
        return moduleDischarge;
    }

    public boolean isOpenWindow() {
        return openWindow;
    }

    /**
     * Reports the value received under the JSON key "valve_state".
     */
    public boolean isOpeningOrClosingCrane() {
        return openingOrClosingCrane;
    }

    public boolean isPushNotification() {
        return pushNotification;
    }

    public boolean isReportDate() {
        return reportDate;
    }

    public boolean isSensorDischarge() {
        return sensorDischarge;
    }

    public boolean isSensorError() {
        return sensorError;
    }

    public boolean isSensorLost() {
        return sensorLost;
    }

    public boolean isSlotError() {
        return slotError;
    }

    public boolean isSmsNotification() {
        return smsNotification;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceLost(boolean deviceLost) {
        this.deviceLost = deviceLost;
    }

    public void setDry(boolean dry) {
        this.dry = dry;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailNotification(boolean emailNotification) {
        this.emailNotification = emailNotification;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public void setIdX(int idX) {
        this.idX = idX;
    }

    public void setLeakage(boolean leakage) {
        this.leakage = leakage;
    }

    public void setLimitOverflow(boolean limitOverflow) {
        this.limitOverflow = limitOverflow;
    }

    public void setModuleDischarge(boolean moduleDischarge) {
        this.moduleDischarge = moduleDischarge;
    }

    public void setNameX(String nameX) {
        this.nameX = nameX;
    }

    public void setOpenWindow(boolean openWindow) {
        this.openWindow = openWindow;
    }

    public void setOpeningOrClosingCrane(boolean openingOrClosingCrane) {
        this.openingOrClosingCrane = openingOrClosingCrane;
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
    }

    public void setReportDate(boolean reportDate) {
        this.reportDate = reportDate;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSensorDischarge(boolean sensorDischarge) {
        this.sensorDischarge = sensorDischarge;
    }

    public void setSensorError(boolean sensorError) {
        this.sensorError = sensorError;
    }

    public void setSensorLost(boolean sensorLost) {
        this.sensorLost = sensorLost;
    }

    public void setSlotError(boolean slotError) {
        this.slotError = slotError;
    }

    public void setSmsNotification(boolean smsNotification) {
        this.smsNotification = smsNotification;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
