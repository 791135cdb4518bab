/*
 * Maps a time-step count to a date pattern: 5 or 6 give hours, 7 or 8 give months, and any other
 * count gives day/month.
 */
package com.telbelia.mscClient.helpers;

import com.telbelia.mscClient.types.Count;

public class DateFormatHelper
{
	public static String getDateFormat( Count timeStep )
	{
		String format;

		switch ( timeStep.getCount() )
		{
			case 5:
			case 6:
				format = "HH";
				break;
			case 7:
			case 8:
				format = "MM";
				break;
			default:
				format = "dd/MM";
		}

		return format;
	}
}
