/*
 * Statistics screen that stores a device id in its arguments and, when it loads data, builds a
 * LegacyStatisticsModule for itself and injects its dependencies through the app component.
 */
package com.telbelia.mscClient.h.h.f.view;

import android.os.Bundle;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.statistics.chart.StatisticsFragment;
import com.telbelia.mscClient.h.h.f.di.LegacyStatisticsInjector;
import com.telbelia.mscClient.h.h.f.di.LegacyStatisticsModule;

public class LegacyStatisticsFragment extends StatisticsFragment {

	/**
	 * Stores the id under the "deviceId" key that loadData reads back.
	 */
	public static LegacyStatisticsFragment newInstance2(final int deviceId) {
		LegacyStatisticsFragment fragment = new LegacyStatisticsFragment();
		Bundle args = new Bundle();
		args.putInt("deviceId", deviceId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void loadData() {
		// Assumes arguments exist, as set by newInstance2; a missing key gives -1, which is passed
		// on unchanged.
		int deviceId = this.getArguments().getInt("deviceId", -1);

		LegacyStatisticsInjector component = App.getAppComponent().legacyStatisticsInjector(
				new LegacyStatisticsModule(this, deviceId));

		// Injection happens on every loadData call, each time with a new module and presenter.
		component.inject(this);
	}


}
