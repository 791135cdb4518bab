/*
 * Describes one house as received from the server and stored in the local ORMLite database, with
 * the same fields serving both the Gson JSON mapping and the "houses" table columns. Most members
 * are plain accessors. getWorkDays and hasSmartMode derive values from stored data. The nested
 * DevicesBehavior tables turn the behaviour and previous-mode strings into integer codes, and map
 * codes to other codes or to CloseValves numbers. The Builder sets only the name.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.IntegerCollectionsType;
import com.telbelia.mscClient.common.ormDB.BaseEntity;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each persisted field carries both a Gson name and an ORMLite column, so a House parsed from JSON
 * can be saved without conversion.
 */
@DatabaseTable(tableName = "houses")
public class House extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -42235345243466L;

	/**
	 * Values that the behaviour field takes; DevicesBehavior.behaviorMap turns each into an
	 * integer code.
	 */
	public static final String HOUSE_BEHAVIOUR_NOTHING = "noth";

	public static final String HOUSE_BEHAVIOUR_SWITCH_OFF = "off";

	public static final String HOUSE_BEHAVIOUR_ECONOMY_MODE = "vac";

	public static final String HOUSE_BEHAVIOUR_PROGRAM_MODE = "cha";

	public static final String HOUSE_BEHAVIOUR_NEPTUN_SWITCH_ON = "neptun_on";

	public static final String HOUSE_BEHAVIOUR_NEPTUN_SWITCH_OFF = "neptun_off";

	public static final String HOUSE_BEHAVIOUR_NEPTUN_SWITCH_LIMIT = "neptun_limit";

	/**
	 * Also keys of behaviorMap; "vacation" and "chart" map to the same codes as "vac" and "cha".
	 */
	public static final String PREVIOUS_MODE_VACATION = "vacation";

	public static final String PREVIOUS_MODE_PROGRAM = "chart";

	public static final String PREVIOUS_MODE_MANUAL = "manual";

	public static final String PREVIOUS_MODE_NEPTUN_OPENED = "opened";

	public static final String PREVIOUS_MODE_NEPTUN_CLOSED = "closed";

	public static final int NO_HOUSE_ID = -1;

	/**
	 * Only device types 3, 5, 6 and 7 return true; for example hasSmartMode(DeviceType.NEPTUN),
	 * which is 2, falls to the default and returns false.
	 */
	public static boolean hasSmartMode(int deviceType) {
		switch (deviceType) {
			case DeviceType.TP_EQUATION:
			case DeviceType.IWARM_ECO_SMART_25:
			case DeviceType.TP_OKE:
			case DeviceType.NEPTUN_2020:
				return true;
			default:
				return false;
		}
	}

	@SerializedName("owner")
	@DatabaseField
	private String owner;

	/**
	 * foreignAutoRefresh loads the linked Workdays row whenever a House is read, which getWorkDays
	 * relies on.
	 */
	@SerializedName("workdays")
	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	public Workdays workdays;

	@SerializedName("timezone")
	@DatabaseField
	private String timezone;

	@SerializedName("created_at")
	@DatabaseField
	private String createdAt;

	@SerializedName("updated_at")
	@DatabaseField
	private String updatedAt;

	@SerializedName("in_home")
	@DatabaseField
	private boolean inHome;

	@SerializedName("behaviour")
	@DatabaseField
	private String behaviour;

	/**
	 * Gson reads this from "0", "1" or "2" through the SerializedName values on the enum
	 * constants.
	 */
	@SerializedName("close_valves")
	@DatabaseField
	private CloseValves closeValves;

	@SerializedName("report_date")
	@DatabaseField
	private int reportDate;

	@SerializedName("user")
	@DatabaseField
	public int user;

	/**
	 * Primary key taken from the JSON id rather than generated locally.
	 */
	@SerializedName("id")
	@DatabaseField(id = true)
	public int id;

	@SerializedName("name")
	@DatabaseField
	public String name;

	@SerializedName("uid")
	@DatabaseField
	public String uid;

	/**
	 * A List cannot be a plain column, so it is written and read through the custom
	 * IntegerCollectionsType persister.
	 */
	@SerializedName("users")
	@DatabaseField(persisterClass = IntegerCollectionsType.class)
	private List<Integer> users;

	/**
	 * Not a database column, so a House loaded from the database always starts with true.
	 */
	public boolean isFirstShow = true;

	public House() {
	}

	public String getBehaviour() {
		return behaviour;
	}

	public CloseValves getCloseValves() {
		return closeValves;
	}

	public String getCreatedAt() {
		return this.createdAt;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOwner() {
		return this.owner;
	}

	public int getReportDate() {
		return this.reportDate;
	}

	public String getTimezone() {
		return timezone;
	}

	public String getUid() {
		return this.uid;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	/**
	 * Parses the stored string on every call; a string Joda cannot read as an instant throws
	 * IllegalArgumentException.
	 */
	public DateTime getUpdatedAtTime() {
		return new DateTime(updatedAt);
	}

	public int getUser() {
		return user;
	}

	public List<Integer> getUsersList() {
		return users;
	}

	/**
	 * Starts from days 0 to 6 and removes each entry of workdays.vacations. For example, vacations
	 * [5, 6] returns {0, 1, 2, 3, 4}. Entries outside 0 to 6 change nothing. A null workdays or
	 * vacations throws NullPointerException. A new set is built on each call.
	 */
	public Set<Integer> getWorkDays() {
		List<Integer> activeDays = workdays.vacations;
		final Set<Integer> daysOfTheWeek = new HashSet<>(Arrays.asList(0, 1, 2 ,3 ,4 ,5 ,6));
		for (Integer day: activeDays) {
			daysOfTheWeek.remove(day);
		}
		return daysOfTheWeek;
	}

	public Workdays getWorkdays() {
		return workdays;
	}

	public boolean isInHome() {
		return inHome;
	}

	public void setBehaviour(String behaviour) {
		this.behaviour = behaviour;
	}

	public void setCloseValves(CloseValves closeValves) {
		this.closeValves = closeValves;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInHome(boolean inHome) {
		this.inHome = inHome;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setReportDate(int reportDate) {
		this.reportDate = reportDate;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUser(int user) {
		this.user = user;
	}

	public void setWorkdays(Workdays workdays) {
		this.workdays = workdays;
	}

	@Override
	public String toString() {
		// The users list and isFirstShow are left out of this text.
		return "House{owner='" + this.owner + "', workdays=" + this.workdays + ", timezone='" + this.timezone + "', createdAt='" + this.createdAt + "', updatedAt='" + this.updatedAt + "', inHome=" + this.inHome + ", behaviour='" + this.behaviour + "', closeValves=" + this.closeValves + ", reportDate=" + this.reportDate + ", id=" + this.id + ", name='" + this.name + "', uid='" + this.uid + '\'' + '}';
	}

	/**
	 * Source-only int constants for device kinds, compared in hasSmartMode.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface DeviceType {
		int MCS300 = 0;
		int MCS350 = 1;
		int NEPTUN = 2;
		int TP_EQUATION = 3;
		int EQUATION_PRO_W = 4;
		int TP_OKE = 5;
		int IWARM_ECO_SMART_25 = 6;
		int NEPTUN_2020 = 7;
	}

	/**
	 * Interface fields are implicitly static and final, so these tables are built once and shared
	 * by all callers.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface DevicesBehavior {
		/**
		 * Only the first character of each is used, as a numeric code in the modes table.
		 */
		String pm300 = "C";
		String em300 = "V";
		String um300 = "U";

		int NOTHING = 0;
		int SWITCH_OFF = 1;
		int ECONOMY_MODE = 2;
		int PROGRAMM_MODE = 3;
		int USER_MODE = 4;
		int NEPTUN_ON = 5;
		int NEPTUN_OFF = 6;
		int NEPTUN_LIMIT = 7;
		/**
		 * Equals 255.
		 */
		int AT_HOME = 0xFF;
		/**
		 * The outer key is a behaviour code, and each inner map sends one code to another. For
		 * example, modes.get(SWITCH_OFF).get(PROGRAMM_MODE) gives SWITCH_OFF, which is 1. Any pair
		 * not listed gives null.
		 */
		LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> modes =
				new LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>>() {
			{
				put(NOTHING, new LinkedHashMap<Integer, Integer>() {{
						// The char is cast through byte to int; for 'V' this gives 86, and 'C' and
						// 'U' give 67 and 85.
						put(ECONOMY_MODE, (int) (byte) em300.charAt(0));
						put(PROGRAMM_MODE, (int) (byte) pm300.charAt(0));
						put(USER_MODE, (int) (byte) um300.charAt(0));
				    }});
				put(SWITCH_OFF, new LinkedHashMap<Integer, Integer>()
				    {{ put(ECONOMY_MODE, ECONOMY_MODE);
					   put(PROGRAMM_MODE, SWITCH_OFF);
					   put(USER_MODE, NOTHING);
				    }});
				put(PROGRAMM_MODE, new LinkedHashMap<Integer, Integer>()
				    {{ put(PROGRAMM_MODE, SWITCH_OFF);
					   put(USER_MODE, NOTHING);
				    }});
				put(NEPTUN_ON, new LinkedHashMap<Integer, Integer>()
				    {{ put(PROGRAMM_MODE, SWITCH_OFF);
					   put(USER_MODE, NOTHING);
				    }});
				// The ECONOMY_MODE and USER_MODE rows give CloseValves numbers: NEPTUN_OFF to 0,
				// NEPTUN_LIMIT to 1 and NEPTUN_ON to 2.
				put(ECONOMY_MODE, new LinkedHashMap<Integer, Integer>()
				    {{ put(NEPTUN_OFF, CloseValves.CLOSE_ALWAYS.getValue());
					   put(NEPTUN_LIMIT, CloseValves.CLOSE_WHEN_LIMIT_EXCEEDED.getValue());
					   put(NEPTUN_ON, CloseValves.CLOSE_NEVER.getValue());
				    }});
				put(USER_MODE, new LinkedHashMap<Integer, Integer>()
				    {{ put(NEPTUN_OFF, CloseValves.CLOSE_ALWAYS.getValue());
					   put(NEPTUN_LIMIT, CloseValves.CLOSE_WHEN_LIMIT_EXCEEDED.getValue());
					   put(NEPTUN_ON, CloseValves.CLOSE_NEVER.getValue());
				    }});
				put(NEPTUN_OFF, new LinkedHashMap<Integer, Integer>()
				    {{ put(PROGRAMM_MODE, SWITCH_OFF);
					   put(USER_MODE, NOTHING);
				    }});
			}};
		/**
		 * Several strings share a code, such as "cha" and "chart" both giving 3, so the map cannot
		 * be reversed uniquely. An unknown string gives null.
		 */
		Map<String, Integer> behaviorMap = new LinkedHashMap<String, Integer>() {{
			put(House.HOUSE_BEHAVIOUR_NOTHING, NOTHING);
			put(House.HOUSE_BEHAVIOUR_SWITCH_OFF, SWITCH_OFF);
			put(House.HOUSE_BEHAVIOUR_ECONOMY_MODE, ECONOMY_MODE);
			put(House.HOUSE_BEHAVIOUR_PROGRAM_MODE, PROGRAMM_MODE);

			put(House.PREVIOUS_MODE_MANUAL, USER_MODE);
			put(House.PREVIOUS_MODE_PROGRAM, PROGRAMM_MODE);
			put(House.PREVIOUS_MODE_VACATION, ECONOMY_MODE);
			put(House.PREVIOUS_MODE_NEPTUN_OPENED, NEPTUN_ON);
			put(House.PREVIOUS_MODE_NEPTUN_CLOSED, NEPTUN_OFF);

			put(House.HOUSE_BEHAVIOUR_NEPTUN_SWITCH_ON, NEPTUN_ON);
			put(House.HOUSE_BEHAVIOUR_NEPTUN_SWITCH_OFF, NEPTUN_OFF);
			put(House.HOUSE_BEHAVIOUR_NEPTUN_SWITCH_LIMIT, NEPTUN_LIMIT);
		}};
		/**
		 * Inverse of the CloseValves rows in modes: CLOSE_ALWAYS gives NEPTUN_OFF (6), CLOSE_NEVER
		 * gives NEPTUN_ON (5) and CLOSE_WHEN_LIMIT_EXCEEDED gives NEPTUN_LIMIT (7).
		 */
		Map<CloseValves, Integer> neptunBehaviorWrap = new LinkedHashMap<CloseValves, Integer>() {{
			put(CloseValves.CLOSE_ALWAYS, DevicesBehavior.NEPTUN_OFF);
			put(CloseValves.CLOSE_NEVER, DevicesBehavior.NEPTUN_ON);
			put(CloseValves.CLOSE_WHEN_LIMIT_EXCEEDED, DevicesBehavior.NEPTUN_LIMIT);
		}};
	}

	/**
	 * Each constant's value equals its ordinal, which valueOf(int) depends on.
	 */
	public enum CloseValves {
		@SerializedName("0")
		CLOSE_ALWAYS(0),
		@SerializedName("1")
		CLOSE_WHEN_LIMIT_EXCEEDED(1),
		@SerializedName("2")
		CLOSE_NEVER(2);

		private final int value;

		CloseValves(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Indexes the values() array by the number, so 0 to 2 map by position and any other number
		 * throws ArrayIndexOutOfBoundsException; this overloads the generated valueOf(String).
		 */
		public static CloseValves valueOf(final int type) {
			return CloseValves.values()[type];
		}

		public static CloseValves fromValue(int value) {
			return CloseValves.valueOf(value);
		}
	}

	/**
	 * Only the name is copied; id stays 0, every other reference field stays null, and isFirstShow
	 * stays true.
	 */
	private House(Builder builder) {
		this.setName(builder.name);
	}

	public static final class Builder {
		private String name;

		public Builder() {

		}

		public Builder name(String val) {
			this.name = val;
			return this;
		}

		public House build() {
			return new House(this);
		}
	}
}
