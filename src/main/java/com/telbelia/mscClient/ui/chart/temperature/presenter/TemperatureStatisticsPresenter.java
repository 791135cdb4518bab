/*
 * Loads thermostat statistics for one device over a date range and draws them as two line series
 * in degrees C. load() first shows an empty ChartData2 as the summary, resolves the device through
 * DeviceController, and subscribes to its thermo statistics. On success, each entry gives one
 * formatted time label, one set-point value and one measured value, and the filled chart goes to
 * the view if it still exists. Only a SocketTimeoutException produces a user message, posted as a
 * Quantity event on the default EventBus.
 */
package com.telbelia.mscClient.ui.chart.temperature.presenter;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.DateFormatHelper;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.TeploluxThermoStatistic;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class TemperatureStatisticsPresenter implements ChartLoader {
    /**
     * Held weakly; the success callback skips drawing if the view is gone.
     */
    WeakReference<ChartView> viewRef;
    DeviceController api;
    int deviceId;

    public TemperatureStatisticsPresenter(ChartView view, DeviceController api, int deviceId){
        viewRef = new WeakReference<>(view);
        this.api = api;
        this.deviceId = deviceId;
    }

    @Override
    public void load(DateRange dateRange) {
        final List<Double> currentValues = new ArrayList<>();
        final List<Double> setValues = new ArrayList<>();

        // Shown empty straight away and filled in later by onSuccess; both steps use this one
        // object.
        final ChartData2 chartData = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Temperature);

        viewRef.get().showSummary(chartData);

        Device device;
        try {
            // If the lookup throws, load stops here and only the empty summary remains.
            device = api.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        api.getThermoStatistics(device, dateRange)
            .subscribe(new SingleObserver<List<TeploluxThermoStatistic>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(List<TeploluxThermoStatistic> statistics) {
                    currentValues.clear();
                    setValues.clear();
                    final List<String> labels = new ArrayList<>();
                    for (TeploluxThermoStatistic i : statistics) {
                        // Entries whose timestamp does not match yyyy-MM-dd'T'HH:mm:ss make parse
                        // throw; matching ones are re-printed in the granularity's format.
                        labels.add(org.joda.time.DateTime.parse(i.getTimestamp(), org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
                                .toString(DateFormatHelper.getDateFormat(dateRange.getGranularity())));

                        // getTemperatureCurrent feeds the measured series and getTemperature feeds
                        // the set series; each entry adds one value to both lists, so they stay
                        // aligned with the labels.
                        currentValues.add(i.getTemperatureCurrent().doubleValue());
                        setValues.add(i.getTemperature().doubleValue());
                    }
                    chartData.setLabels(labels);
                    // The set temperature is added first in #CDE0EE and the measured temperature
                    // second in #FF9933, both on the left axis, so the two lines share one scale.
                    chartData.addSeries(setValues, ChartData2.ChartType.Line, ChartData2.Measure.SetTemperatureConsumption, ChartData2.Unit.C, ChartData2.AxisSide.Left, "#CDE0EE");
                    chartData.addSeries(currentValues, ChartData2.ChartType.Line, ChartData2.Measure.MeasuredTemperatureConsumption, ChartData2.Unit.C, ChartData2.AxisSide.Left, "#FF9933");
                    ChartView view = viewRef.get();
                    if (view != null) {
                        view.showChart(chartData);
                    }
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
