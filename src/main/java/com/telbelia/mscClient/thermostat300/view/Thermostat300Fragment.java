/*
 * Shows and edits the schedule of a Termostat300 device on top of ModuleControlFragment, acting as
 * the ThermostatView its presenter reports to. injectComponent hands the fragment itself to a
 * Thermostat300Module, so injection wires the presenter back to this screen. loadRanges caches the
 * thermostat, its work mode and its floor temperature, and refreshDeviceState later draws the
 * floor reading from that cache, so the reading reflects the last load.
 */
package com.telbelia.mscClient.thermostat300.view;

import android.os.Bundle;
import android.view.View;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.DashboardDetailBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.Termostat300;
import com.telbelia.mscClient.moduleControl.base.ModuleControlFragment;
import com.telbelia.mscClient.thermostat300.injection.Thermostat300Module;

public class Thermostat300Fragment extends ModuleControlFragment implements ThermostatView {

    private int floorTemperature;
    private Termostat300 thermostat;

    /**
     * When isValidMinute accepts the value, the degree text is set and shown and the colour icon
     * hidden; otherwise the text view is hidden with its old text left in place and the icon shown
     * instead.
     */
    private void showFloorTemperature(int floorTemp) {
        boolean isVisible = isValidMinute(floorTemp);
        if (isVisible) {
            ((DashboardDetailBinding) binding).tvTempFlore.setText(getString(R.string.PLACEHOLDER_degree, floorTemp));
        }
        ((DashboardDetailBinding) binding).tvTempFlore.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ((DashboardDetailBinding) binding).ivTempColor.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Sums are recomputed before saveRanges runs, the same order onRangeRemoved uses.
     */
    @Override
    public void onRangesChanged() {
        updateRangeSums();
        saveRanges();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    /**
     * Messages from the presenter are dropped; nothing is shown.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRangeRemoved() {
        updateRangeSums();
        saveRanges();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setTemperatures2(int manualTemp, int vacationTemp) {
        scheduleController.setChartTemperatures(manualTemp, vacationTemp);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.thermostat300Injector(new Thermostat300Module(this)).inject(this);
    }


    @Override
    protected void refreshDeviceState() {
        ((DashboardDetailBinding) binding).container.setVisibility(View.GONE);
        // floorTemperature is whatever loadRanges last stored, or 0 if loadRanges has not yet
        // found a Termostat300.
        showFloorTemperature(floorTemperature);

        super.refreshDeviceState();
    }

    @Override
    protected void loadRanges() {
        super.loadRanges();
        // Only a Termostat300 local device updates the cached fields; any other type leaves
        // thermostat, workMode and floorTemperature at their previous values.
        if (device.getLocalBaseDevice() instanceof Termostat300) {
            thermostat = (Termostat300) device.getLocalBaseDevice();
            workMode = WorkMode.fromValue(thermostat.GetModeByte());
            floorTemperature = thermostat.getFloorTemperature();
        }
    }

    @Override
    protected WorkMode getSelectedWorkMode() {
        return workMode.getWorkMode350();
    }


}
