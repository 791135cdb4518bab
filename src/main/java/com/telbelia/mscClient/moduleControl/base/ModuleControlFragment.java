/*
 * Controls one thermostat device, or a group of them, on a single screen. It loads the device or
 * group and its workday and vacation schedules, draws them on an arc chart, and sends mode, power,
 * temperature and schedule changes through a ThermostatControl. onCreate resolves the device or
 * group and calls loadRanges; initView then runs initViews, which builds the ArcChartBinder, and
 * after that refreshDeviceState, which ends in updateUi. The flags workdaySelected and workdayMode
 * choose which schedule the tabs mark and which one the chart shows and edits. Each Counter2 event
 * posted on EventBus reloads the schedules and redraws, and subclasses supply the comfort/eco
 * setter and the selected work mode.
 */
package com.telbelia.mscClient.moduleControl.base;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.google.android.material.snackbar.Snackbar;
import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.DashboardDetailBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ui.ArcChart;
import com.telbelia.mscClient.common.ui.SeekArc;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.core.TimeWindow;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.FontLoader;
import com.telbelia.mscClient.helpers.KeyboardUtils;
import com.telbelia.mscClient.helpers.ScheduleUtils;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.ProgramMode;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.CollectionUtils;
import com.telbelia.mscClient.libraries.CustomPicker;
import com.telbelia.mscClient.libraries.ViewUtils;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.libraries.devices.OpenWindow;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragmentBuilder;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses must implement setTemperatures2 and getSelectedWorkMode; the fragment also implements
 * ThermostatView, through setTemperatures and showFloorTemp, and is the listener of the range
 * adapter it owns.
 */
public abstract class ModuleControlFragment extends BaseFragment2<DashboardDetailBinding>
        implements ThermostatView, TimeRangeAdapter.TimeRangeListener {
    /**
     * Tag for the Log.e call made when a drag on the seek arc ends.
     */
    protected String logTag;
    /**
     * Wraps the very currentRanges list built in the constructor, so whatever switchRangeKind puts
     * in that list is what the adapter shows after notifyDataSetChanged.
     */
    protected final TimeRangeAdapter rangeAdapter;
    /**
     * Used in onCreate to look up the device by deviceId, so it must be set before onCreate runs.
     */
    protected DeviceController deviceRepository;
    protected HouseManager tempHelper;
    /**
     * Used in onCreate to look up the group when deviceId is 0; it must be set before onCreate
     * runs.
     */
    protected GroupRepository groupRepository;
    /**
     * Receives every mode, power, temperature and schedule change, and answers the connection,
     * power, access and heating state that updateUi draws from; it is used from onCreate onward.
     */
    protected ThermostatControl scheduleController;
    /**
     * A non-zero deviceId takes precedence in onCreate; groupId is read only when deviceId is 0,
     * and neither is looked up when both are 0.
     */
    public int deviceId;
    public int groupId;
    /**
     * Mode sent to the controller and drawn by updateUi; it starts Unknown, and in this class only
     * the three mode-button handlers change it.
     */
    protected WorkMode workMode = WorkMode.Unknown;
    /**
     * Cached connection state set by loadRanges and passed on to setWorkMode and updateUi;
     * updateUi itself asks the controller for the live state.
     */
    protected boolean online = false;
    /**
     * For a group, loadRanges puts the group's first device here so the schedule and chart code
     * has a device to read, so device and group can both be set at once.
     */
    protected Device device;
    protected Group group;
    /**
     * Schedule record for device. applyRanges changes it only in memory; saveWorkdayRanges and
     * saveVacationRanges also store it in the database.
     */
    protected TimeSetting timeSetting;
    /**
     * True when the house's current day counts as a workday; it decides which schedule kind the
     * adapter loads and which kind saveRanges writes.
     */
    protected boolean workdaySelected = true;
    /**
     * True while the workday tab is the one viewed; applyTimeSetting and applyRanges read and
     * write the schedule for this tab. initViews starts it equal to workdaySelected, and only the
     * tab handlers change it afterwards.
     */
    private boolean workdayMode = true;
    private Snackbar snackbar;
    /**
     * House loaded in initViews; it chooses the starting tab and is passed to ProgramMode to find
     * the program-mode highlight.
     */
    private House currentHouse;
    /**
     * Each kind keeps its windows here while the other kind is shown; currentRanges is the list
     * the adapter displays, and addRanges caps it at two entries.
     */
    protected final List<TimeWindow> workdayRanges;
    protected final List<TimeWindow> vacationRanges;
    protected final List<TimeWindow> currentRanges;
    /**
     * Kind whose windows are in currentRanges now. It starts as None, so the first switchRangeKind
     * has nothing to save back.
     */
    protected TimeRangeKind currentRangeKind;
    /**
     * Built in initViews; updateUi, applyTimeSetting and applyChartRanges use it without a null
     * check, so they must not run before initViews.
     */
    protected ArcChartBinder thermostatChart;
    /**
     * Time step used to round the starts of chart intervals; HOUR until applyTimeSetting reads the
     * thermostat's own step.
     */
    private ArcChartBinder.TimeStep approxType;
    /**
     * Last mode a change snackbar was shown for. onCreate seeds it from the controller, so
     * choosing the mode the device already has sends it but shows no snackbar.
     */
    private WorkMode lastWorkMode;

    /**
     * The lists are created before the adapter, so the adapter holds the same currentRanges
     * instance that switchRangeKind later clears and refills.
     */
    public ModuleControlFragment() {
        this.workdayRanges = new ArrayList<>();
        this.vacationRanges = new ArrayList<>();
        this.currentRanges = new ArrayList<>();
        this.rangeAdapter = new TimeRangeAdapter(this.currentRanges, this, false);
        this.currentRangeKind = TimeRangeKind.None;
        this.approxType = ArcChartBinder.TimeStep.HOUR;
    }

    /**
     * Draws the schedule of the viewed tab on the arc chart as minute-of-day pairs, then moves the
     * chart marker to the device's clock. It runs only for a Thermostat device. When the ranges
     * are missing or blank, it falls back to a single window from 00:00 to 23:00.
     */
    private void applyTimeSetting(final TimeSetting setting) {
        if (this.device != null && this.device.getLocalBaseDevice() instanceof Thermostat) {
            final Thermostat device = (Thermostat) this.device.getLocalBaseDevice();
            if (device != null) {
                // Sets the chart step before the intervals are drawn, and keeps the same step in
                // approxType for applyChartRanges.
                this.thermostatChart.setStep(this.approxType = this.toApproxType(device));
            }
            List<List<String>> list;
            if (this.workdayMode) {
                list = setting.getWorkdayTimeRange();
            } else {
                list = setting.getVacationTimeRange();
            }
            // A first range whose start equals its end counts as empty, the same as a null or
            // empty list; only the first range is checked, and each range needs at least two
            // strings.
            if (list == null || list.isEmpty() || list.get(0).get(0).equals(list.get(0).get(1))) {
                list = Collections.singletonList((List<String>) Arrays.asList("00:00:00", "23:00:00"));
            }
            final ArrayList intervals = new ArrayList<>();
            for (final List<String> range : list) {
                // Times are parsed as time of day only, so both ends fall on the same date and
                // equals compares clock times; zero-length ranges are skipped.
                final DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm:ss");
                final org.joda.time.DateTime start = formatter.parseDateTime(range.get(0));
                final org.joda.time.base.AbstractDateTime end = formatter.parseDateTime(range.get(1));
                if (start.equals(end)) {
                    continue;
                }
                if (end.getHourOfDay() != 0) {
                    end.getHourOfDay();
                }
                int endMinutes;
                // An end at midnight means the end of the day: 22:00:00 to 00:00:00 becomes [1320,
                // 1440] rather than [1320, 0].
                if (end.getMinuteOfDay() == 0) {
                    endMinutes = 1440;
                } else {
                    endMinutes = end.getMinuteOfDay();
                }
                // Each pair is [start, end] in minutes since midnight; for example 07:30:00 to
                // 09:00:00 becomes [450, 540].
                intervals.add(Arrays.asList(Integer.valueOf(start.getMinuteOfDay()), Integer.valueOf(endMinutes)));
            }
            // Marker position in minutes since midnight on the device clock, in the default time
            // zone; 14:05 gives 14*60+5 = 845, and it stays 0 when the device has no date.
            int minutes = 0;
            final Date deviceDate = this.device.getLocalBaseDevice().getDeviceDate();
            if (deviceDate != null) {
                final org.joda.time.base.AbstractDateTime deviceTime = new org.joda.time.DateTime(deviceDate.getTime());
                minutes = deviceTime.getHourOfDay() * 60 + deviceTime.getMinuteOfHour();
            }
            showFloorTemp(minutes);
            this.thermostatChart.setIntervals2(intervals);
        }
    }

    /**
     * Asks the controller whether the device is connected; loadRanges caches the answer in online.
     */
    private boolean isOnline() {
        return this.scheduleController.isConnected2();
    }

    /**
     * Hands the picker's comfort and eco values to the subclass through setTemperatures2, then
     * closes the dialog.
     */
    private void onTemperaturePicked(final CustomPicker customPicker, final DialogInterface dialogInterface, final int n) {
        this.setTemperatures2(customPicker.getComfortValue(), customPicker.getEcoValue());
        dialogInterface.dismiss();
    }

    /**
     * Opens the heating schedule screen for deviceId by posting a ThirdRoute on EventBus for
     * whichever subscriber handles that event.
     */
    private void onHistoryClicked(final View view) {
        final HeatingScheduleFragment scheduleFragment = HeatingScheduleFragment.newInstance(this.deviceId);
        EventBus.getDefault().post(new ThirdRoute(scheduleFragment));
    }

    /**
     * Switches to the workday schedule: updates the tab backgrounds, redraws the chart from
     * timeSetting when one exists, and hides the soft keyboard.
     */
    private void onWorkdayTabSelected(final Void void1) {
        this.workdayMode = true;
        this.updateBackgrounds();
        if (this.timeSetting != null) {
            this.applyTimeSetting(this.timeSetting);
        }
        KeyboardUtils.hideKeyboard(this.binding.getRoot());
    }

    /**
     * Vacation counterpart of onWorkdayTabSelected; only the value of workdayMode differs.
     */
    private void onVacationTabSelected(final Void void1) {
        this.workdayMode = false;
        this.updateBackgrounds();
        if (this.timeSetting != null) {
            this.applyTimeSetting(this.timeSetting);
        }
        KeyboardUtils.hideKeyboard(this.binding.getRoot());
    }

    private void onSplitHelpClicked(final View view) {
        this.showSplitHelp();
    }

    private void onTemperatureClicked(final View view) {
        this.showTemperaturePicker();
    }

    /**
     * Does nothing when Program is already active. Otherwise it clears any open-window timeout,
     * sends the mode together with the subclass's selected mode, and redraws. The snackbar shows
     * only when the mode differs from the last one announced.
     */
    private void onProgramClicked(final View view) {
        if (this.workMode == WorkMode.Program) {
            return;
        }
        this.workMode = WorkMode.Program;
        this.resetOpenWindow();
        this.scheduleController.setWorkMode(this.online, this.workMode.getModeString(), this.getSelectedWorkMode());
        this.updateUi(this.online, this.workMode);
        if (this.lastWorkMode != this.workMode) {
            this.lastWorkMode = this.workMode;
            this.showSnackbar(this.getString(R.string.DEVICE_ChangeSettings));
        }
    }

    /**
     * Same steps as onProgramClicked for Manual; here the open-window timeout is cleared before
     * workMode changes, and resetOpenWindow does not read workMode, so the order has no effect.
     */
    private void onManualClicked(final View view) {
        if (this.workMode == WorkMode.Manual) {
            return;
        }
        this.resetOpenWindow();
        this.workMode = WorkMode.Manual;
        this.scheduleController.setWorkMode(this.online, this.workMode.getModeString(), this.getSelectedWorkMode());
        this.updateUi(this.online, this.workMode);
        if (this.lastWorkMode != this.workMode) {
            this.lastWorkMode = this.workMode;
            this.showSnackbar(this.getString(R.string.DEVICE_ChangeSettings));
        }
    }

    /**
     * Vacation counterpart of the other mode handlers; getWorkModeLabel shows this mode with the
     * antifreeze text.
     */
    private void onVacationClicked(final View view) {
        if (this.workMode == WorkMode.Vacation) {
            return;
        }
        this.resetOpenWindow();
        this.workMode = WorkMode.Vacation;
        this.scheduleController.setWorkMode(this.online, this.workMode.getModeString(), this.getSelectedWorkMode());
        this.updateUi(this.online, this.workMode);
        if (this.lastWorkMode != this.workMode) {
            this.lastWorkMode = this.workMode;
            this.showSnackbar(this.getString(R.string.DEVICE_ChangeSettings));
        }
    }

    /**
     * Flips the power icon first and then sends its new state, so the controller gets the toggled
     * value. updateUi then resets the icon from the controller's status, and the snackbar shows on
     * every toggle.
     */
    private void onPowerToggleClicked(final View view) {
        this.binding.powerButton.switchState();
        this.resetOpenWindow();
        this.scheduleController.setEnabled(this.binding.powerButton.isIconEnabled());
        this.updateUi(this.online, this.workMode);
        this.showSnackbar(this.getString(R.string.DEVICE_ChangeSettings));
    }

    /**
     * Turns intervals dragged on the chart back into pairs of formatted start/end strings, stores
     * them through applyRanges, and refreshes the comfort/eco texts. A null list does nothing, and
     * entries that are null or do not hold exactly two values are skipped.
     */
    private void applyChartRanges(final List<List<Integer>> list) {
        final ArrayList<List<String>> ranges = new ArrayList<List<String>>();
        if (list != null) {
            for (final List<Integer> interval : list) {
                if (interval != null) {
                    if (interval.size() != 2) {
                        continue;
                    }
                    Integer value = interval.get(0);
                    Integer value2 = interval.get(1);
                    // Minute 1440 or above wraps to 0, so an end at midnight is stored as 0 again,
                    // the reverse of the 0-to-1440 step in applyTimeSetting.
                    if (value >= 1440) {
                        value = 0;
                    }
                    if (value2 >= 1440) {
                        value2 = 0;
                    }
                    // The start goes through ScheduleUtils.adjustStart along with the end and the
                    // chart step; the end is formatted unchanged.
                    final Integer roundToStep = ScheduleUtils.adjustStart(value, value2, this.approxType);
                    ranges.add(Arrays.asList(this.thermostatChart.formatHourLabel(roundToStep), this.thermostatChart.formatHourLabel(value2)));
                }
            }
            // Pads the list to two entries with nulls because applyRanges ignores any list whose
            // size is not 2; one interval becomes [range, null], while more than two intervals
            // leave the list longer and nothing is stored.
            if (ranges.size() < 1) {
                ranges.add(null);
            }
            if (ranges.size() < 2) {
                ranges.add(null);
            }
            this.applyRanges(ranges);
            this.updateTemperatureTexts(true);
        }
    }

    /**
     * For a device of type code 6, sets the open-window timeout to 0 before a user change is sent;
     * device must be non-null here.
     */
    private void resetOpenWindow() {
        final BaseDevice localBaseDevice = this.device.getLocalBaseDevice();
        if (this.device.getLocalBaseDevice().getType() == 6) {
            ((OpenWindow) localBaseDevice).setOpenWindowModeTimeout(0);
        }
    }

    /**
     * Workdays button: border and point when today is a workday and that tab is viewed, point only
     * when today is a workday but vacation is viewed, border only when it is viewed on a
     * non-workday, otherwise the plain theme lead color.
     */
    private void updateBackgrounds() {
        int workdayBackground;
        if (this.workdaySelected && this.workdayMode) {
            workdayBackground = R.drawable.bottom_border_with_point;
        } else if (this.workdaySelected) {
            workdayBackground = R.drawable.point_without_border;
        } else if (this.workdayMode) {
            workdayBackground = R.drawable.bottom_border;
        } else {
            workdayBackground = 0;
        }
        // A resource id of 0 marks the plain case, which is painted with the theme color instead
        // of a drawable.
        if (0 != workdayBackground) {
            this.binding.workdaysButton.setBackground(ContextCompat.getDrawable(this.getContext(), workdayBackground));
        } else {
            this.binding.workdaysButton.setBackgroundColor(ContextCompat.getColor(this.getContext(), ThemeHelper.resolveResourceId(this.getContext(), R.attr.themeLeadColor)));
        }
        // The holidays button mirrors the workdays one: border and point when today is not a
        // workday and vacation is viewed, point when the workday tab is viewed, border when
        // vacation is viewed on a workday, and plain when the workday tab is viewed on a workday.
        final int holidayBackground = (!this.workdaySelected) ? (this.workdayMode ? R.drawable.point_without_border : R.drawable.bottom_border_with_point) : (this.workdayMode ? 0 : R.drawable.bottom_border);
        final Button holidaysButton = this.binding.holidaysButton;
        if (0 != holidayBackground) {
            holidaysButton.setBackground(ContextCompat.getDrawable(this.getContext(), holidayBackground));
        } else {
            holidaysButton.setBackgroundColor(ContextCompat.getColor(this.getContext(), ThemeHelper.resolveResourceId(this.getContext(), R.attr.themeLeadColor)));
        }
    }

    /**
     * For an OpenWindow device in open-window mode, shows the pause control and the open-window
     * indicator and hides the heat indicator, and does the reverse otherwise. For any other device
     * it only hides the pause control.
     */
    private void updateOpenWindowVisibility() {
        final BaseDevice localBaseDevice = (this.device != null) ? this.device.getLocalBaseDevice() : null;
        if (localBaseDevice instanceof OpenWindow) {
            final boolean hasOpenWindowMode = ((OpenWindow) localBaseDevice).hasOpenWindowMode();
            this.binding.seekArc.setVisiblePause(hasOpenWindowMode);
            if (hasOpenWindowMode) {
                this.binding.openWindowIndicator.setVisibility(View.VISIBLE);
                this.binding.arcChart.setVisibleHeatIndicator(false);
            } else {
                this.binding.openWindowIndicator.setVisibility(View.GONE);
                this.binding.arcChart.setVisibleHeatIndicator(true);
            }
        } else {
            this.binding.seekArc.setVisiblePause(false);
        }
    }

    /**
     * Shows a dismissable dialog that explains how to split an interval; nothing is shown without
     * an attached activity.
     */
    private void showSplitHelp() {
        if (this.getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setMessage(R.string.DEVICE_AlertHowToSplitIntervalMessage);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.ALERT_ButtonOk, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int n) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Skipped when the fragment has no view; -1 is Snackbar's short duration.
     */
    private void showSnackbar(final String s) {
        if (this.getView() != null) {
            (this.snackbar = Snackbar.make(this.getView(), s, -1)).show();
        }
    }

    /**
     * Maps the thermostat's step to the chart's step; any value other than HALF_HOUR gives HOUR.
     */
    private ArcChartBinder.TimeStep toApproxType(final Thermostat thermostat) {
        switch (thermostat.getApproxType()) {
            default:
                return ArcChartBinder.TimeStep.HOUR;
            case HALF_HOUR:
                return ArcChartBinder.TimeStep.HALF_HOUR;
            case HOUR:
                return ArcChartBinder.TimeStep.HOUR;
        }
    }

    /**
     * Always returns the program-mode string id. Its real work is the side effect of highlighting
     * the comfort or eco container for the current program mode. The mode comes from ProgramMode
     * for a device and from the group otherwise, and is Unknown when neither is set; without a
     * context nothing is drawn.
     */
    protected int getProgramModeLabel() {
        ProgramMode.Mode mode = ProgramMode.Mode.Unknown;
        if (this.device != null) {
            mode = ProgramMode.getProgramMode(this.currentHouse, this.device);
        } else if (this.group != null) {
            mode = this.group.getProgramMode();
        }
        if (this.getContext() != null) {
            // Any mode other than Econom or Comfort returns at once and leaves backgrounds and
            // icon colors as they were; the two known modes also recolor the highlighted and
            // dimmed icons.
            switch (mode) {
                default:
                    return R.string.DEVICE_ProgramMode;
                case Econom:
                    this.binding.comfortContainer.setBackground(null);
                    this.binding.ecoContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.round_corner_orange));
                    break;
                case Comfort:
                    this.binding.comfortContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.round_corner_orange));
                    this.binding.ecoContainer.setBackground(null);
                    break;
            }
            this.binding.highlightedIcon.setColorFilter(this.getResources().getColor(ThemeHelper.resolveResourceId(this.getContext(), R.attr.primaryColor)));
            this.binding.dimmedIcon.setColorFilter(this.getResources().getColor(R.color.GrayLight));
            return R.string.DEVICE_ProgramMode;
        }
        return R.string.DEVICE_ProgramMode;
    }

    /**
     * Strips every square bracket and splits on commas with any spaces around them, so "[06:00,
     * 08:00, 17:00, 22:00]" gives four strings. A string that is empty after stripping gives an
     * empty list, and a null input throws.
     */
    protected List<String> parseTimeRanges(final String s) {
        final ArrayList<String> list = new ArrayList<String>();
        final String replaceAll = s.replaceAll("\\[|\\]", "");
        if (!replaceAll.isEmpty()) {
            final List<String> asList = Arrays.asList(replaceAll.split("\\s*,\\s*"));
            list.clear();
            list.addAll(asList);
        }
        return list;
    }

    /**
     * With no device, as for a group without devices, the vacation button stays visible.
     */
    protected boolean hasVacationSupport() {
        if (this.device == null) {
            return true;
        }
        return this.device.getLocalBaseDevice().hasVacationMode();
    }

    /**
     * Writes the comfort and eco values into the device and shows both as degrees; device must be
     * non-null.
     */
    @Override
    public void setTemperatures(final int chartTemperatureComfort, final int chartTemperatureEconomical) {
        this.device.setChartTemperatureComfort(chartTemperatureComfort);
        this.device.setChartTemperatureEconomical(chartTemperatureEconomical);
        this.binding.comfortTemperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, chartTemperatureComfort));
        this.binding.ecoTemperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, chartTemperatureEconomical));
    }

    /**
     * Fills the builder with the picker dialog, seeded with the current comfort and eco values;
     * Save passes the picked values on through onTemperaturePicked.
     */
    protected void buildTemperatureDialog(final AlertDialog.Builder builder) {
        final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.temperature_dialog, (ViewGroup) null);
        builder.setView(inflate);
        final CustomPicker customPicker = inflate.findViewById(R.id.temperature_picker);
        customPicker.setValues(this.getComfortTemperature(), this.getEcoTemperature());
        builder.setPositiveButton(R.string.DEVICE_ButtonSave, (dialog, which) -> {
            onTemperaturePicked(customPicker, dialog, which);
        });
    }

    /**
     * Draws today's schedule of an EcoSmart25 as a step line on axes of 0 to 24 hours and 0 to 50,
     * with a marker at the device's current time; tapping the graph opens the schedule screen. The
     * local device must be an EcoSmart25 or the cast throws.
     */
    public void setupChart() {
        this.binding.temperatureGraph.getViewport().setYAxisBoundsManual(true);
        this.binding.temperatureGraph.getViewport().setMinY(0.0);
        this.binding.temperatureGraph.getViewport().setMaxY(50.0);
        this.binding.temperatureGraph.getViewport().setXAxisBoundsManual(true);
        this.binding.temperatureGraph.getViewport().setMinX(0.0);
        this.binding.temperatureGraph.getViewport().setMaxX(24.0);
        this.binding.temperatureGraph.getGridLabelRenderer().setHighlightZeroLines(false);
        this.binding.temperatureGraph.getGridLabelRenderer().setGridColor(this.getResources().getColor(R.color.colorGray));
        this.binding.temperatureGraph.getGridLabelRenderer().setHorizontalLabelsColor(this.getResources().getColor(R.color.colorGray));
        this.binding.temperatureGraph.getGridLabelRenderer().setVerticalLabelsColor(this.getResources().getColor(R.color.colorGray));
        this.binding.temperatureGraph.getGridLabelRenderer().setTextSize(30.0f);
        this.binding.temperatureGraph.getGridLabelRenderer().setHumanRounding(false);
        this.binding.temperatureGraph.getGridLabelRenderer().setNumVerticalLabels(6);
        this.binding.temperatureGraph.getGridLabelRenderer().setNumHorizontalLabels(5);
        this.binding.temperatureGraph.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.RIGHT);
        // X labels are formatted as times by ScheduleUtils, and Y labels use the default number
        // format.
        this.binding.temperatureGraph.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter() {
            public String formatLabel(double value, final boolean isValueX) {
                if (isValueX) {
                    return ScheduleUtils.formatTime(value);
                }
                return super.formatLabel(value, isValueX);
            }
        });
        // Clearing the old series first lets the chart be rebuilt without stacking lines on top of
        // each other.
        this.binding.temperatureGraph.getSeries().clear();
        final EcoSmart25 ecoSmart25 = (EcoSmart25) this.device.getLocalBaseDevice();
        // Uses the device clock when the device has a date, otherwise the phone's current date.
        final int dayOfWeekIndex = ScheduleUtils.dayOfWeekIndex((ecoSmart25.getDeviceDate() != null) ? ecoSmart25.getDeviceDate() : new Date());
        int previousDayIndex;
        // The previous day wraps around, so index 0 gives 6; the line then starts from the value
        // left over at the end of that day.
        if (dayOfWeekIndex != 0) {
            previousDayIndex = dayOfWeekIndex - 1;
        } else {
            previousDayIndex = 6;
        }
        final double minutesToHours = ScheduleUtils.minutesToHours(ScheduleUtils.minutesOfDay(ecoSmart25.getDeviceDate()));
        // The last point of the previous day gives the temperature at midnight and the marker's
        // default value.
        final DataPoint lastPoint = ScheduleUtils.findLastPoint(ecoSmart25.getChartData(), previousDayIndex);
        // A one-element array lets the loop replace the marker point; it starts at the current
        // time with the previous day's value.
        final DataPoint[] currentPoint = {null};
        currentPoint[0] = new DataPoint(minutesToHours, lastPoint.getY());
        final ArrayList<DataPoint> dataPoints = ScheduleUtils.toDataPoints(ecoSmart25.getChartData(), dayOfWeekIndex);
        DataPoint[] array;
        if (!dataPoints.isEmpty()) {
            // Two slots per point plus the start point and a closing point: 3 points fill 8 slots
            // as [last, (x1,lastY), p1, (x2,y1), p2, (x3,y2), p3, (end,y3)].
            array = new DataPoint[dataPoints.size() * 2 + 2];
            array[0] = lastPoint;
            int index = 1;
            double previousY = lastPoint.getY();
            // Each point is preceded by a point at the same x holding the previous value, giving a step line
            for (final DataPoint point : dataPoints) {
                final int stepIndex = index + 1;
                array[index] = new DataPoint(point.getX(), previousY);
                final int nextIndex = stepIndex + 1;
                array[stepIndex] = point;
                previousY = point.getY();
                index = nextIndex;
                // The marker takes the value of the last point, in list order, whose time lies
                // before the current time.
                if (minutesToHours > point.getX()) {
                    currentPoint[0] = new DataPoint(minutesToHours, point.getY());
                }
            }
            // Closes the line at the x for minute 1440 with the value of the day's last point.
            array[index] = new DataPoint(ScheduleUtils.minutesToHours(1440), dataPoints.get(-1 + dataPoints.size()).getY());
        } else {
            // With no points for today, a flat line at the previous day's last value spans the
            // whole day.
            array = new DataPoint[]{new DataPoint(0.0, lastPoint.getY()), new DataPoint(ScheduleUtils.minutesToHours(1440), lastPoint.getY())};
        }
        final LineGraphSeries<DataPoint> lineSeries = new LineGraphSeries<>(array);
        this.binding.temperatureGraph.addSeries(lineSeries);
        lineSeries.setColor(this.getResources().getColor(R.color.Orange));
        lineSeries.setDrawBackground(true);
        lineSeries.setBackgroundColor(this.getResources().getColor(R.color.OrangeTransparent));
        // Two point series draw the same marker point, one opaque with size 12 and one in the
        // transparent color.
        final PointsGraphSeries<DataPoint> pointSeries = new PointsGraphSeries<>(currentPoint);
        final BaseSeries<DataPoint> highlightSeries = new PointsGraphSeries<>(currentPoint);
        this.binding.temperatureGraph.addSeries(pointSeries);
        this.binding.temperatureGraph.addSeries(highlightSeries);
        pointSeries.setColor(this.getResources().getColor(R.color.Orange));
        pointSeries.setSize(12.0f);
        highlightSeries.setColor(this.getResources().getColor(R.color.OrangeTransparent));
        this.binding.temperatureGraph.setOnClickListener(view -> {
            onHistoryClicked(view);
        });
    }

    /**
     * Pairs consecutive strings into windows, so [06:00, 08:00, 17:00, 22:00] gives two windows.
     * The list must hold an even count, or list2.get(i + 1) throws.
     */
    protected void fillRanges(final List<TimeWindow> list, final List<String> list2) {
        list.clear();
        for (int i = 0; i < list2.size(); i += 2) {
            list.add(new TimeWindow(list2.get(i), list2.get(i + 1)));
        }
    }

    /**
     * Wires the tab, help, temperature, mode and power buttons, picks the starting tab from the
     * house's workday settings, builds the arc chart, and draws the stored schedule. It has to run
     * before anything touches thermostatChart.
     */
    protected void initViews() {
        this.binding.temperatureText.setTypeface(Typeface.DEFAULT_BOLD);
        this.updateBackgrounds();
        com.jakewharton.rxbinding.view.RxView.clicks(this.binding.workdaysButton).subscribe(void1 -> {
            onWorkdayTabSelected(void1);
        });
        com.jakewharton.rxbinding.view.RxView.clicks(this.binding.holidaysButton).subscribe(void1 -> {
            onVacationTabSelected(void1);
        });
        this.binding.splitHelpButton.setOnClickListener(view -> {
            onSplitHelpClicked(view);
        });
        this.binding.temperatureSettingsButton.setOnClickListener(view -> {
            onTemperatureClicked(view);
        });
        // Starts on the workday tab; the house lookup below may switch both flags to vacation.
        this.workdaySelected = true;
        this.workdayMode = true;
        try {
            final int houseId;
            // The house id comes from the device, else the group, and is 0 when neither is set.
            if (this.device != null) {
                houseId = this.device.house;
            } else if (this.group != null) {
                houseId = this.group.house;
            } else {
                houseId = 0;
            }
            currentHouse = DatabaseHelper2.getInstance().getHouseDao().queryForId(houseId);
            if (this.currentHouse != null && this.currentHouse.workdays != null) {
                // Without custom workdays, the tab follows the weekday of the device date: Joda's
                // Monday=1..Sunday=7 becomes 0..6, and a day listed in the house's vacations
                // starts on the vacation tab. With custom workdays, the stored currentDay string
                // decides.
                if (!this.currentHouse.workdays.isCustom()) {
                    // This reads the local device's date, so a group with no devices keeps the
                    // defaults.
                    if (this.device != null) {
                        final org.joda.time.base.AbstractDateTime deviceTime = new org.joda.time.DateTime(this.device.getLocalBaseDevice().getDeviceDate());
                        if (this.currentHouse.workdays.vacations.contains(deviceTime.getDayOfWeek() - 1)) {
                            this.workdaySelected = false;
                            this.workdayMode = false;
                        }
                    }
                } else {
                    // Only the exact string "workday" selects the workday tab; any other value
                    // selects vacation.
                    this.workdaySelected = this.currentHouse.workdays.currentDay.equals("workday");
                    this.workdayMode = this.workdaySelected;
                }
            }
        } catch (SQLException ex) {
            // A database error only prints, and the tab stays on the workday defaults.
            ex.printStackTrace();
        }
        // For a thermostat, the heating state and current temperature are shown right away, before
        // updateUi runs.
        if (this.device != null && this.device.getLocalBaseDevice() instanceof Thermostat) {
            final Thermostat thermostat = (Thermostat) this.device.getLocalBaseDevice();
            this.binding.seekArc.setIsHeating(thermostat.isHeating());
            this.binding.temperatureText.setTypeface(FontLoader.loadFont(this.getContext()));
            this.binding.temperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, thermostat.getTemperature()));
        }
        this.binding.programModeButton.setOnClickListener(view -> {
            this.onProgramClicked(view);
        });
        this.binding.manualModeButton.setOnClickListener(view -> {
            this.onManualClicked(view);
        });
        this.binding.vacationModeButton.setOnClickListener(view -> {
            this.onVacationClicked(view);
        });
        // Hides the vacation button for a device that has no vacation mode.
        if (!this.hasVacationSupport()) {
            this.binding.vacationModeButton.setVisibility(View.GONE);
        }
        this.binding.powerButton.setOnClickListener(view -> {
            this.onPowerToggleClicked(view);
        });
        // A drag on the chart shows the snackbar, clears any open-window timeout, then stores the
        // new ranges. The chart is assigned here, before applyTimeSetting below uses it.
        this.thermostatChart = new ArcChartBinder(this.binding.getRoot()) {
            @Override
            public void onIntervalsChanged(final ArcChart arcChart, final List<List<Integer>> list) {
                ModuleControlFragment.this.showSnackbar(ModuleControlFragment.this.getString(R.string.DEVICE_ChangeSettings));
                ModuleControlFragment.this.resetOpenWindow();
                ModuleControlFragment.this.applyChartRanges(list);
            }
        };
        // EcoSmart25 devices skip the arc schedule. For other devices, if either stored schedule
        // is empty, both are reset to their defaults first and then drawn.
        if (this.timeSetting != null && this.device != null && !(this.device.getLocalBaseDevice() instanceof EcoSmart25)) {
            final List<List<String>> workdayTimeRange = this.timeSetting.getWorkdayTimeRange();
            if (CollectionUtils.isNullOrEmpty(this.timeSetting.getVacationTimeRange()) || CollectionUtils.isNullOrEmpty(workdayTimeRange)) {
                this.resetToDefaultRanges();
            }
            this.applyTimeSetting(this.timeSetting);
        }
        this.updateOpenWindowVisibility();
    }

    protected void updateRangeSums() {
        int n;
        if (this.currentRanges.size() < 2) {
            n = 1;
        } else {
            n = 0;
        }
        if (n != 0 && !this.currentRanges.isEmpty()) {
            int n2 = 0;
            for (final TimeWindow timeWindow : this.currentRanges) {
                n2 = n2 + timeWindow.getDurationMinutes() + 60;
            }
            final int n3 = n2 + 60;
        }
    }

    /**
     * Recolors the tabs and loads into the adapter the schedule for today's kind: workdays when
     * workdaySelected is set, vacations otherwise.
     */
    protected void refreshWorkdayState() {
        this.updateBackgrounds();
        TimeRangeKind currentRangeKind;
        if (this.workdaySelected) {
            currentRangeKind = TimeRangeKind.Workdays;
        } else {
            currentRangeKind = TimeRangeKind.Vacations;
        }
        this.switchRangeKind(currentRangeKind);
    }

    /**
     * True for 5 through 55 inclusive, so 0 and 60 are both rejected.
     */
    protected boolean isValidMinute(final int n) {
        return n >= 5 && n <= 55;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Looks up the device, or the group when deviceId is 0, hands it to the controller, and
        // titles the action bar. Any failure leaves an empty Device in place so later code has
        // one. lastWorkMode and the schedules are loaded either way.
        super.onCreate(bundle);
        String name = null;
        try {
            if (this.deviceId != 0) {
                this.device = this.deviceRepository.findDeviceById(this.deviceId);
                this.scheduleController.setDevice(this.device);
                name = this.device.name;
            } else if (this.groupId != 0) {
                final Group group = this.groupRepository.findGroupById(this.groupId);
                this.group = group;
                name = group.name;
                this.scheduleController.onGroupSelected(group);
            }
            if (name != null && this.getActivity() != null) {
                final androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(name);
                }
            }
        } catch (Exception ex) {
            this.device = new Device();
            ex.printStackTrace();
        }
        // workMode starts Unknown, so the first click on the device's current mode still sends it,
        // but no snackbar shows because lastWorkMode already equals it.
        this.lastWorkMode = this.scheduleController.getWorkMode2();
        this.loadRanges();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        // Groups get no settings menu. For a device, each icon is mutated so that tinting it with
        // the theme text color leaves the shared drawable untouched, and the loop stops once the
        // fragment has no context. Item 1 is always hidden, so the menu must hold at least two
        // items.
        if (this.group == null) {
            menuInflater.inflate(R.menu.fragment_control_settings, menu);
            for (int i = 0; i < menu.size(); ++i) {
                final Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    if (this.getContext() == null) {
                        break;
                    }
                    icon.mutate();
                    icon.setColorFilter(this.getResources().getColor(ThemeHelper.resolveResourceId(this.getContext(), R.attr.primaryTextColor)), PorterDuff.Mode.SRC_ATOP);
                }
            }
            menu.getItem(1).setVisible(false);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated; the check skips a fragment that never
        // registered.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Settings opens the thermostat settings screen for a device through EventBus; the item
        // counts as handled for a group too, though nothing opens.
        if (menuItem.getItemId() == R.id.action_settings) {
            if (this.device != null) {
                final ThermoregulatorSettingsFragment settingsFragment = new ThermoregulatorSettingsFragmentBuilder(this.device.getId()).build();
                EventBus.getDefault().post(new ThirdRoute(settingsFragment));
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        // Restores the title on return. The group name wins when both are set, which happens when
        // loadRanges took a group's first device.
        super.onResume();
        if (this.group != null) {
            ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(this.group.name);
        } else if (this.device != null) {
            ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(this.device.name);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_module_control;
    }

    /**
     * Saves up to the first two displayed windows, as strings, into the schedule for today's kind
     * (workdaySelected, not the viewed tab); a missing window is passed as null.
     */
    protected void saveRanges() {
        final int size = this.currentRanges.size();
        List<String> second = null;
        List<String> first;
        if (size > 0) {
            first = this.currentRanges.get(0).toStrings();
        } else {
            first = null;
        }
        if (this.currentRanges.size() > 1) {
            second = this.currentRanges.get(1).toStrings();
        }
        if (this.workdaySelected) {
            this.saveWorkdayRanges(first, second);
        } else {
            this.saveVacationRanges(first, second);
        }
    }

    /**
     * Updates the record, stores it in the database, then sends the ranges to the controller; a
     * database error is only printed, and the controller still receives the ranges.
     */
    protected void saveVacationRanges(final List<String> list, final List<String> list2) {
        this.timeSetting.setVacationTimeRange(list, list2);
        try {
            DatabaseHelper2.getInstance().getTimeSettingDao().createOrUpdate(this.timeSetting);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        this.scheduleController.setVacationRanges(list, list2);
    }

    @Override
    public void onStart() {
        // Gives the adapter the current activity each time the fragment starts.
        super.onStart();
        this.rangeAdapter.setActivity(this.getActivity());
        this.updateRangeSums();
    }

    @Override
    protected void initView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.setHasOptionsMenu(true);
        this.initViews();
        this.refreshDeviceState();
    }

    /**
     * Workday counterpart of saveVacationRanges, with the same order of steps and the same error
     * handling.
     */
    protected void saveWorkdayRanges(final List<String> list, final List<String> list2) {
        this.timeSetting.setWorkdayTimeRange(list, list2);
        try {
            DatabaseHelper2.getInstance().getTimeSettingDao().createOrUpdate(this.timeSetting);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        this.scheduleController.setWorkDayRanges(list, list2);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // Registers for Counter2 updates. The isRegistered check prevents a second registration
        // when the view is recreated, and an EventBusException is printed instead of thrown.
        super.onViewCreated(view, bundle);
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Subclass hook that receives the comfort value and then the eco value, from the picker or
     * from the 29/28 defaults in resetToDefaultRanges.
     */
    protected abstract void setTemperatures2(final int p0, final int p1);

    /**
     * Stores the two ranges for the viewed tab (workdayMode) in timeSetting in memory and sends
     * them to the controller. Nothing is written to the database here, and the call is ignored
     * when the list's size is not 2 or there is no timeSetting.
     */
    public void applyRanges(final List<List<String>> list) {
        if (list != null && list.size() == 2 && this.timeSetting != null) {
            if (this.workdayMode) {
                this.timeSetting.setWorkdayTimeRange(list.get(0), list.get(1));
                this.scheduleController.setWorkDayRanges(list.get(0), list.get(1));
            } else {
                this.timeSetting.setVacationTimeRange(list.get(0), list.get(1));
                this.scheduleController.setVacationRanges(list.get(0), list.get(1));
            }
        }
    }

    @Override
    public void showFloorTemp(final Integer value) {
        if (this.thermostatChart != null) {
            this.thermostatChart.setValue(value);
        }
    }

    /**
     * Appends windows until currentRanges holds two; with three windows the third is dropped.
     */
    protected void addRanges(final List<TimeWindow> list) {
        for (final TimeWindow range : list) {
            if (this.currentRanges.size() >= 2) {
                break;
            }
            this.currentRanges.add(range);
        }
    }

    /**
     * Keeps any stored schedule and fills only an empty one with TimeSetting's default. It then
     * sends the first two ranges of each schedule to the controller and writes them back into
     * timeSetting, so any range after the second is dropped. Finally, comfort and eco are set to
     * 29 and 28 through setTemperatures2. Nothing happens without a timeSetting.
     */
    public void resetToDefaultRanges() {
        if (this.timeSetting != null) {
            List<List<String>> list = this.timeSetting.getWorkdayTimeRange();
            if (CollectionUtils.isNullOrEmpty(list)) {
                list = TimeSetting.getDefaultWorkTimeRange();
            }
            List<String> workStart;
            if (list.size() > 0) {
                workStart = list.get(0);
            } else {
                workStart = null;
            }
            List<String> workEnd;
            if (list.size() > 1) {
                workEnd = list.get(1);
            } else {
                workEnd = null;
            }
            this.scheduleController.setWorkDayRanges(workStart, workEnd);
            this.timeSetting.setWorkdayTimeRange(workStart, workEnd);
            final List<List<String>> vacationTimeRange = this.timeSetting.getVacationTimeRange();
            List<List<String>> vacationTimeRange2;
            if (CollectionUtils.isNullOrEmpty(vacationTimeRange)) {
                vacationTimeRange2 = TimeSetting.getDefaultVacationTimeRange();
            } else {
                vacationTimeRange2 = vacationTimeRange;
            }
            List<String> vacationStart;
            if (vacationTimeRange2.size() > 0) {
                vacationStart = vacationTimeRange2.get(0);
            } else {
                vacationStart = null;
            }
            List<String> vacationEnd = null;
            if (vacationTimeRange2.size() > 1) {
                vacationEnd = vacationTimeRange2.get(1);
            }
            this.scheduleController.setVacationRanges(vacationStart, vacationEnd);
            this.timeSetting.setVacationTimeRange(vacationStart, vacationEnd);
            this.setTemperatures2(29, 28);
        }
    }

    /**
     * Shows or hides the temperature settings button; updateUi shows it only in Program mode and
     * only for devices that are not type code 6.
     */
    protected void setAddButtonVisibility(final int visibility) {
        this.binding.temperatureSettingsButton.setVisibility(visibility);
    }

    /**
     * For a thermostat, sets the arc's limits and position from its min, max and current
     * temperature; for a group, from its extreme temperatures and current value. Any other device
     * leaves the arc as it is.
     */
    protected void updateTemperatureView(final WorkMode workMode) {
        if (this.device != null && this.device.getLocalBaseDevice() instanceof Thermostat) {
            final Thermostat thermostat = (Thermostat) this.device.getLocalBaseDevice();
            this.binding.seekArc.setMin(thermostat.getMinTemperature());
            this.binding.seekArc.setMax(thermostat.getMaxTemperature());
            this.binding.seekArc.setProgress(thermostat.getTemperature());
            this.binding.temperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, thermostat.getTemperature()));
        } else if (this.group != null) {
            final Pair<Integer, Integer> extremTemp = this.group.getExtremTemp();
            this.binding.seekArc.setMin((Integer) extremTemp.first);
            this.binding.seekArc.setMax((Integer) extremTemp.second);
            this.binding.seekArc.setProgress(this.group.getCurrentTemperature());
        }
    }

    protected void refreshDeviceState() {
        // Does nothing without a device. It loads today's schedule kind; for a device that is not
        // enabled, it shows the lost notice and disables the arc, the controls and the mode icons
        // before updateUi redraws. The info block is shown only for an enabled single device,
        // never for a group.
        if (this.device == null) {
            return;
        }
        this.refreshWorkdayState();
        final boolean enabled = this.device.isEnabled();
        this.binding.deviceInfoContainer.setVisibility((enabled && this.group == null) ? View.VISIBLE : View.GONE);
        this.binding.deviceLostContainer.setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (!enabled) {
            this.binding.modeText.setText(R.string.HOME_SETTINGS_NotificationsDeviceLost);
            this.binding.seekArc.setEnabled(false);
            ViewUtils.setEnabledRecursively(this.binding.controlsContainer, false);
            this.binding.powerButton.setIconEnabled(false);
            this.binding.manualModeButton.setIconEnabled(false);
            this.binding.programModeButton.setIconEnabled(false);
            this.binding.vacationModeButton.setIconEnabled(false);
        }
        this.updateUi(this.online, this.workMode);
    }

    /**
     * Picks the schedule record: the device's own, or for a group the first device's, which also
     * becomes device. It gives the controller the device clock as the start time, fills the
     * workday and vacation lists from the stored strings, and caches online. An empty stored
     * string leaves the old list contents in place.
     */
    protected void loadRanges() {
        if (this.device == null) {
            if (this.group != null && this.group.devicesList != null && this.group.devicesList.size() > 0) {
                this.device = this.group.devicesList.get(0);
                this.timeSetting = this.scheduleController.getTimeSetting(this.device);
            }
        } else {
            this.timeSetting = this.scheduleController.getTimeSetting(this.device);
        }
        if (this.device != null) {
            final BaseDevice localBaseDevice = this.device.getLocalBaseDevice();
            if (localBaseDevice != null) {
                // Joda treats a null instant as the current time, so a device without a date
                // starts at now.
                this.scheduleController.setStartTime(new org.joda.time.DateTime(localBaseDevice.getDeviceDate()));
            }
        }
        if (this.timeSetting != null) {
            final List<String> stringRanges = this.parseTimeRanges(this.timeSetting.getWorkdayTimeRangeString());
            if (!stringRanges.isEmpty()) {
                this.fillRanges(this.workdayRanges, stringRanges);
            }
            final List<String> stringRanges2 = this.parseTimeRanges(this.timeSetting.getVacationTimeRangeString());
            if (!stringRanges2.isEmpty()) {
                this.fillRanges(this.vacationRanges, stringRanges2);
            }
        }
        this.online = this.isOnline();
    }

    /**
     * Shows the picker dialog themed with the dialogStyle attribute; skipped when there is no
     * context.
     */
    protected void showTemperaturePicker() {
        if (this.getContext() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), ThemeHelper.resolveAttrValue(this.getContext(), R.attr.dialogStyle));
            this.buildTemperatureDialog(builder);
            builder.show();
        }
    }

    @Subscribe
    public void update(final Counter2 counter2) {
        if (this.device != null && !this.device.getLocalBaseDevice().isAllowUpdate()) {
            return;
        }
        this.loadRanges();
        this.refreshDeviceState();
    }

    /**
     * Saves the displayed windows back into the list for the old kind, then loads at most two
     * windows of the new kind and refreshes the adapter. currentRangeKind changes last, so the
     * save step uses the old kind; from None nothing is saved. Switching to the same kind reloads
     * what was just saved.
     */
    protected void switchRangeKind(final TimeRangeKind currentRangeKind) {
        switch (this.currentRangeKind) {
            case Workdays:
                this.workdayRanges.clear();
                this.workdayRanges.addAll(this.currentRanges);
                break;
            case Vacations:
                this.vacationRanges.clear();
                this.vacationRanges.addAll(this.currentRanges);
                break;
        }
        this.currentRanges.clear();
        this.rangeAdapter.clearFields();
        switch (currentRangeKind) {
            case Workdays:
                this.addRanges(this.workdayRanges);
                break;
            case Vacations:
                this.addRanges(this.vacationRanges);
                break;
        }
        this.rangeAdapter.notifyDataSetChanged();
        this.updateRangeSums();
        this.currentRangeKind = currentRangeKind;
    }

    /**
     * Takes the device's value first, then the group's, and returns 0 when neither is set.
     */
    protected int getComfortTemperature() {
        if (this.device != null) {
            return this.device.getChartTemperatureComfort();
        }
        if (this.group != null) {
            return this.group.getComfortTemperature();
        }
        return 0;
    }

    /**
     * Enables the controls only when the device is connected, accessible and switched on, and
     * lights each mode icon only for the active mode. Type code 6 devices keep the manual controls
     * and show the graph in Program mode; other devices swap the manual and program controls. The
     * live connection state comes from the controller, not from the online field.
     */
    protected void updateUi(final boolean onlineState, final WorkMode workMode) {
        final boolean deviceOnline = this.scheduleController.isConnected2();
        final boolean powerOn = this.scheduleController.isStatus2();
        final boolean powerToggleAllowed = this.scheduleController.isAccessible();
        this.binding.seekArc.setIsHeating(this.scheduleController.isHeating2());
        this.thermostatChart.setHeating(this.scheduleController.isHeating2());
        this.binding.powerButton.setIconEnabled(powerOn);
        // Power can be toggled whenever the device is connected and accessible, even while it is
        // off; the mode buttons, manual controls and chart also need power to be on.
        final boolean powerButtonEnabled = powerToggleAllowed & deviceOnline;
        this.binding.powerButton.setEnabled(powerButtonEnabled);
        final boolean controlsEnabled = powerOn & powerButtonEnabled;
        this.binding.manualModeButton.setEnabled(controlsEnabled);
        this.binding.programModeButton.setEnabled(controlsEnabled);
        this.binding.vacationModeButton.setEnabled(controlsEnabled);
        ViewUtils.setEnabledRecursively(this.binding.manualControls, controlsEnabled);
        ViewUtils.setEnabledRecursively(this.binding.arcContainer, controlsEnabled);
        this.thermostatChart.setChartEnabled(controlsEnabled);
        this.binding.manualModeButton.setIconEnabled(workMode == WorkMode.Manual && controlsEnabled);
        this.binding.programModeButton.setIconEnabled(workMode == WorkMode.Program && controlsEnabled);
        this.binding.vacationModeButton.setIconEnabled(workMode == WorkMode.Vacation && controlsEnabled);
        if (this.device != null && this.device.getType() == 6) {
            this.binding.manualControls.setVisibility(View.VISIBLE);
            this.binding.programControls.setVisibility(View.GONE);
            this.binding.temperatureGraph.setVisibility((workMode == WorkMode.Program) ? View.VISIBLE : View.GONE);
        } else {
            this.binding.temperatureGraph.setVisibility(View.GONE);
            this.binding.manualControls.setVisibility((workMode == WorkMode.Program) ? View.GONE : View.VISIBLE);
            this.binding.programControls.setVisibility((workMode == WorkMode.Program) ? View.VISIBLE : View.GONE);
            this.setAddButtonVisibility((workMode == WorkMode.Program) ? View.VISIBLE : View.GONE);
            this.binding.manualModeInfo.setVisibility((workMode == WorkMode.Program) ? View.GONE : View.VISIBLE);
        }
        final TextView modeText = this.binding.modeText;
        // When disconnected, the lost notice replaces the mode label and the mode buttons are
        // disabled whatever the earlier setting was.
        if (deviceOnline) {
            modeText.setText(this.getWorkModeLabel(workMode));
        } else {
            modeText.setText(this.getString(R.string.HOME_SETTINGS_NotificationsDeviceLost));
            this.binding.powerButton.setIconEnabled(false);
            this.binding.manualModeButton.setEnabled(false);
            this.binding.programModeButton.setEnabled(false);
            this.binding.vacationModeButton.setEnabled(false);
        }
        this.updateTemperatureView(workMode);
        // In Program mode the label is set once more, to the program-mode text, together with the
        // comfort/eco values.
        if (workMode == WorkMode.Program) {
            this.updateTemperatureTexts(deviceOnline);
        }
        // For an EcoSmart25 in Program mode the arc only shows the temperature, and a drag sends
        // nothing. Otherwise each finished drag shows the snackbar, clears any open-window
        // timeout, sends the value for the current mode, and redraws.
        if (this.device.getLocalBaseDevice() != null) {
            final Thermostat thermostat = (Thermostat) this.device.getLocalBaseDevice();
            if (thermostat instanceof EcoSmart25 && thermostat.getWorkMode() == WorkMode.Program) {
                this.binding.temperatureText.setTypeface(FontLoader.loadFont(this.getContext()));
                this.binding.temperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, thermostat.getTemperature()));
                this.binding.seekArc.setOnSeekArcChangeListener(null);
            } else {
                this.binding.seekArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
                    @Override
                    public void onStopTrackingTouch(final SeekArc seekArc) {
                        Log.e(ModuleControlFragment.this.logTag, "progress = " + seekArc.getProgress());
                        ModuleControlFragment.this.showSnackbar(ModuleControlFragment.this.getString(R.string.DEVICE_ChangeSettings));
                        final int progress = seekArc.getProgress();
                        ModuleControlFragment.this.resetOpenWindow();
                        // The value is sent with the field workMode, so a listener set earlier
                        // still uses the mode that is current when the drag ends.
                        ModuleControlFragment.this.scheduleController.setTemperature2(ModuleControlFragment.this.workMode, progress);
                        // onlineState is the value captured when this listener was attached.
                        ModuleControlFragment.this.updateUi(onlineState, ModuleControlFragment.this.workMode);
                    }

                    @Override
                    public void onPauseClick() {
                    }

                    @Override
                    public void onStartTrackingTouch(final SeekArc seekArc) {
                        // Starting a drag resets the update timeout on the local device when there
                        // is one, otherwise on the group.
                        if (ModuleControlFragment.this.device != null && ModuleControlFragment.this.device.getLocalBaseDevice() != null) {
                            ModuleControlFragment.this.device.getLocalBaseDevice().resetUpdateTimeout();
                        } else if (ModuleControlFragment.this.group != null) {
                            ModuleControlFragment.this.group.resetUpdateTimeout();
                        }
                    }

                    @Override
                    public void onProgressChanged(final SeekArc seekArc, final int progress, final boolean fromUser) {
                        ((DashboardDetailBinding) ModuleControlFragment.this.binding).temperatureText.setTypeface(FontLoader.loadFont(ModuleControlFragment.this.getContext()));
                        ((DashboardDetailBinding) ModuleControlFragment.this.binding).temperatureText.setText(ModuleControlFragment.this.getString(R.string.PLACEHOLDER_degree, progress));
                    }
                });
            }
            // In Program mode a press on the arc (action 0, ACTION_DOWN) opens the schedule
            // screen; returning false still lets the arc handle the touch itself.
            if (thermostat.getWorkMode() == WorkMode.Program) {
                this.binding.seekArc.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(final View view, final MotionEvent motionEvent) {
                        if (motionEvent.getAction() == 0) {
                            final HeatingScheduleFragment scheduleFragment = HeatingScheduleFragment.newInstance(ModuleControlFragment.this.deviceId);
                            EventBus.getDefault().post(new ThirdRoute(scheduleFragment));
                        }
                        return false;
                    }
                });
            } else {
                this.binding.seekArc.setOnTouchListener((View.OnTouchListener) null);
            }
            this.updateOpenWindowVisibility();
        }
    }

    /**
     * Takes the device's value first, then the group's, and returns 0 when neither is set.
     */
    protected int getEcoTemperature() {
        if (this.device != null) {
            return this.device.getChartTemperatureEconomical();
        }
        if (this.group != null) {
            return this.group.getEcoTemperature();
        }
        return 0;
    }

    protected abstract WorkMode getSelectedWorkMode();

    /**
     * Shows the program-mode label and the comfort/eco values when connected, and the lost notice
     * with empty values otherwise; getProgramModeLabel also sets the comfort or eco highlight.
     */
    protected void updateTemperatureTexts(final boolean deviceOnline) {
        if (deviceOnline) {
            this.binding.modeText.setText(this.getProgramModeLabel());
            this.binding.comfortTemperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, this.getComfortTemperature()));
            this.binding.ecoTemperatureText.setText(this.getString(R.string.PLACEHOLDER_degree, this.getEcoTemperature()));
        } else {
            this.binding.modeText.setText(this.getString(R.string.HOME_SETTINGS_NotificationsDeviceLost));
            this.binding.comfortTemperatureText.setText((CharSequence) "");
            this.binding.ecoTemperatureText.setText((CharSequence) "");
        }
    }

    /**
     * Unknown and any other unlisted mode show the not-set text, and Vacation shows the antifreeze
     * text.
     */
    protected String getWorkModeLabel(final WorkMode workMode) {
        int labelRes = 0;
        switch (workMode) {
            default:
                labelRes = R.string.ALERT_NotSetMessage;
                break;
            case Vacation:
                labelRes = R.string.DEVICE_AntifreezeMode;
                break;
            case Program:
                labelRes = R.string.DEVICE_ProgramMode;
                break;
            case Manual:
                labelRes = R.string.DEVICE_ManualMode;
                break;
        }
        return this.getString(labelRes);
    }

    /**
     * None is only the starting kind; switchRangeKind neither saves nor loads any windows for it.
     */
    protected enum TimeRangeKind {
        Workdays,
        Vacations,
        None;
    }
}
