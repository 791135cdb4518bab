/*
 * Water statistics screen that keeps its device id in the fragment arguments and, when data is
 * loaded, injects a presenter built by StatisticsModule through the app component. Instances are
 * created through the Companion factory or the static newInstance that delegates to it.
 */
package com.telbelia.mscClient.statistics.water.view;

import android.os.Bundle;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.h.h.e.di.StatisticsInjector;
import com.telbelia.mscClient.h.h.e.di.StatisticsModule;

import java.util.HashMap;

public final class StatisticsFragment extends com.telbelia.mscClient.statistics.chart.StatisticsFragment {

    /**
     * Lazily used view cache; it is cleared each time the view is destroyed so it holds no views
     * from a destroyed layout.
     */
    private HashMap _$_findViewCache;
	public static final StatisticsFragment.Companion Companion = new StatisticsFragment.Companion();

	/** For Kotlin callers, which reach a companion's members through the class name. */
	public static StatisticsFragment newInstance(int deviceId) {
		return Companion.newInstance(deviceId);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after the superclass so its teardown happens first.
		this._$_clearFindViewByIdCache();
	}

	public void _$_clearFindViewByIdCache() {
		HashMap findViewCache = this._$_findViewCache;
		if (findViewCache != null) {
			findViewCache.clear();
		}
	}


	@Override
	protected void loadData() {
		Bundle bundle = this.getArguments();
		// With no arguments nothing is injected, so no presenter is set up for this call.
		if (null != bundle) {
			// Reads the key written by Companion.newInstance, falling back to -1 when it is
			// absent.
			int deviceId = bundle.getInt("deviceId", -1);
			StatisticsInjector component = App.appComponent.statisticsInjector(new StatisticsModule(this, deviceId));
			component.inject(this);
		}
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Builds the fragment and stores the device id under "deviceId" for loadData.
		 */
		public final StatisticsFragment newInstance(int deviceId) {
			StatisticsFragment statisticsFragment = new StatisticsFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("deviceId", deviceId);
			statisticsFragment.setArguments(bundle);
			return statisticsFragment;
		}
	}
}
