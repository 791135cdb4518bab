/*
 * A counter record that Gson reads from JSON and ORMLite stores in the "counters" table. Only
 * fields marked @DatabaseField are persisted, so group, status and connectionType exist only on
 * objects built from JSON or through setters. Status and connection type are kept as strings but
 * read and written as booleans. The Builder creates new counters and leaves id and deviceId at 0.
 */
package com.telbelia.mscClient.fragments.moduleControl.models;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.BaseEntity;

@SuppressWarnings ( "WeakerAccess" )
@DatabaseTable ( tableName = "counters" )
public class Counter
	extends BaseEntity
{
	// ORMLite needs a no-argument constructor to create rows it reads from the table.
	public Counter() {}

	public static final int GROUP_NONE = 0;
	public static final int GROUP_ONE = 1;
	public static final int GROUP_TWO = 2;

	public static final String STATUS_ON = "on";
	public static final String STATUS_OFF = "off";

	public static final String CONNECTION_TYPE_NAMUR = "namur";
	public static final String CONNECTION_TYPE_NONE = "none";

	public static final String COUNTER_DEVICE_ID = "device";

	// Primary key taken as given from JSON; ORMLite does not generate it.
	@SerializedName ( "id" )
	@DatabaseField ( id = true )
	private int id;
	@SerializedName ( "name" )
	@DatabaseField
	private String name;
	@SerializedName ( "line" )
	@DatabaseField
	private String line;
	@SerializedName ( "step" )
	@DatabaseField
	private int step;
	@SerializedName ( "max_value" )
	@DatabaseField
	private int maxValue;
	@SerializedName ( "value" )
	@DatabaseField
	private int value;
	@SerializedName ( "for_hot_water" )
	@DatabaseField
	private boolean forHotWater;
	// Not a database column, so a counter loaded from the table has group 0.
	@SerializedName ( "group" )
	private int group;
	@SerializedName ( "device" )
	@DatabaseField ( columnName = COUNTER_DEVICE_ID )
	private int deviceId;
	// Not persisted. On a loaded counter it is null until setStatus runs, and isActive
	// dereferences it.
	@SerializedName ( "status" )
	private String status;
	// Not persisted either; getConnectionType dereferences it, so it must come from JSON or
	// setConnectionType first.
	@SerializedName ( "connection_type" )
	private String connectionType;

	// Excluded by Gson because it is transient, and not stored because it has no @DatabaseField.
	// It is filled only through setDeviceName.
	private transient String deviceName;

	// Copies every builder value through the setters, so status and connectionType become
	// "on"/"off" and "namur"/"none" strings. id and deviceId are not copied and stay 0.
	private Counter( Builder builder )
	{
		setName( builder.name );
		setLine( builder.line );
		setForHotWater( builder.forHotWater );
		setMaxValue( builder.maxValue );
		setStep( builder.step );
		setValue( builder.value );
		setStatus( builder.status );
		setConnectionType( builder.connectionType );
		setGroup( builder.group );
	}

	public int getDeviceId()
	{
		return deviceId;
	}

	public String getDeviceName()
	{
		return deviceName;
	}

	public int getGroup()
	{
		return group;
	}

	public String getLine()
	{
		return line;
	}

	public int getMaxValue()
	{
		return maxValue;
	}

	public String getName()
	{
		return name;
	}

	public String getStatus()
	{
		return status;
	}

	public int getStep()
	{
		return step;
	}

	public int getValue()
	{
		return value;
	}

	// True only when the stored string is exactly "namur". Any other text, such as "none", gives
	// false.
	public boolean getConnectionType()
	{
		return connectionType.equals( CONNECTION_TYPE_NAMUR );
	}

	// True only for exactly "on"; "off" or any other server value counts as inactive.
	public boolean isActive()
	{
		return status.equals( STATUS_ON );
	}

	public boolean isForHotWater()
	{
		return forHotWater;
	}

	public void setConnectionType( boolean namur )
	{
		connectionType = namur ? CONNECTION_TYPE_NAMUR : CONNECTION_TYPE_NONE;
	}

	public void setDeviceName( String deviceName )
	{
		this.deviceName = deviceName;
	}

	public void setForHotWater( boolean forHotWater )
	{
		this.forHotWater = forHotWater;
	}

	public void setGroup( int group )
	{
		this.group = group;
	}

	public void setLine( String line )
	{
		this.line = line;
	}

	public void setMaxValue( int maxValue )
	{
		this.maxValue = maxValue;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public void setStatus( boolean on )
	{
		status = on ? STATUS_ON : STATUS_OFF;
	}

	public void setStep( int step )
	{
		this.step = step;
	}

	public void setValue( int value )
	{
		this.value = value;
	}

	// Unset builder fields keep Java defaults, so a bare build() gives status "off", connection
	// "none", group 0 and null name and line.
	public static final class Builder
	{
		private boolean connectionType;
		private boolean forHotWater;
		private int group;
		private boolean status;
		private String line;
		private String name;
		private int maxValue;
		private int step;
		private int value;

		public Counter build()
		{
			return new Counter( this );
		}

		public Builder connectionType( boolean connectionType )
		{
			this.connectionType = connectionType;
			return this;
		}

		public Builder forHotWater( boolean forHotWater )
		{
			this.forHotWater = forHotWater;
			return this;
		}

		public Builder group( int group )
		{
			this.group = group;
			return this;
		}

		public Builder line( String line )
		{
			this.line = line;
			return this;
		}

		public Builder maxValue( int maxValue )
		{
			this.maxValue = maxValue;
			return this;
		}

		public Builder name( String name )
		{
			this.name = name;
			return this;
		}

		public Builder status( boolean status )
		{
			this.status = status;
			return this;
		}

		public Builder step( int step )
		{
			this.step = step;
			return this;
		}

		public Builder value( int value )
		{
			this.value = value;
			return this;
		}
	}
}
