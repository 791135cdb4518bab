/*
 * Edits a house's workday schedule in one of two modes: an interval cycle of a set number of
 * workdays followed by vacation days, counted from a chosen start date, or a set of checked
 * weekdays. The house is read from the local database by houseId, and each control's listener
 * edits its workdays object in place and then calls saveWorkdays. A successful patch stores the
 * house again and pushes the returned vacation list to each thermostat that has a manager. The
 * mode radio group enables one group of controls and disables the other. The next work and
 * vacation dates are recomputed after every date or count edit.
 */
package com.telbelia.mscClient.homesettings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.WorkdayScheduleBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.libraries.devices.managers.DeviceManager;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.Workdays;
import com.telbelia.mscClient.network.model.post.WorkdaysPOST;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class WorkdaysSettingsFragment extends BindingFragment<WorkdayScheduleBinding> {

    /**
     * Used to store the house again after a successful workdays patch.
     */
    ApiHelper houseRepository;

    /**
     * Supplies the devices that receive vacation days after each successful save.
     */
    DeviceController deviceRepository;

    /**
     * Sends the workdays patch for houseId; see saveWorkdays.
     */
    HousesRepository houseApi;

    HouseManager settingsStore;

    Thermostat300Manager thermostat300Manager;
    ThermostatSensorManager thermostatSensorManager;

    int houseId;

    private int workDaysCount;
    String tag = WorkdaysSettingsFragment.class.getSimpleName();
    Workdays workdays;
    private House house;
    /**
     * True in interval mode and false in weekday mode; copied into the workdays object on every
     * mode change.
     */
    private boolean custom;
    /**
     * Reused for every weekday change: cleared, then refilled with the checked positions.
     */
    private List<Integer> vacationDays = new ArrayList<>();
    int vacationDaysCount;


    /**
     * Switches which control group is usable, records the mode on the house's workdays and saves
     * at once; an unknown checkedId leaves custom unchanged but still saves.
     */
    private void onModeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.by_interval:
                custom = true;
                setWeekdaysEnabled(false);
                setIntervalControlsEnabled(true);
                break;
            case R.id.by_days:
                custom = false;
                setWeekdaysEnabled(true);
                setIntervalControlsEnabled(false);

                break;
        }
        house.getWorkdays().setCustom(custom);
        saveWorkdays();
    }


    /**
     * Runs when the patch succeeds and does nothing on a null response. It stores this.house, the
     * fragment's edited copy, while the vacation days sent to devices come from the house the
     * server returned.
     */
    private void onHouseUpdated(House house) throws Exception {
        if (house != null) {
            houseRepository.saveHouse(this.house);
            applyVacationDays(house.getWorkdays());
        }
    }


    /**
     * Sends the whole workdays object of the current house, so each edit also carries every other
     * setting as it stands; on failure the error is only printed and the local edits stay in
     * place.
     */
    private void saveWorkdays() {
        WorkdaysPOST wdPost = new WorkdaysPOST();
        wdPost.setWorkdays(house.workdays);

        houseApi.patchWorkdays(houseId, wdPost).subscribe(house -> onHouseUpdated(house),
                error -> {
                    error.printStackTrace();

                });
    }

    /**
     * setChildrenEnabled does not touch the two containers themselves, so their activated state is
     * set here to show the mode.
     */
    private void setWeekdaysEnabled(boolean enabled) {
        setChildrenEnabled(binding.daysLayout, enabled);
        setChildrenEnabled(binding.daysSetGroup, enabled);
        binding.daysLayout.setActivated(enabled);
        binding.daysSetGroup.setActivated(enabled);

    }


    /**
     * Pushes the vacations list to each device whose type has a manager; devices of any other type
     * are skipped.
     */
    private void applyVacationDays(Workdays workdays) {
        for (Device device : deviceRepository.getDevices2()) {
            DeviceManager manager = null;
            // device type 0 is handled by the 300 manager, type 1 by the sensor manager
            switch (device.getType()) {
                case 0:
                    manager = thermostat300Manager;
                    break;
                case 1:
                    manager = thermostatSensorManager;
                    break;
            }
            if (manager != null) {
                manager.setVacationDays(device, workdays.getVacations());
            }
        }
    }

    /**
     * Walks the view tree depth-first and enables or disables every descendant but not layout
     * itself; a nested ViewGroup is both set and descended into.
     */
    private void setChildrenEnabled(ViewGroup layout, boolean enabled) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) view, enabled);
            }
        }
    }

    /**
     * Mirrors setWeekdaysEnabled for the interval controls, and also enables or disables the date
     * picker directly.
     */
    private void setIntervalControlsEnabled(boolean enabled) {

        binding.byIntervalLayout.setActivated(enabled);
        binding.workdaysSwitch.setActivated(enabled);
        binding.weekendSwitch.setActivated(enabled);

        setChildrenEnabled(binding.byIntervalLayout, enabled);
        setChildrenEnabled(binding.workdaysSwitch, enabled);
        setChildrenEnabled(binding.weekendSwitch, enabled);
        binding.datePicker.setEnabled(enabled);
    }


    /**
     * Returns the next vacation date as first and the next workday as second; the date for the
     * part of the cycle that today falls in is now.
     */
    private androidx.core.util.Pair<DateTime, DateTime> getDateRange() {

        // A missing workdays object or start date falls back to today; the pattern matches the one
        // the date picker listener writes.
        String startDate = house.getWorkdays() != null ? house.getWorkdays().getStartDate() : null;
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime calendarDate = startDate != null ? formatter.parseDateTime(startDate) : DateTime.now();
        DateTime now = DateTime.now();
        //period from selected day
        Integer startDay = calendarDate.plusDays(1).toInstant().getMillis() > now.toInstant().getMillis() ? 0 : 1;
        // startDay is 0 when the start is less than a day before now, else 1; period counts whole
        // days from start plus startDay to now, then adds startDay back. Start ten days ago:
        // startDay 1, 9 whole days, period 10, so with 5 workdays and 2 vacation days the interval
        // is 10 % 7 = 3.
        Integer period = (int) new org.joda.time.Interval(calendarDate.plusDays(startDay).toInstant(), now.toInstant()).toDuration().getStandardDays() + startDay;
        // The cycle length is the workday count plus the vacation count, at least 1 so that 0 + 0
        // does not divide by zero. With 5 and 2 and a period of 9, the interval is 9 % 7 = 2.
        Integer interval = (period % Math.max(1, house.getWorkdays().getWorkdaysCount() + house.getWorkdays().getVacationsCount()));
        DateTime nextVacationDate;
        DateTime nextWorkDate;
        // In the workday part: 3 < 5 puts the next vacation 5 - 3 = 2 days away, with work today.
        // If both counts are 0 the interval is 0, so the else branch runs with 0 - 0 = 0 and both
        // dates are now.
        if (interval < house.getWorkdays().getWorkdaysCount()) {
            int daysToVacation = house.getWorkdays().getWorkdaysCount() - interval;
            nextVacationDate = now.plusDays(daysToVacation);
            nextWorkDate = now;
        } else {
            // In the vacation part: with 5 and 2 and an interval of 6, the next workday is 7 - 6 =
            // 1 day away.
            int daysToWorkday = (house.getWorkdays().getWorkdaysCount() + house.getWorkdays().getVacationsCount()) - interval;
            nextWorkDate = now.plusDays(daysToWorkday);
            nextVacationDate = now;
        }
        return new androidx.core.util.Pair<>(nextVacationDate, nextWorkDate);
    }

    /**
     * If the query throws, house keeps its earlier value, which is null on the first load;
     * workdays is set only when a house is found.
     */
    private void loadHouse() {
        try {
            house = DatabaseHelper2.getInstance().getHouseDao().queryForId(houseId);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (house != null) {
            workdays = house.workdays;
        }
    }

    /**
     * Fills the picker from the stored start date, or from today, and from then on saves every
     * picked date as the new start date.
     */
    private void setupDatePicker(Workdays workdays) {
        String startDate = workdays != null ? workdays.getStartDate() : null;
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        org.joda.time.base.AbstractDateTime calendarDate = startDate != null ? formatter.parseDateTime(startDate) : DateTime.now();
        int year = calendarDate.getYear();
        int month = calendarDate.getMonthOfYear();
        int day = calendarDate.getDayOfMonth();
        updateDateRangeText();
        DatePicker.OnDateChangedListener dateListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                {
                    Log.d("DatePicker", "changeDate");
                    // DatePicker months are 0-based and Joda's are 1-based, hence the + 1 here and
                    // the - 1 in init below.
                    DateTime newCalendarDate = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                    // Written with the same yyyy-MM-dd formatter that getDateRange parses, so the
                    // date round-trips.
                    house.getWorkdays().setStartDate(newCalendarDate.toString(formatter));
                    updateDateRangeText();
                    saveWorkdays();
                }
            }
        };
        // Only today or earlier can be picked, which keeps the start no later than now; Joda's
        // Interval in getDateRange rejects a start after its end.
        binding.datePicker.setMaxDate(new Date().getTime());
        binding.datePicker.setMinDate(0);

        binding.datePicker.init(year, month - 1, day, dateListener);
    }

    /**
     * Needs house to be loaded, because getDateRange reads its workdays.
     */
    private void updateDateRangeText() {
        androidx.core.util.Pair<DateTime, DateTime> range = getDateRange();
        org.joda.time.format.DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd.MM.YYYY");
        binding.nextVacationDayLabel.setText(range.first.toString(dateFormatter));
        binding.nextWorkDayLabel.setText(range.second.toString(dateFormatter));
    }


    /**
     * loadHouse must run first, and every step below dereferences house and workdays, so the house
     * for houseId must exist in the local database.
     */
    private void setupViews() {

        loadHouse();
        setupDatePicker(workdays);
        // Options run from 0 to 365, so each option's index equals its value and setCurrentIndex
        // with a count selects that count.
        List<Integer> numberList = new ArrayList<>();
        for (int i = 0; i <= 365; i++) {
            numberList.add(i);
        }
        // weekendSwitch holds the workday count and workdaysSwitch the vacation count, matching
        // the listener each one is given.
        binding.weekendSwitch.setCurrentIndex(workdays.getWorkdaysCount());
        binding.weekendSwitch.setIntegerOptions(numberList);
        binding.weekendSwitch.setSwitchListener(this::onWorkDayCountChanged);
        binding.workdaysSwitch.setCurrentIndex(workdays.getVacationsCount());
        binding.workdaysSwitch.setIntegerOptions(numberList);
        binding.workdaysSwitch.setCurrentIndex(workdays.getVacationsCount());
        binding.workdaysSwitch.setSwitchListener(this::onVacationCountChanged);

        // Button positions 0 to 6 run Monday to Sunday, the same numbering that getUnselectedDays
        // uses.
        List<String> weekDays = Arrays.asList(getString(R.string.HOME_SETTINGS_WeekDaysMo),
                getString(R.string.HOME_SETTINGS_WeekDaysTu),
                getString(R.string.HOME_SETTINGS_WeekDaysWe),
                getString(R.string.HOME_SETTINGS_WeekDaysTh),
                getString(R.string.HOME_SETTINGS_WeekDaysFr),
                getString(R.string.HOME_SETTINGS_WeekDaysSa),
                getString(R.string.HOME_SETTINGS_WeekDaysSu));
        binding.daysSetGroup.setButtons(weekDays);
        // Checked positions are restored before the listener is attached, so restoring them does
        // not start a save.
        Set<Integer> checkedDays = house.getWorkDays();
        binding.daysSetGroup.setCheckedPositions(checkedDays);
        binding.daysSetGroup.setOnCheckedPositionChangeListener(checkedPositions -> onCheckedPositionsChanged(checkedPositions));

        // Enabled states and the checked mode are set before the mode listener is attached, so
        // restoring the mode does not trigger onModeChanged or a save.
        custom = workdays.isCustom();
        setWeekdaysEnabled(!custom);
        setIntervalControlsEnabled(custom);
        binding.workdaysModeGroup.check(custom ? R.id.by_interval : R.id.by_days);
        binding.workdaysModeGroup.setOnCheckedChangeListener((group, checkedId) -> onModeChanged(group, checkedId));

    }

    /**
     * After loadHouse, workdays is the same object as house.workdays, so this change is what
     * saveWorkdays sends.
     */
    private void onWorkDayCountChanged(int offset) {
        Log.e(tag, "workDayCount = " + offset);
        workDaysCount = offset;
        workdays.setWorkdaysCount(offset);
        updateDateRangeText();
        saveWorkdays();
    }

    private void onVacationCountChanged(int offset) {
        Log.e(tag, "weekEndDayCount = " + offset);
        vacationDaysCount = offset;
        workdays.setVacationsCount(offset);
        updateDateRangeText();
        saveWorkdays();
    }

    /**
     * The checked positions are kept in vacationDays, and the days left unchecked are stored as
     * the workdays' vacations.
     */
    private void onCheckedPositionsChanged(Set positions) {

        Log.e(tag, "checkedPositions = " + positions);
        vacationDays.clear();
        vacationDays.addAll(positions);
        List<Integer> workDays = getUnselectedDays(this.vacationDays);
        house.workdays.setVacations(workDays);
        saveWorkdays();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving through the Up button sends one more save of the current workdays before the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            saveWorkdays();

            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workdays_settings;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      App.getAppComponent().inject(this);
      getActivity().setTitle(R.string.HOME_SETTINGS_NotificationsModuleEvents);
      // setupViews loads the house by houseId, so that argument must already be set when initView
      // runs.
      setupViews();

    }

    // all day positions of the week (0..6) except the selected ones
    List<Integer> getUnselectedDays(List<Integer> selectedDays) {
        // Copied into an ArrayList because a list from Arrays.asList alone cannot have elements
        // removed.
        List<Integer> unselectedDays = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6));

        for (int i = 0; i < selectedDays.size(); i++) {
            // selectedDays.get(i) is an Integer, so this calls remove(Object) and deletes that
            // value rather than the element at that index; absent values change nothing. Selected
            // [5, 6] leaves [0, 1, 2, 3, 4].
            unselectedDays.remove(selectedDays.get(i));
        }
        return unselectedDays;
    }
}
