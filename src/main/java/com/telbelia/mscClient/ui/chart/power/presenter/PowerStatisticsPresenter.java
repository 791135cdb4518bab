/*
 * Loads power-consumption statistics for one device over a date range and turns them into a bar
 * chart. load() first shows an empty ChartData2 as the summary, looks the device up through
 * DeviceController, then subscribes to its statistics. On success, every entry becomes a formatted
 * time label and a value divided by 1000; these are added as one bar series and pushed to the view
 * if it still exists. Only a SocketTimeoutException produces a user message, posted as a Quantity
 * event on the default EventBus.
 */
package com.telbelia.mscClient.ui.chart.power.presenter;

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

import org.greenrobot.eventbus.EventBus;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class PowerStatisticsPresenter implements ChartLoader {
    /**
     * The view is held weakly; the asynchronous success path checks it for null before drawing.
     */
    WeakReference<ChartView> viewRef;
    DeviceController api;
    int deviceId;

    public PowerStatisticsPresenter(ChartView view, DeviceController api, int deviceId){
        viewRef = new WeakReference<>(view);
        this.api = api;
        this.deviceId = deviceId;
    }

    @Override
    public void load(DateRange dateRange) {
        final List<Double> values = new ArrayList<>();
        // This one object is shown as the summary right away and filled in later, when the request
        // returns.
        final ChartData2 chartData = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Power);

        viewRef.get().showSummary(chartData);

        Device device;
        try {
            // If the lookup throws, the load stops here and only the empty summary remains shown.
            device = api.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        api.getDeviceStatistics(device, dateRange).subscribe(new SingleObserver<List<DeviceStatistic>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<DeviceStatistic> deviceStatistics) {
                values.clear();
                final List<String> labels = new ArrayList<>();
                for (DeviceStatistic s : deviceStatistics) {
                    // Timestamps must match yyyy-MM-dd'T'HH:mm:ss or Joda's parse throws; each is
                    // re-printed in the format chosen for the range's granularity.
                    labels.add(org.joda.time.DateTime.parse(s.getTimestamp(), org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
                            .toString(DateFormatHelper.getDateFormat(dateRange.getGranularity())));

                    // Scaled down by 1000, so a raw value of 2500 is plotted as 2.5 on the kWtH
                    // axis.
                    values.add(s.getValue().doubleValue() / 1000D);
                }

                chartData.setLabels(labels);
                // Labels and values line up index for index, one pair per statistic entry.
                chartData.addSeries(values, ChartData2.ChartType.Bar, ChartData2.Measure.PowerConsumption, ChartData2.Unit.kWtH, ChartData2.AxisSide.Left, "#CDE0EE");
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
