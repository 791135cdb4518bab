/*
 * Adapts the shared module-control screen to a device group. Vacation support and the work mode
 * come from the group object held by the base class. Every range change or removal recomputes the
 * range sums and then saves. Dependencies are injected through the thermostat component, with this
 * fragment passed to the module.
 */
package com.telbelia.mscClient.groupcontrol.view;

import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.moduleControl.base.ModuleControlFragment;
import com.telbelia.mscClient.thermostat.di.ThermostatModule;
import com.telbelia.mscClient.ui.mvp.MvpView;

public class GroupModuleControlFragment extends ModuleControlFragment implements MvpView {
    public GroupModuleControlFragment() {
        this.getClass().getSimpleName();
    }

    @Override
    protected boolean hasVacationSupport() {
        // With no group loaded, vacation support defaults to true; once a group is set, its own
        // flag decides.
        return this.group == null ? true : this.group.hasVacationMode();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onRangesChanged() {
        // Sums are recomputed before the save, and onRangeRemoved uses the same order, so both
        // paths leave sums and stored ranges in step.
        this.updateRangeSums();
        this.saveRanges();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void showMessage(String s) {
    }

    @Override
    public void onRangeRemoved() {
        this.updateRangeSums();
        this.saveRanges();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setTemperatures2(int heat, int cool) {
        this.scheduleController.setChartTemperatures(heat, cool);
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.thermostatComponent(new ThermostatModule(this)).inject(this);
    }

    @Override
    protected void loadRanges() {
        super.loadRanges();
        // Runs after the base loading and reads group directly, so group must already be set here;
        // the mode stored is what getSelectedWorkMode returns.
        this.workMode = this.group.getWorkMode();
    }

    @Override
    protected WorkMode getSelectedWorkMode() {
        return this.workMode;
    }
}
