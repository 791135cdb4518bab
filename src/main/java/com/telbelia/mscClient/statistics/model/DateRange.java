package com.telbelia.mscClient.statistics.model;

import com.telbelia.mscClient.types.Count;
import com.telbelia.mscClient.types.TimeUnit2;

import java.util.Arrays;
import java.util.List;

import j.b.a.b_2;

/**
 * A mutable date window with a granularity preset; the fields are package-visible and are also
 * changed through the setters.
 */
public class DateRange {
    b_2 start;
    b_2 end;
    Count granularity;
    TimeUnit2 period;

    static List<Integer> daysInMonth = Arrays.asList(31,28,31,30,31,30,31,31,30,31,30,31);

    public DateRange() {
        // Same start as applyGranularity with count 0, which matches the initial granularity of 0.
        end = b_2.V();
        start = end.T(6);
        period=new TimeUnit2(0);
        granularity=new Count(0);
    }


    private void resetToToday() {
        end = b_2.V();
        start = b_2.V();
    }

    private void selectPreviousMonth() {
         int diff = end.Q().a();
        end = end.T(diff);
        int month = end.G();

        // month must be 1 to 12 for this lookup; only a 28-day entry can be raised to 29.
        int mnt = daysInMonth.get(month - 1);
        if(mnt==28 && end.c0().l())mnt=29;
        start = end.T(mnt - 1);
    }

    private void selectPreviousWeek() {
        int diff = end.R().a();
        end = end.T(diff);
        start = end.T(6);
    }

    private void selectNextDay() {
        end = b_2.V();
        start = end.U(1);
    }

    private void selectCurrentMonth() {
        int year = end.I();
        int month = end.G();
        int day = end.B();

        this.start = new b_2(year, month, day - 1, 0, 0);
        // Start and end fall on the same date, from 00:00 to 23:59.
        this.end = new b_2(year, month, day - 1, 23, 59);
    }

    private void selectCurrentYear() {
        int year = end.U(1).I();
        // Covers the whole year, from 1 January 00:00 to 31 December 23:59.
        this.start = new b_2(year, 1, 1, 0, 0);
        this.end = new b_2(year, 12, 31, 23, 59);
    }

    /**
     * Returns start date
     *
     * @return {@link b_2} Start date
     */
    public b_2 getStart() {
        return start;
    }

    /**
     * Returns end date
     *
     * @return {@link b_2} End date
     */
    public b_2 getEnd() {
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

    public void setStart(b_2 start) {
        this.start = start;
    }

    public void setEnd(b_2 end) {
        this.end = end;
    }

    /**
     * Returns false and restores the previous granularity for any count outside 0 to 8; count 4
     * returns true without touching the dates.
     */
    public boolean applyGranularity(Count aGranularity) {

        Count oldGranularity = granularity;
        boolean fail=false;
        granularity = aGranularity;
        // this option keeps the current dates
        if (aGranularity.getCount() == 4) return !fail;


        // Every other count sets end from b_2.V() before the switch chooses the start.
        end = b_2.V();
        switch (aGranularity.getCount()) {
            case 0:
                start = end.T(6);
                break;
            case 1:
                start = end.T(29);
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
        if(fail) granularity= oldGranularity;
        return !fail;
    }

    public void setPeriod(TimeUnit2 newRange) {
        this.period = newRange;

    }

    @Override
    public String toString() {
        return start.J("dd MMMM") + " - " + end.J("dd MMMM");
    }
}
