/*
 * Holds one user's entry for a house as read by Gson. It covers the user's identity, a role
 * number, three delivery-channel switches, a set of per-event switches and two timestamp strings.
 * It has no ORMLite annotations, so it is not written to the local database by its own mapping.
 * Any key missing from the JSON leaves its field at false, 0 or null. Every field has a plain
 * getter and setter with no checks, so callers change settings one flag at a time.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class HouseUser {
	/**
	 * Server-side user id.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("email")
	private String email;

	/**
	 * Kept as the raw number; this class defines no names for its values.
	 */
	@SerializedName("role")
	private int role;

	/**
	 * Three channel switches, one for each of push, SMS and email.
	 */
	@SerializedName("push_notification")
	private boolean pushNotification;

	@SerializedName("sms_notification")
	private boolean smsNotification;

	@SerializedName("email_notification")
	private boolean emailNotification;

	/**
	 * A boolean here, while House maps the same JSON name to an int.
	 */
	@SerializedName("report_date")
	private boolean reportDate;

	/**
	 * From here to limitOverflow, each flag is one per-event switch read from its own JSON key.
	 */
	@SerializedName("dry")
	private boolean dry;

	@SerializedName("leakage")
	private boolean leakage;

	@SerializedName("sensor_discharge")
	private boolean sensorDischarge;

	@SerializedName("module_discharge")
	private boolean moduleDischarge;

	@SerializedName("device_lost")
	private boolean deviceLost;

	@SerializedName("sensor_lost")
	private boolean sensorLost;

	@SerializedName("sensor_error")
	private boolean sensorError;

	@SerializedName("limit_overflow")
	private boolean limitOverflow;

	/**
	 * Kept as raw strings and not parsed here, unlike House.getUpdatedAtTime.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("updated_at")
	private String updatedAt;

	public String getCreatedAt() {
		return createdAt;
	}

	public String getEmail() {
		return email;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getRole() {
		return role;
	}

	public String getUpdatedAt() {
		return updatedAt;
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

	public void setId(int id) {
		this.id = id;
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

	public void setName(String name) {
		this.name = name;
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

	public void setSmsNotification(boolean smsNotification) {
		this.smsNotification = smsNotification;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}
}
