/*
 * Writes the given loader into the fragment's package-private presenter field, which onCreateView
 * later uses.
 */
package com.telbelia.mscClient.chart.view;

import com.telbelia.mscClient.chart.presenter.ChartLoader;

public final class ChartFragmentInjector {
    public static void injectPresenter(ChartFragment instance, ChartLoader presenter){
        instance.presenter = presenter;
    }
}
