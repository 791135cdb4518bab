/*
 * Edits a weekly schedule made of ChartData points whose time counts minutes from the start of day
 * 0. time / 1440 gives the day index 0..6, with Monday as 0 to match dayOfWeekIndex, and time %
 * 1440 gives the minute within the day. Days are extracted, removed or replaced, and results are
 * sorted by time. Days are also converted to graph DataPoints whose x is in hours, using
 * minutesToHours and hoursToMinutes. rebuildSchedule copies one day's points onto several days
 * within a cap of 7 * 48 points, and getTemperatureAt finds the temperature in force at a date.
 */
package com.telbelia.mscClient.helpers;

import com.jjoe64.graphview.series.DataPoint;
import com.telbelia.mscClient.moduleControl.base.ArcChartBinder;
import com.telbelia.mscClient.libraries.devices.ChartData;

import org.joda.time.base.AbstractDateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ScheduleUtils
{
	public static ArrayList<ChartData> rebuildSchedule( List<ChartData> newSchedule, List<Integer> selectedDays,
	                                                    List<ChartData> workingSchedule )
	{
		// workingSchedule is only read; all changes go to this copy.
		ArrayList<ChartData> resultSchedule = new ArrayList<>( workingSchedule );

		List<ChartData> selectedDayPoints = new ArrayList<>();
		List<Integer> numDaysToChange = new ArrayList<>( selectedDays );

		for ( int day : numDaysToChange )
		{
			for ( ChartData p : workingSchedule )
			{
				if ( p.getTime() / 1440 == day )
				{
					selectedDayPoints.add( p );
				}
			}
		}

		// The room left under the 336-point cap once the selected days' points are freed. For 200
		// points with 20 on selected days this is 336 - 200 + 20 = 156.
		int resultPoints = 7 * 48 - workingSchedule.size() + selectedDayPoints.size();
		int pointsToAdd = newSchedule.size() * numDaysToChange.size();

		// While the new points don't fit, the last selected day is taken out of the change and
		// keeps its old points. With 3 days and 60 points to add, pointsToAdd becomes 60 - 60 / 3
		// = 40. selectedDayPoints was filled day by day, so its tail holds exactly that day's
		// extractDay count.
		while ( pointsToAdd > resultPoints )
		{
			ArrayList<ChartData> removedDay =
					extractDay( workingSchedule, numDaysToChange.get( numDaysToChange.size() - 1 ) );
			pointsToAdd -= pointsToAdd / numDaysToChange.size();
			for ( int i = 0; i < removedDay.size(); i++ )
			{
				selectedDayPoints.remove( selectedDayPoints.size() - 1 );
			}
			numDaysToChange.remove( numDaysToChange.size() - 1 );

			resultPoints = 7 * 48 - workingSchedule.size() + selectedDayPoints.size();
		}


		resultSchedule.removeAll( selectedDayPoints );

		for ( int day : numDaysToChange )
		{
			for ( ChartData p : newSchedule )
			{
				// Reduces the source point to its minute of day, so 1930 gives 490, which on day 3
				// becomes 490 + 3 * 1440 = 4810. When the remainder is 0, the raw time is used
				// instead.
				int minute = p.getTime() % 1440 > 0 ? p.getTime() % 1440 : p.getTime();
				resultSchedule.add( new ChartData( minute + day * 1440, p.getTemperature() ) );
			}
		}

		Collections.sort( resultSchedule, (p1, p2) -> Integer.compare( p1.getTime(), p2.getTime() ) );

		return resultSchedule;
	}

	/**
	 * Returns a copy without the given day's points; the input is not changed.
	 */
	public static ArrayList<ChartData> withoutDay( List<ChartData> newSchedule, int numDay )
	{
		ArrayList<ChartData> resultSchedule = new ArrayList<>( newSchedule );

		List<ChartData> selectedDayPoints = new ArrayList<>();

		for ( ChartData p : newSchedule )
		{
			if ( p.getTime() / 1440 == numDay )
			{
				selectedDayPoints.add( p );
			}
		}

		resultSchedule.removeAll( selectedDayPoints );

		return resultSchedule;
	}

	/**
	 * Builds new points with times relative to the day, so 1930 on day 1 becomes 490. The result
	 * keeps the input's order.
	 */
	public static ArrayList<ChartData> extractDay( List<ChartData> schedule, int numDay )
	{
		ArrayList<ChartData> resultDay = new ArrayList<>();

		for ( ChartData p : schedule )
		{
			if ( p.getTime() / 1440 == numDay )
			{
				int minute = p.getTime() - numDay * 1440;
				resultDay.add( new ChartData( minute, p.getTemperature() ) );
			}
		}

		return resultDay;
	}

	private static List<ChartData> chartDataFromPoints( Iterator<DataPoint> iterator, int day )
	{
		List<ChartData> replacingData = new ArrayList<>();

		while ( iterator.hasNext() )
		{
			DataPoint point = iterator.next();

			// The graph's x in hours becomes minutes shifted into the given day, and y is
			// truncated to an int temperature.
			replacingData.add( new ChartData( hoursToMinutes( point.getX() ) + day * 1440, (int) point.getY() ) );
		}

		return replacingData;
	}

	public static int getTemperatureAt( List<ChartData> schedule, Date date )
	{
		List<ChartData> day = extractDay( schedule, dayOfWeekIndex( date ) );
		int time = minutesOfDay( date );

		int temperature = 0;

		// Keeps the temperature of the last point at or before the current minute, which assumes
		// the day is sorted by time.
		for ( ChartData p : day )
		{
			if ( p.getTime() <= time )
			{
				temperature = p.getTemperature();
			}
		}

		// Before the day's first point, findLastPoint is used, which returns the last point of the
		// same day if it has any. With the default schedule, Monday 06:00 gives 12.
		if ( temperature == 0 )
		{
			DataPoint lastPoint = findLastPoint( schedule, dayOfWeekIndex( date ) );
			temperature = (int) lastPoint.getY();
		}

		return temperature;
	}

	public static int minutesOfDay( Date date )
	{
		AbstractDateTime calendarDate = new org.joda.time.DateTime( date );

		// 14:35 gives 35 + 14 * 60 = 875.
		return calendarDate.getMinuteOfHour() + calendarDate.getHourOfDay() * 60;
	}

	public static ArrayList<DataPoint> toDataPoints( List<ChartData> schedule, int day )
	{
		List<ChartData> selectedDay = extractDay( schedule, day );
		ArrayList<DataPoint> dataPoints = new ArrayList<>();

		for ( ChartData p : selectedDay )
		{
			dataPoints.add( new DataPoint( minutesToHours( p.getTime() ), p.getTemperature() ) );
		}

		return dataPoints;
	}

	public static int dayOfWeekIndex( Date date )
	{
		int currentDayOfWeek = -1;

		Calendar c = Calendar.getInstance();
		c.setTime( date );

		int dayNum = c.get( Calendar.DAY_OF_WEEK );

		// Remaps Calendar's Sunday-first numbering to Monday = 0 through Sunday = 6, matching time
		// / 1440.
		switch ( dayNum )
		{
			case Calendar.SUNDAY:
				currentDayOfWeek = 6;
				break;
			case Calendar.MONDAY:
				currentDayOfWeek = 0;
				break;
			case Calendar.TUESDAY:
				currentDayOfWeek = 1;
				break;
			case Calendar.WEDNESDAY:
				currentDayOfWeek = 2;
				break;
			case Calendar.THURSDAY:
				currentDayOfWeek = 3;
				break;
			case Calendar.FRIDAY:
				currentDayOfWeek = 4;
				break;
			case Calendar.SATURDAY:
				currentDayOfWeek = 5;
				break;
			default:
				break;
		}

		return currentDayOfWeek;
	}

	public static ArrayList<ChartData> createDefaultSchedule()
	{
		ArrayList<ChartData> data = new ArrayList<>();

		for ( int i = 0; i < 5; i++ )
		{
			// Days 0..4 get 28 at 07:00, 12 at 08:00, 28 at 19:00 and 12 at 22:00. Days 5 and 6
			// get 28 at 07:00 and 12 at 22:00, giving 24 points in all.
			data.add( new ChartData( i * 24 * 60 + 7 * 60, 28 ) );
			data.add( new ChartData( i * 24 * 60 + 8 * 60, 12 ) );
			data.add( new ChartData( i * 24 * 60 + 19 * 60, 28 ) );
			data.add( new ChartData( i * 24 * 60 + 22 * 60, 12 ) );
		}
		for ( int i = 5; i < 7; i++ )
		{
			data.add( new ChartData( i * 24 * 60 + 7 * 60, 28 ) );
			data.add( new ChartData( i * 24 * 60 + 22 * 60, 12 ) );
		}

		return data;
	}


	public static int adjustStart( int startTime, int stopTime, ArcChartBinder.TimeStep timeStep )
	{
		if ( timeStep == ArcChartBinder.TimeStep.HOUR )
		{
			// For HOUR steps, if start and stop fall in consecutive hours, with start in the
			// second half of its hour and stop in the first half of its hour, start moves back 30
			// minutes. For 460 and 490 the result is 430.
			int difference = stopTime / 60 - startTime / 60;

			if ( difference == 1 && startTime % 60 >= 30 && stopTime % 60 < 30 )
			{
				return startTime - 30;
			}
		}
		return startTime;
	}

	public static DataPoint[] createGridPoints()
	{
		// 123 * 48 = 5904 slots, which is exactly 144 time steps times 41 temperatures.
		DataPoint[] pointList = new DataPoint[123 * 48];

		int index = 0;
		int currentMinutes = 0;

		// One column of temperatures 5..45 for every 10 minutes of the day
		for ( int step = 0; step < 144; step++ )
		{
			for ( int temperature = 5; temperature <= 45; temperature++ )
			{
				pointList[index] = new DataPoint( minutesToHours( currentMinutes ), temperature );
				index++;
			}
			// Ten-minute steps cover minutes 0..1430, which gives x values from 0 up to 23.835.
			currentMinutes += 10;
		}

		return pointList;
	}

	public static DataPoint findLastPoint( List<ChartData> dataList, int currentDay )
	{
		// Walks back from currentDay, wrapping from 0 to 6, until a day has points. Eight tries
		// cover all seven days, and if there are no points at all the result is (0, 0).
		for ( int i = 0; i < 8 && extractDay( dataList, currentDay ).isEmpty(); i++ )
		{
			currentDay--;
			if ( currentDay < 0 )
			{
				currentDay = 6;
			}
		}

		List<ChartData> dayData = extractDay( dataList, currentDay );

		if ( !dayData.isEmpty() )
		{
			// x is always 0; callers such as getTemperatureAt use only the temperature.
			return new DataPoint( minutesToHours( 0 ), dayData.get( dayData.size() - 1 ).getTemperature() );
		}

		return new DataPoint( 0, 0 );
	}

	public static double minutesToHours( int timeInMinutes )
	{
		// Minutes past the hour are multiplied by 0.0167, close to 1/60, so 90 gives 1 + 30 *
		// 0.0167 = 1.501.
		return timeInMinutes / 60 + (double) ( timeInMinutes % 60 ) * 0.0167;
	}

	public static int hoursToMinutes( double currentTime )
	{
		// The cast applies before the multiplication, so whole hours are truncated first. 1.501
		// gives 60 + (int)(0.501 * 60) = 90, which reverses minutesToHours.
		int minutes = (int) currentTime * 60;
		int minutesPercentage = (int) ( ( currentTime % 1 ) * 60 );

		return minutes + minutesPercentage;
	}

	public static String formatTime( double currentTime )
	{
		int hours = (int) currentTime;
		// Holds hours.minutes as a decimal. 8.5 gives 8 + 0.5 * 0.6 = 8.30, which is padded to
		// "08.30", parsed as HH.mm and printed as "08:30".
		double minutesInDouble = (double) hours + ( currentTime - (double) hours ) * 0.6;
		String time = String.format( Locale.US, "%.2f", minutesInDouble );

		if ( time.length() < 5 )
		{
			time = "0" + time;
		}

		SimpleDateFormat sdf = new SimpleDateFormat( "HH.mm" );
		SimpleDateFormat outSdf = new SimpleDateFormat( "HH:mm" );
		Date date = null;
		try
		{
			date = sdf.parse( time );
			time = outSdf.format( date );
		}
		catch ( ParseException e )
		{
			e.printStackTrace();
			// Returns an empty string if the text can't be parsed.
			time = "";
		}

		return time;
	}

	/**
	 * Removes every point of the day, adds the iterator's graph points shifted into that day, and
	 * re-sorts by time. The iterator is used up, and the input list is not changed.
	 */
	public static ArrayList<ChartData> replaceDay( List<ChartData> schedule, int day, Iterator<DataPoint> iterator )
	{
		ArrayList<ChartData> resultSchedule = new ArrayList<>( schedule );
		List<ChartData> selectedDayPoints = new ArrayList<>();

		for ( ChartData p : schedule )
		{
			if ( p.getTime() / 1440 == day )
			{
				selectedDayPoints.add( p );
			}
		}

		resultSchedule.removeAll( selectedDayPoints );

		resultSchedule.addAll( chartDataFromPoints( iterator, day ) );

		Collections.sort( resultSchedule, (p1, p2) -> Integer.compare( p1.getTime(), p2.getTime() ) );

		return resultSchedule;
	}
}
