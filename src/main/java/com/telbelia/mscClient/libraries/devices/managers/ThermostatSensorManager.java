package com.telbelia.mscClient.libraries.devices.managers;

import android.util.Pair;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.PairFirstComparator;
import com.telbelia.mscClient.core.helpers.RxSchedulers;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.ThermostatSensor;
import com.telbelia.mscClient.network.model.Device;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

/**
 * Programs ThermostatSensor with four time/temperature switch points per day, 28 of each for the
 * week.
 */
public class ThermostatSensorManager extends DeviceManager {

    public ThermostatSensorManager(DeviceController devicesRepository) {
        this.devicesRepository = devicesRepository;
    }

    /**
     * Moves a point 30 minutes earlier only if it stays strictly after the previous point of the
     * same day. The first point of a day is bounded by 0. Returns whether the point moved.
     */
    private boolean shiftTimeLeft(int[] TimeInterval, int pointer) {
        int prevPoint = TimeInterval[pointer] - 30;
        int previous = pointer % 4 == 0 ? 0 : TimeInterval[pointer - 1];
        if (prevPoint > previous) {
            TimeInterval[pointer] = prevPoint;
            return true;
        }
        return false;
    }

    /**
     * Moves a point 30 minutes later and gives it the next point's temperature. The last point of
     * a day is bounded by 1440 and takes that day's first temperature. If the point is blocked, it
     * tries the next point, stopping at the day's last point.
     */
    private boolean shiftTimeRight(int[] TimeInterval, int[] temperature, int pointer) {
        int prevPoint = TimeInterval[pointer] + 30;
        int nextPoint;
        int nextPointTemp;
        if (pointer % 4 == 3) {
            nextPointTemp = temperature[pointer - 3];
            nextPoint = 1440;
        } else {
            nextPoint = TimeInterval[(pointer + 1)];
            nextPointTemp = temperature[pointer + 1];
        }
        if (prevPoint < nextPoint) {
            TimeInterval[pointer] = prevPoint;
            temperature[pointer] = nextPointTemp;
            return true;
        }
        if (nextPoint != 1440) {
            return shiftTimeRight(TimeInterval, temperature, pointer + 1);
        }
        return false;
    }

    private void validateChart(int[] temperature, int[] TimeInterval) {
        for (int i = 0; i < 7; i++) {
            int left = i * 4;
            int right = left + 1;
            for (int j = left; j < left + 2; j++) {
                if (TimeInterval[j] == TimeInterval[right]) {
                    if (!shiftTimeLeft(TimeInterval, j)) {
                        shiftTimeRight(TimeInterval, temperature, right);
                    }
                }
                right++;
            }
        }
    }

    @Override
    protected void setChartByRanges(Device device, List<Pair<Integer, Integer>> workPairs, List<Pair<Integer, Integer>> vacationPairs, Integer tComfort_local, List<Integer> daysNumberPositives, List<List<String>> ranges, List<List<String>> vacationragnes, Function callback) {
        ThermostatSensor deviceLocal = (ThermostatSensor) device.getLocalBaseDevice();
        PairFirstComparator comparator = new PairFirstComparator();
        // Points are ordered with PairFirstComparator before the first four are taken for each
        // day.
        Collections.sort(workPairs, comparator);
        Collections.sort(vacationPairs, comparator);
        // Four switch points per day for the whole week
        int[] Temperatures = new int[28];
        int[] TimeInterval = new int[28];
        for (int id = 0; id < Temperatures.length; id++) {
            Temperatures[id] = tComfort_local;
        }
        for (int dayId = 0; dayId < 7; dayId++) {

            // Each list used needs at least four points; points past four are dropped. With fewer
            // than four, get throws, and the caller prints the error without sending anything.
            for (int pointId = 0; pointId < 4; pointId++) {
                if (daysNumberPositives.contains(dayId)) {
                    TimeInterval[dayId * 4 + pointId] = vacationPairs.get(pointId).first;
                    Temperatures[dayId * 4 + pointId] = vacationPairs.get(pointId).second;
                } else {
                    TimeInterval[dayId * 4 + pointId] = workPairs.get(pointId).first;
                    Temperatures[dayId * 4 + pointId] = workPairs.get(pointId).second;
                }
            }


        }


        int[] finalTemperatures = Temperatures;
        int[] finalTimeInterval = TimeInterval;
        Single.defer(() -> {
            int result = deviceLocal.SetProgrammTemperatures(finalTimeInterval, finalTemperatures);
            return Single.just(result);
        }).d(RxSchedulers.singleIoToMain()).b(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Integer serverFind) {
                processSuccessPangesSetting(device, ranges, vacationragnes, callback);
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
