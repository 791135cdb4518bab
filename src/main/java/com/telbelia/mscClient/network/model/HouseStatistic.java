/*
 * Holds one reading of hot, cold and power values with its timestamp string, filled either by Gson
 * or through the Builder. The Builder collects boxed values, and the private constructor passes
 * them to setters that take int.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class HouseStatistic {

	/**
	 * Boxed so that a key absent from the JSON leaves null rather than 0.
	 */
	@SerializedName("hot")
	private Integer hot;
	@SerializedName("power")
	private Integer power;
	@SerializedName("cold")
	private Integer cold;
	@SerializedName("timestamp")
	private String timestamp;

	public Integer getCold() {
		return cold;
	}

	public Integer getHot() {
		return hot;
	}

	public Integer getPower() {
		return power;
	}

	public void setCold(final int cold) {
		this.cold = cold;
	}

	public void setHot(final int hot) {
		this.hot = hot;
	}

	public void setPower(final int power) {
		this.power = power;
	}

	public void setTimestamp(final String timestamp) {
		this.timestamp = timestamp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * Calls that set hot, power and cold must all come before build(); each setter takes int, so a
	 * null is unboxed and throws NullPointerException. The timestamp may stay null.
	 */
	private HouseStatistic(Builder builder) {
		setPower(builder.power);
		setCold(builder.cold);
		setHot(builder.hot);
		setTimestamp(builder.timestamp);
	}

	public static final class Builder {
		private Integer hot;
		private Integer power;
		private Integer cold;
		private String timestamp;

		public Builder() {}

		public Builder hot(Integer val) {
			hot = val;
			return this;
		}

		public Builder power(Integer val) {
			power = val;
			return this;
		}

		public Builder cold(Integer val) {
			cold = val;
			return this;
		}

		public Builder timestamp(String val) {
			timestamp = val;
			return this;
		}

		public HouseStatistic build() {
			return new HouseStatistic(this);
		}
	}
}
