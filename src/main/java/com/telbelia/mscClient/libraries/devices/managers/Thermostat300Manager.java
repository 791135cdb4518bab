package com.telbelia.mscClient.libraries.devices.managers;

import android.util.Pair;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.core.helpers.RxSchedulers;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.Termostat300;
import com.telbelia.mscClient.network.model.Device;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import java.net.SocketTimeoutException;
import java.util.List;

/**
 * Renders the ranges into a weekly hourly program of 7 × 24 = 168 slots for Termostat300.
 */
public class Thermostat300Manager extends DeviceManager {


    public Thermostat300Manager(DeviceController devicesRepository) {
        this.devicesRepository = devicesRepository;
    }

    @Override
    protected void setChartByRanges(Device device, List<Pair<Integer, Integer>> workPairs, List<Pair<Integer, Integer>> vacationPairs, Integer tComfort_local, List<Integer> daysNumberPositives, List<List<String>> ranges, List<List<String>> vacationragnes, Function callback) {
        Termostat300 deviceLocal = (Termostat300) device.getLocalBaseDevice();
        // One temperature per hour for the whole week
        int[] Temperatures = new int[168];
        for (int id = 0; id < Temperatures.length; id++) {
            Temperatures[id] = tComfort_local;
        }
        for (int dayId = 0; dayId < 7; dayId++) {
            // Days listed in daysNumberPositives use the vacation points; all other days use the
            // workday points.
            List<Pair<Integer, Integer>> list = daysNumberPositives.contains(dayId) ? vacationPairs : workPairs;
            // Each pair of consecutive points forms a segment painted with the earlier point's
            // temperature. This includes the gap from one range's end to the next range's start.
            for (int pointId = 0; pointId < list.size() - 1; pointId++) {
                // Minutes are truncated to whole hours, e.g. 450 (07:30) gives hour 7.
                int leftBorder = list.get(pointId).first / 60;
                int rightBorder = list.get((pointId + 1)).first / 60;
                // A range crossing midnight is split into [left, 24) and [0, right)
                int firtsSegment = leftBorder > rightBorder ? rightBorder : -1;
                rightBorder = leftBorder > rightBorder ? 24 : rightBorder;


                // Only temperatures at or above the device's comfort temperature are painted;
                // other hours keep the default.
                if (list.get(pointId).second >= deviceLocal.getTemperatureComfort()) {
                    for (int i = leftBorder; i < rightBorder; i++) {
                        Temperatures[dayId * 24 + i] = list.get(pointId).second;
                    }

                    // A range ending exactly at hour 0 has no early part to fill.
                    if (firtsSegment > 0)
                        for (int i = 0; i < firtsSegment; i++) {
                            Temperatures[dayId * 24 + i] = list.get(pointId).second;
                        }
                }

            }


        }
        Single.defer(() -> {
            int result = deviceLocal.SetProgrammTemperatures(Temperatures);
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
