/*
 * Holds a mutable start and end for a statistics query together with the chosen granularity code
 * and period. It defaults to the seven days ending now. applyGranularity maps a count code to a
 * new window, mostly recomputed from the current time, and restores the previous granularity on an
 * unknown code. toString renders both ends as day and month name.
 */
package com.telbelia.mscClient.statistics.model;

import com.telbelia.mscClient.types.Count;
import com.telbelia.mscClient.types.TimeUnit2;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class DateRange {
    DateTime start;
    DateTime end;
    Count granularity;
    TimeUnit2 period;

    /**
     * Non-leap lengths; selectPreviousMonth adds February's leap day itself.
     */
    static List<Integer> daysInMonth = Arrays.asList(31,28,31,30,31,30,31,31,30,31,30,31);

    public DateRange() {
        end = DateTime.now();
        // Six days back gives a seven-day inclusive window.
        start = end.minusDays(6);
        period=new TimeUnit2(0);
        granularity=new Count(0);
    }


    private void resetToToday() {
        end = DateTime.now();
        start = DateTime.now();
    }

    private void selectPreviousMonth() {
         // Joda days of month start at 1, so subtracting the day number lands on the last day of
         // the previous month: from the 15th, minus 15 days.
         int diff = end.dayOfMonth().get();
        end = end.minusDays(diff);
        int month = end.getMonthOfYear();

        int mnt = daysInMonth.get(month - 1);
        if(mnt==28 && end.year().isLeap())mnt=29;
        // Going back length minus one days reaches that month's first day, keeping the current
        // time of day; a 30-day month goes back 29 days.
        start = end.minusDays(mnt - 1);
    }

    private void selectPreviousWeek() {
        // Joda uses ISO weekdays, Monday = 1 to Sunday = 7, so from a Wednesday minus 3 lands on
        // the previous Sunday, and start is the Monday before it.
        int diff = end.dayOfWeek().get();
        end = end.minusDays(diff);
        start = end.minusDays(6);
    }

    /**
     * Sets end to now and start exactly one year earlier.
     */
    private void selectNextDay() {
        end = DateTime.now();
        start = end.minusYears(1);
    }

    private void selectCurrentMonth() {
        // Because applyGranularity set end to now, this picks yesterday and spans it from 00:00 to
        // 23:59.
        end = end.minusDays(1);
        int year = end.getYear();
        int month = end.getMonthOfYear();
        int day = end.getDayOfMonth();

        this.start = new DateTime(year, month, day, 0, 0);
        this.end = new DateTime(year, month, day, 23, 59);
    }

    private void selectCurrentYear() {
        // Spans the whole previous calendar year, from 1 January 00:00 to 31 December 23:59.
        int year = end.minusYears(1).getYear();
        this.start = new DateTime(year, 1, 1, 0, 0);
        this.end = new DateTime(year, 12, 31, 23, 59);
    }

    /**
     * Returns start date
     *
     * @return {@link DateTime} Start date
     */
    public DateTime getStart() {
        return start;
    }

    /**
     * Returns end date
     *
     * @return {@link DateTime} End date
     */
    public DateTime getEnd() {
        return end;
    }

    /**
     * Returns selected granularity
     *
     * @return {@link Count} Selected granularity
     */
    public Count getGranularity() {
        return granularity;
    }

    /**
     * Returns selected period
     *
     * @return {@link TimeUnit2} Selected period
     */
    public TimeUnit2 getPeriod() {
        return period;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    /**
     * Returns true when the code is known. Code 4 only records the granularity; the other known
     * codes rewrite the dates.
     */
    public boolean applyGranularity(Count aGranularity) {

        Count oldGranularity = granularity;
        boolean fail=false;
        // Assigned before validation; an unknown code is undone below.
        granularity = aGranularity;
        // this option keeps the current dates
        if (aGranularity.getCount() == 4) return !fail;


        // Every other count sets end from DateTime.now() before the switch chooses the start.
        end = DateTime.now();
        switch (aGranularity.getCount()) {
            case 0:
                start = end.minusDays(6);
                break;
            case 1:
                start = end.minusDays(29);
                break;
            case 2:
                selectPreviousWeek();
                break;
            case 3:
                selectPreviousMonth();
                break;
            case 4:
                break;
            case 5:
                resetToToday();
                break;
            case 6:
                selectCurrentMonth();
                break;
            case 7:
                selectNextDay();
                break;
            case 8:
                selectCurrentYear();
                break;
            default:
                fail =true;

        }
        // end has already been set to now at this point, so a failed code restores only the
        // granularity, not the old dates.
        if(fail) granularity= oldGranularity;
        return !fail;
    }

    public void setPeriod(TimeUnit2 newRange) {
        this.period = newRange;

    }

    @Override
    public String toString() {
        // Uses the default locale's month names and omits the year.
        return start.toString("dd MMMM") + " - " + end.toString("dd MMMM");
    }
}
