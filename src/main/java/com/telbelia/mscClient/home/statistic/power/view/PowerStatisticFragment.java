/*
 * Chart screen for power statistics that takes its house id from the arguments Bundle and gets its
 * dependencies from the component returned by powerStatisticComponent.
 */
package com.telbelia.mscClient.home.statistic.power.view;

import android.os.Bundle;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.chart.view.ChartFragment;
import com.telbelia.mscClient.home.statistic.power.di.PowerStatisticModule;

public class PowerStatisticFragment extends ChartFragment {

    public static PowerStatisticFragment newInstance(int houseId) {
        PowerStatisticFragment fragment = new PowerStatisticFragment();
        Bundle args = new Bundle();
        args.putInt("houseId", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectDependencies() {
        // Falls back to -1 when the key is absent; the arguments Bundle itself must exist, as
        // newInstance ensures.
        int id = getArguments().getInt("houseId", -1);
        App.getAppComponent().powerStatisticComponent(new PowerStatisticModule(this, id)).inject(this);
    }
}
