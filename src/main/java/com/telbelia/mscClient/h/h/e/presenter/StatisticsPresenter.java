/*
 * Loads water-consumption statistics for one device over a date range and turns them into a
 * two-series bar chart for a ChartView. load first hands the view an empty ChartData2 through
 * showSummary, then looks up the device and subscribes to its statistics. On success the same
 * ChartData2 gets labels plus cold and hot series and goes to showChart. The view is held weakly,
 * so each call to it first checks it is still there, and a timeout is reported over the default
 * EventBus as a server-not-found message.
 */
package com.telbelia.mscClient.h.h.e.presenter;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.DateFormatHelper;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.DeviceStatistic;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatisticsPresenter implements ChartLoader {

	/**
	 * A weak reference lets the view be collected while a request is still pending; a null get()
	 * means the result is dropped.
	 */
	private final WeakReference<ChartView> viewRef;
	private final DeviceController devicesRepository;
	private final int deviceId;

	public StatisticsPresenter(ChartView view, DeviceController devicesRepository, int deviceId) {
		this.devicesRepository = devicesRepository;
		this.deviceId = deviceId;
		this.viewRef = new WeakReference<>(view);
	}

	public final WeakReference<ChartView> getView() {
		return this.viewRef;
	}


	@Override
	public void load(DateRange range) {

		// Created outside the callback so the observer can fill it; it is cleared on success so
		// only the current response's values remain.
		final ArrayList coldWater = new ArrayList<Double>();
		// The same object is given to showSummary now and to showChart after it is filled, so both
		// calls share one instance.
		final ChartData2 chartData = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Water);

		ChartView view = this.viewRef.get();
		if (null != view) {
			view.showSummary(chartData);
		}

		try {

			// If the lookup throws, the catch below only prints the trace: the view keeps the
			// empty summary and no chart is shown.
			Device device = this.devicesRepository.requireDeviceById(this.deviceId);

			this.devicesRepository.getDeviceStatistics(device, range).subscribe(new SingleObserver<List<? extends DeviceStatistic>>() {
				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onSuccess(List<? extends DeviceStatistic> deviceStatistics) {
					coldWater.clear();
					List<Double> hotWaterSeries = new ArrayList<>();
					List<String> labels = new ArrayList();
					Iterator<? extends DeviceStatistic> statIter = deviceStatistics.iterator();
					while (statIter.hasNext()) {
						DeviceStatistic statistic = statIter.next();
						// Timestamps must match this zone-less pattern; each is parsed as local
						// time and then converted to a DateTime.
						org.joda.time.base.AbstractDateTime date = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseLocalDateTime(statistic.getTimestamp()).toDateTime();
						DateRange dateRange = range;
						// Labels, cold values and hot values are appended in the same loop, so
						// index i in each list refers to the same statistic.
						labels.add(date.toString(DateFormatHelper.getDateFormat(dateRange.getGranularity())));
						// scaled to m3 for the chart
						coldWater.add(statistic.getColdWater().intValue() / 1000d);
						hotWaterSeries.add(statistic.getHotWater().intValue() / 1000d);
					}
					chartData.setLabels(labels);
					chartData.addSeries(coldWater, ChartData2.ChartType.Bar, ChartData2.Measure.ColdWaterConsumption, ChartData2.Unit.m3, ChartData2.AxisSide.Left, "#3dc6fa");
					// Hot water uses AxisSide.None while cold water sets the left axis.
					chartData.addSeries(hotWaterSeries, ChartData2.ChartType.Bar, ChartData2.Measure.HotWaterConsumption, ChartData2.Unit.m3, ChartData2.AxisSide.None, "#ff9933");
					ChartView view = viewRef.get();
					if (null != view) {
						view.showChart(chartData);
					}
				}

				@Override
				public void onError(Throwable e) {
					// Only a timeout produces a message; any other error leaves the view with the
					// empty summary and no chart.
					if (e instanceof SocketTimeoutException) {
						EventBus.getDefault().post(new Quantity(R.string.server_not_found));
					}
				}
			});

		} catch (Exception e) {
			// Catches failures thrown synchronously by the device lookup or the subscribe call,
			// not errors delivered to onError.
			e.printStackTrace();
		}
	}

}
