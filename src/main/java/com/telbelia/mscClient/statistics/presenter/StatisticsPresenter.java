/*
 * Loads power statistics for one device over a date range and shows them on a ChartView as a
 * single bar series. load first shows an empty summary and resolves the device by id. It then
 * subscribes to the repository's statistics Single, which fills labels and values and passes the
 * chart to the view. The view is held through a WeakReference, so a discarded view is not kept
 * alive by a pending request. Timeouts surface as an EventBus event.
 */
package com.telbelia.mscClient.statistics.presenter;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.DateFormatHelper;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.DeviceStatistic;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;

import io.reactivex.SingleObserver;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class StatisticsPresenter implements ChartLoader {

    DeviceController repository;
    /**
     * Weak reference: get() returns null once the view is collected, which the success path checks
     * before drawing.
     */
    WeakReference<ChartView> viewRef;

    int deviceId;

    public StatisticsPresenter(ChartView view, DeviceController repository, int deviceId) {
        this.viewRef = new WeakReference<>(view);
        this.repository = repository;
        this.deviceId = deviceId;

    }


    @Override
    public void load(DateRange dateRange) {
        List<String> label = new ArrayList<>();
        List<Double> data = new ArrayList<>();
        ChartData2 chartData = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Power);

        // The same chartData object is shown now, still empty, and later filled and passed to
        // showChart.
        viewRef.get().showSummary(chartData);

        Device device = null;
        // If the device lookup throws, load prints the error and stops, so no request is made and
        // no chart or error event follows.
        try {
            device = repository.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        repository.getDeviceStatistics(device, dateRange)
                .subscribe(new SingleObserver<List<DeviceStatistic>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<DeviceStatistic> deviceStatistics) {
                        data.clear();

                        List<String> labels = new ArrayList<>();
                        for (DeviceStatistic item : deviceStatistics) {

                            // Timestamps must match yyyy-MM-dd'T'HH:mm:ss exactly. Any other shape
                            // makes Joda's parse throw IllegalArgumentException.
                            org.joda.time.DateTime timestamp = org.joda.time.DateTime
                                    .parse(item.getTimestamp(), org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"));

                            // The label pattern follows the range's granularity via
                            // DateFormatHelper. Labels stay index-aligned with data, one entry per
                            // statistic.
                            labels.add(timestamp.toString(DateFormatHelper.getDateFormat(dateRange.getGranularity())));

                            // Values are divided by 1000 in floating point, so 2500 becomes 2.5
                            // and 1500 becomes 1.5 rather than 1.
                            data.add(item.getValue() / (double) 1000);
                        }

                        chartData.setLabels(labels);

                        chartData.addSeries(data, ChartData2.ChartType.Bar, ChartData2.Measure.PowerConsumption, ChartData2.Unit.kWtH, ChartData2.AxisSide.Left, "#db0f2c");
                        // The view is read again here because it may have been collected while the
                        // request ran. In that case the result is dropped.
                        ChartView view = viewRef.get();
                        if (view != null) {
                            view.showChart(chartData);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Only socket timeouts produce a user-visible event, a Quantity carrying
                        // the server_not_found string. Every other error is ignored.
                        if (e instanceof SocketTimeoutException) {
                            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                        }
                    }
                });
    }
}
