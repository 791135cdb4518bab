/*
 * Gson request body holding twelve boolean notification settings: three switches named push, email
 * and SMS, and nine named for events such as limit overflow, report date, leakage, dry, discharges
 * and lost or failing sensors and devices. Each flag has a plain getter and setter and is sent
 * under its snake_case key. Because the fields are primitives they start false and are never null,
 * so Gson writes all twelve keys on every request.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class NotificationPOST {
    @SerializedName("push_notification")
    private boolean pushNotification;
    @SerializedName("email_notification")
    private boolean emailNotification;
    @SerializedName("sms_notification")
    private boolean smsNotification;
    @SerializedName("limit_overflow")
    private boolean limitOverflow;
    @SerializedName("report_date")
    private boolean reportDate;
    @SerializedName("leakage")
    private boolean leakage;
    @SerializedName("module_discharge")
    private boolean moduleDischarge;
    @SerializedName("dry")
    private boolean dry;
    @SerializedName("sensor_discharge")
    private boolean sensorDischarge;
    @SerializedName("sensor_error")
    private boolean sensorError;
    @SerializedName("sensor_lost")
    private boolean sensorLost;
    @SerializedName("device_lost")
    private boolean deviceLost;

    public boolean isDeviceLost() {
        return deviceLost;
    }

    public void setDeviceLost(boolean deviceLost) {
        this.deviceLost = deviceLost;
    }

    public boolean isDry() {
        return dry;
    }

    public void setDry(boolean dry) {
        this.dry = dry;
    }

    public boolean isEmailNotification() {
        return emailNotification;
    }

    public void setEmailNotification(boolean emailNotification) {
        this.emailNotification = emailNotification;
    }

    public boolean isLeakage() {
        return leakage;
    }

    public void setLeakage(boolean leakage) {
        this.leakage = leakage;
    }

    public boolean isLimitOverflow() {
        return limitOverflow;
    }

    public void setLimitOverflow(boolean limitOverflow) {
        this.limitOverflow = limitOverflow;
    }

    public boolean isModuleDischarge() {
        return moduleDischarge;
    }

    public void setModuleDischarge(boolean moduleDischarge) {
        this.moduleDischarge = moduleDischarge;
    }

    public boolean isPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
    }

    public boolean isReportDate() {
        return reportDate;
    }

    public void setReportDate(boolean reportDate) {
        this.reportDate = reportDate;
    }

    public boolean isSensorDischarge() {
        return sensorDischarge;
    }

    public void setSensorDischarge(boolean sensorDischarge) {
        this.sensorDischarge = sensorDischarge;
    }

    public boolean isSensorError() {
        return sensorError;
    }

    public void setSensorError(boolean sensorError) {
        this.sensorError = sensorError;
    }

    public boolean isSensorLost() {
        return sensorLost;
    }

    public void setSensorLost(boolean sensorLost) {
        this.sensorLost = sensorLost;
    }

    public boolean isSmsNotification() {
        return smsNotification;
    }

    public void setSmsNotification(boolean smsNotification) {
        this.smsNotification = smsNotification;
    }

    /**
     * Prints eight of the twelve flags, one per line. The push, email and SMS switches and
     * sensorError are not in the output, so a logged value does not show everything that is sent.
     */
    @Override
    public String toString() {
        return "NotificationPOST{" +
                "limitOverflow=" + limitOverflow + "\n" +
                " reportDate=" + reportDate + "\n" +
                " leakage=" + leakage + "\n" +
                " moduleDischarge=" + moduleDischarge + "\n" +
                " dry=" + dry + "\n" +
                " sensorDischarge=" + sensorDischarge + "\n" +
                " deviceLost=" + deviceLost + "\n" +
                " sensorLost=" + sensorLost + "}"
                ;
    }
}
