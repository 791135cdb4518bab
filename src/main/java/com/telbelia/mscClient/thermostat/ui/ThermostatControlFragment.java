/*
 * Thermostat screen fragment built on ModuleControlFragment. It injects its dependencies through a
 * ThermostatModule that takes the fragment itself as the view, then reuses the base class's chart
 * and range handling. The selected work mode is read from the group when ranges load, and every
 * range edit or removal recomputes the sums and then saves.
 */
package com.telbelia.mscClient.thermostat.ui;

import android.os.Bundle;
import android.view.View;

import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.moduleControl.base.ModuleControlFragment;
import com.telbelia.mscClient.thermostat.di2.ThermostatModule;
import com.telbelia.mscClient.ui.mvp.MvpView;

public class ThermostatControlFragment extends ModuleControlFragment implements MvpView {

    public ThermostatControlFragment() {
        getClass().getSimpleName();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    protected void injectComponent(AppComponent component) {
        // The fragment passes itself as the module's ThermostatView, so presenters built there
        // report back to this instance.
        component.thermostatInjector(new ThermostatModule(this))
                .inject(this);
    }

    @Override
    public void showMessage(String value) {

    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected boolean hasVacationSupport() {
        // Until a group is set, vacation support is assumed to be available.
        return group != null ? group.hasVacationMode() : true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadRanges() {
        super.loadRanges();
        // Requires group to be set by the time ranges load; the mode read here is what
        // getSelectedWorkMode returns.
        workMode = group.getWorkMode();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        super.setupChart();

    }

    @Override
    protected void setTemperatures2(int minTemp, int maxTemp) {
        // Chart bounds go to scheduleController rather than being applied by the fragment.
        scheduleController.setChartTemperatures(minTemp, maxTemp);
    }

    @Override
    protected WorkMode getSelectedWorkMode() { return workMode; }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRangesChanged() {
        // Both range callbacks refresh the sums first and then persist, in that order.
        updateRangeSums();
        saveRanges();
    }

    @Override
    public void onRangeRemoved() {
        updateRangeSums();
        saveRanges();
    }
}
