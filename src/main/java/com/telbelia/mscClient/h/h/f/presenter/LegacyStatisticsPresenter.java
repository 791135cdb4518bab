/*
 * Loads cold- and hot-water statistics for one device over a date range and shows them as a
 * two-series bar chart. load passes an empty ChartData2 to the view's showSummary, then resolves
 * the device and stops early if that fails. Otherwise it subscribes to the device statistics, and
 * on success it fills that same ChartData2 with labels and series in cubic metres and passes it to
 * showChart if the weakly held view still exists. A timeout is reported through the default
 * EventBus.
 */
package com.telbelia.mscClient.h.h.f.presenter;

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
import java.util.List;

public class LegacyStatisticsPresenter implements ChartLoader {

	DeviceController devicesRepository;
	/**
	 * Held weakly so a pending request does not keep the view alive.
	 */
	WeakReference<ChartView> viewRef;
	int deviceId;

	public LegacyStatisticsPresenter(ChartView view, DeviceController devicesRepository, int deviceId) {
		this.viewRef = new WeakReference<>(view);
		this.devicesRepository = devicesRepository;
		this.deviceId = deviceId;
	}

	@Override
	public void load(DateRange range) {

		final Device device;
		List<Double> sea = new ArrayList<>();
		List coldWater = new ArrayList<>();
		final ChartData2 chartData = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Water);

		// load must run while the view is still reachable, because this get() result is used
		// without a null check.
		this.viewRef.get().showSummary(chartData);
		try {
			// On failure the trace is printed and load returns before subscribing, so the view
			// stays with the empty summary.
			device = this.devicesRepository.requireDeviceById(this.deviceId);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		this.devicesRepository.getDeviceStatistics(device, range)
				.subscribe(new SingleObserver<List<DeviceStatistic>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onSuccess(List<DeviceStatistic> deviceStatistics) {

						// coldWater is declared outside the observer and emptied here so it only
						// holds values from this response.
						coldWater.clear();
						List<Double> hotWater = new ArrayList<>();
						List<String> labels = new ArrayList<>();

						// The list's order is kept: label, cold value and hot value for one
						// statistic are added at the same index.
						for (DeviceStatistic statistic : deviceStatistics) {

							// Each timestamp must fit this pattern without a zone; it is read as
							// local time and converted to a DateTime.
							org.joda.time.base.AbstractDateTime date = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseLocalDateTime(statistic.getTimestamp()).toDateTime();
							// The label format follows the range's granularity, as chosen by
							// DateFormatHelper.
							labels.add(date.toString(DateFormatHelper.getDateFormat(range.getGranularity())));
							// scaled to m3 for the chart
							coldWater.add(statistic.getColdWater().doubleValue() / 1000.0);
							hotWater.add(statistic.getHotWater().doubleValue() / 1000.0);
						}

						chartData.setLabels(labels);
						chartData.addSeries(coldWater, ChartData2.ChartType.Bar, ChartData2.Measure.ColdWaterConsumption, ChartData2.Unit.m3, ChartData2.AxisSide.Left, "#3dc6fa");
						chartData.addSeries(hotWater, ChartData2.ChartType.Bar, ChartData2.Measure.HotWaterConsumption, ChartData2.Unit.m3, ChartData2.AxisSide.None, "#ff9933");

						ChartView view = viewRef.get();
						if (view != null) {
							view.showChart(chartData);
						}
					}

					@Override
					public void onError(Throwable e) {
						// Other error types are ignored, leaving no chart and no message.
						if (e instanceof SocketTimeoutException) {
							EventBus.getDefault().post(new Quantity(R.string.server_not_found));
						}
					}
				});


	}

}
