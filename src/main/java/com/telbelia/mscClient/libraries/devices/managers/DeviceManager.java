package com.telbelia.mscClient.libraries.devices.managers;

import android.util.Pair;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.patch.TimeSettingVacation;
import com.telbelia.mscClient.network.model.patch.TimeSettingWorkday;
import com.telbelia.mscClient.network.model.patch.VacationTimeRangePatch;
import com.telbelia.mscClient.network.model.patch.WorkdayTimeRangePatch;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base for device managers. Time-range edits go to the server patch endpoints in internet work
 * mode, or into the local program chart otherwise. Subclass constructors must set
 * devicesRepository.
 */
public abstract class DeviceManager {
    DeviceController devicesRepository;

    /**
     * Null ranges are defaulted so two ranges are always stored. A null first range becomes
     * "00:00"–"00:00". A null second range collapses to the first range's end, e.g.
     * ["08:00","17:00"] gives ["17:00","17:00"]. When the second range is null, the first must
     * have at least two entries.
     */
    private void setVacationTimeRangeLocal(Device device, List<String> vacationTimeRangeFirst, List<String> vacationTimeRangeSecond, List<Integer> positives) {
        TimeSetting timeSetting = device.getTimeSetting();
        // Creates and attaches a time setting when none exists, so the write below has a target.
        if (timeSetting==null){
            timeSetting = new TimeSetting();
            device.setTimeSetting(timeSetting);
        }

        if (vacationTimeRangeFirst == null) {
            vacationTimeRangeFirst = Arrays.asList("00:00", "00:00");
        }

        if (vacationTimeRangeSecond == null) {
            vacationTimeRangeSecond = Arrays.asList(vacationTimeRangeFirst.get(1), vacationTimeRangeFirst.get(1));

        }

        timeSetting.setVacationTimeRange(vacationTimeRangeFirst, vacationTimeRangeSecond);
        // Rebuilds the chart from the device's stored comfort and economical temperatures.
        setProgrammChartInLocal(device, device.getChartTemperatureComfort(), device.getChartTemperatureEconomical(), positives, null);
    }

    /**
     * Same defaulting as the vacation variant, but writes the workday ranges.
     */
    private void setWorkDaysTimeRangeLocal(Device device, List<String> vacationTimeRangeFirst, List<String> vacationTimeRangeSecond, List<Integer> positives) {
        TimeSetting timeSetting = device.getTimeSetting();
        if (timeSetting==null){
            timeSetting = new TimeSetting();
            device.setTimeSetting(timeSetting);
        }
        if (vacationTimeRangeFirst == null) {
            vacationTimeRangeFirst = Arrays.asList("00:00", "00:00");
        }
        if (vacationTimeRangeSecond == null) {
            vacationTimeRangeSecond = Arrays.asList(vacationTimeRangeFirst.get(1), vacationTimeRangeFirst.get(1));

        }
        timeSetting.setWorkdayTimeRange(vacationTimeRangeFirst, vacationTimeRangeSecond);
        setProgrammChartInLocal(device, device.getChartTemperatureComfort(), device.getChartTemperatureEconomical(), positives, null);
    }


    public BaseDevice createDevice(int type, String mac, String name, String protocol){
        return DeviceFactory.createDevice(type, mac, name, protocol);
    }

    public Single<BaseDevice> getFulldata(final BaseDevice baseDevice){
       // Deferred, so firstInit and UpdateDevice run on each subscription rather than when this
       // method is called.
       return  Single.defer(() ->{
            BaseDevice device = baseDevice;
            device.firstInit();
            // Only 0 counts as success. Any other code posts a Quantity event on the default
            // EventBus and fails with a bare Throwable.
            int serverFind = device.UpdateDevice();
            if (serverFind==0){
                return Single.just(device);
            }else{
                EventBus.getDefault().post(new Quantity("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"));
                return Single.error(new Throwable());
            }
        }).subscribeOn(Schedulers.io()).p(AndroidSchedulers.mainThread());
    }

    /**
     * With a null callback nothing is sent and nothing is called. Missing workday ranges are
     * passed as null. Any exception, including one from the callback, is printed and swallowed.
     */
    protected void processSuccessPangesSetting(Device device, List<List<String>> ranges, List<List<String>> vacationragnes, Function callback) {
        if (callback != null) {
            try {
                List<String> f = ranges.size() > 0 ? ranges.get(0) : null;
                List<String> s2 = ranges.size() > 1 ? ranges.get(1) : null;
                setWorkDayTimeRangeInternet(device, f, s2);
                // Vacation ranges fall back to the workday ranges when missing
                List<String> vac_f = vacationragnes.size() > 0 ? vacationragnes.get(0) : f;
                List<String> vac_s2 = vacationragnes.size() > 1 ? vacationragnes.get(1) : s2;
                setVacationTimeRangeInternet(device, vac_f, vac_s2);

                callback.apply(null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same success and failure contract as getFulldata, using initSmartDevice(settings).
     */
    public Single<BaseDevice> saveInitialSmartSettings(final BaseDevice baseDevice, String settings){
       return  Single.defer(() ->{
            BaseDevice d = baseDevice;

            int serverFind = d.initSmartDevice(settings);
            if (serverFind==0){
                return Single.just(d);
            }else{
                EventBus.getDefault().post(new Quantity("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"));
                return Single.error(new Throwable());
            }
        }).subscribeOn(Schedulers.io()).p(AndroidSchedulers.mainThread());
    }

    /**
     * Turns range points into the device's own program format. In each pair, first is the time
     * parsed from the range and second is the temperature. Subclasses read first as minutes since
     * midnight.
     */
    protected abstract void setChartByRanges(Device device, List<Pair<Integer, Integer>> workPairs, List<Pair<Integer, Integer>> vacationPairs, Integer defaultTemperature, List<Integer> daysNumberPositives, List<List<String>> ranges, List<List<String>> vacationragnes, Function callback);

    /**
     * Builds two points per range: the start gets tComfort_local and the end gets tEcho_local.
     * Stored ranges are used unless there are fewer than two. Any exception, including a missing
     * time setting, is printed and no chart is sent.
     */
    public void setProgrammChartInLocal(Device device, int tComfort_local, int tEcho_local, List<Integer> daysNumberPositives, Function callback) {
        device.getMAC();
        try {
            Thermostat deviceLocal = (Thermostat) device.getLocalBaseDevice();
            TimeSetting localSetting = device.getTimeSetting();
            DateTimeFormatter fmt = DateTimeFormat.forPattern("HH:mm:ss");
            List<List<String>> ranges = localSetting.getWorkdayTimeRange();
            if (ranges == null || ranges.size() < 2) {
                ranges = device.getTimeSetting(daysNumberPositives).getWorkdayTimeRange();
                // A single fallback range is padded with a zero-length second range at its end
                // time, so two ranges are always passed on.
                if (ranges != null && ranges.size() < 2 && ranges.size() > 0)
                    ranges.add(Arrays.asList(ranges.get(0).get(1), ranges.get(0).get(1)));
            }
            List<Pair<Integer, Integer>> workPairs = new ArrayList();
            for (List<String> range : ranges) {
                try {
                    org.joda.time.base.AbstractDateTime sst = fmt.parseDateTime(range.get(0));
                    workPairs.add(new Pair(Integer.valueOf(sst.getMinuteOfDay()), Integer.valueOf(tComfort_local)));
                    org.joda.time.base.AbstractDateTime sen = fmt.parseDateTime(range.get(1));
                    workPairs.add(new Pair(Integer.valueOf(sen.getMinuteOfDay()), Integer.valueOf(tEcho_local)));
                } catch (Exception e) {
                    // Repeat the last point so the range keeps its pair count
                    if (workPairs.size() > 0) {
                        Pair<Integer, Integer> l = workPairs.get(workPairs.size() - 1);
                        workPairs.add(l);
                        workPairs.add(l);
                    }
                }
            }

            List<List<String>> vacationRanges = localSetting.getVacationTimeRange();
            if (vacationRanges == null || vacationRanges.size() < 2) {
                vacationRanges = device.getTimeSetting(daysNumberPositives).getVacationTimeRange();
                if (vacationRanges != null && vacationRanges.size() < 2 && vacationRanges.size() > 0)
                    vacationRanges.add(Arrays.asList(vacationRanges.get(0).get(1), vacationRanges.get(0).get(1)));
            }

            // Unlike workPairs, a vacation range that fails to parse adds no points, so this list
            // can hold fewer than two points per range.
            List<Pair<Integer, Integer>> vacationWorkPairs = new ArrayList();
            for (List<String> range : vacationRanges) {
                try {
                    org.joda.time.base.AbstractDateTime sst = fmt.parseDateTime(range.get(0));
                    vacationWorkPairs.add(new Pair(Integer.valueOf(sst.getMinuteOfDay()), Integer.valueOf(tComfort_local)));
                    org.joda.time.base.AbstractDateTime sen = fmt.parseDateTime(range.get(1));
                    vacationWorkPairs.add(new Pair(Integer.valueOf(sen.getMinuteOfDay()), Integer.valueOf(tEcho_local)));
                } catch (Exception e) {
                }
            }
            // The economical temperature is passed as the default for hours that no point fills.
            setChartByRanges(device, workPairs, vacationWorkPairs, tEcho_local, daysNumberPositives, ranges, vacationRanges, callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-sends the current vacation ranges, then the workday ranges, for the new set of vacation
     * days. The device must already have a time setting.
     */
    public void setVacationDays(Device device, List<Integer> daysNumberPositives){
        TimeSetting timeSetting = device.getTimeSetting();

        Pair<List<String>, List<String>> vacationRange = getIntervals(timeSetting.getVacationTimeRange());
        setVacationTimeRange(device, vacationRange.first, vacationRange.second, daysNumberPositives);
        Pair<List<String>, List<String>> workRange = getIntervals(timeSetting.getWorkdayTimeRange());
        setWorkDayTimeRange(device, workRange.first, workRange.second, daysNumberPositives);
    }

    /**
     * Takes the first two ranges. Missing ones become null, which the setters replace with
     * defaults.
     */
    private Pair<List<String>, List<String>> getIntervals(List<List<String>> workdayTimeRange) {
        List<String> f = workdayTimeRange.size() > 0 ? workdayTimeRange.get(0) : null;
        List<String> s2 = workdayTimeRange.size() > 1 ? workdayTimeRange.get(1) : null;
        return new Pair<>(f, s2);
    }

    /**
     * daysNumberPositives is used only in local mode.
     */
    public void setVacationTimeRange(Device device, List<String> vacationTimeRangeFirst, List<String> vacationTimeRangeSecond, List<Integer> daysNumberPositives)
    {
        if (devicesRepository.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode)
            setVacationTimeRangeInternet(device, vacationTimeRangeFirst, vacationTimeRangeSecond);
        else
            setVacationTimeRangeLocal(device, vacationTimeRangeFirst, vacationTimeRangeSecond, daysNumberPositives);

    }
    /**
     * The device returned by the server is written to the local database.
     */
    public void setVacationTimeRangeInternet(Device device, List<String> vacationTimeRangeFirst, List<String> vacationTimeRangeSecond)
    {
        VacationTimeRangePatch patch = new VacationTimeRangePatch();
        TimeSettingVacation timeSetting = new TimeSettingVacation();

        timeSetting.setVacationTimeRange(vacationTimeRangeFirst, vacationTimeRangeSecond);
        patch.setWorkdayTimeRange(timeSetting);
        devicesRepository.patchVacation(device.getHouse(), device.getId(), patch).subscribe(new SingleObserver<Device>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Device device) {
                try {
                    DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only timeouts are reported; other errors are dropped.
                if (e instanceof SocketTimeoutException) {
                    EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                }
            }
        });
    }


    public void setWorkDayTimeRange(Device device, List<String> workdayTimeRangeFirst, List<String> workdayTimeRangeSecond, List<Integer> daysNumberPositives) {
        if (devicesRepository.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode)
            setWorkDayTimeRangeInternet(device, workdayTimeRangeFirst, workdayTimeRangeSecond);
        else
            setWorkDaysTimeRangeLocal(device, workdayTimeRangeFirst, workdayTimeRangeSecond, daysNumberPositives);

    }
    /**
     * Unlike the vacation call, the returned device is not stored locally.
     */
    public void setWorkDayTimeRangeInternet(Device device, List<String> workdayTimeRangeFirst, List<String> workdayTimeRangeSecond) {
        WorkdayTimeRangePatch patch = new WorkdayTimeRangePatch();
        TimeSettingWorkday timeSetting = new TimeSettingWorkday();
        timeSetting.setWorkdayTimeRange(workdayTimeRangeFirst, workdayTimeRangeSecond);
        patch.setWorkdayTimeRange(timeSetting);

        devicesRepository.patchWorkday(device.getHouse(), device.getId(), patch).subscribe(new SingleObserver<Device>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Device device) {
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                }
            }
        });
    }

}
