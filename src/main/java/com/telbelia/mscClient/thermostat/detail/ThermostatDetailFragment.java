package com.telbelia.mscClient.thermostat.detail;

import android.view.View;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.DashboardDetailBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.ThermostatSensor;
import com.telbelia.mscClient.moduleControl.base.ModuleControlFragment;
import com.telbelia.mscClient.moduleControl.base.TimeRangeAdapter;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorModule;

/**
 * Detail screen for a ThermostatSensor device, wired through ThermostatSensorModule. Every
 * time-range edit or removal is saved immediately.
 */
public class ThermostatDetailFragment extends ModuleControlFragment implements ThermostatView, TimeRangeAdapter.TimeRangeListener {

    private ThermostatSensor thermostatSensor;
    private int airTemperature;
    private int floorTemperature;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.plusThermostatSensorModule(new ThermostatSensorModule(this)).inject(this);
    }

    @Override
    protected WorkMode getSelectedWorkMode() {
        return workMode.getWorkMode350();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void loadRanges() {
        super.loadRanges();
        // The sensor is taken only when the local device is a ThermostatSensor. Otherwise the
        // field, temperatures and work mode keep whatever they held before.
        if (device.getLocalBaseDevice() instanceof ThermostatSensor) {
            thermostatSensor = (ThermostatSensor) device.getLocalBaseDevice();
        }

        if (thermostatSensor != null) {
            airTemperature = thermostatSensor.GetTemperature_Air();
            floorTemperature = thermostatSensor.GetTemperature_Flor();
            workMode = WorkMode.fromValue(thermostatSensor.GetMode());
        }
    }

    /**
     * refreshViews runs first and expects loadRanges to have set thermostatSensor. It shows the
     * temperatures read there.
     */
    @Override
    protected void refreshDeviceState() {
        refreshViews();
        super.refreshDeviceState();
    }

    @Override
    public void S2() {
        super.S2();
    }

    private void refreshViews() {
        boolean yesFloor = thermostatSensor.isFloorSensor();
        boolean yesAir = thermostatSensor.isAirSensor();
        updateTemperatureViews(floorTemperature, airTemperature, yesFloor, yesAir);
    }

    /**
     * The call site passes the floor reading, then the air reading, then whether each sensor is
     * present. A reading isValidMinute accepts is shown as text. Otherwise the text is hidden and
     * ivTempColor or ivSunMin appears in its place, but only while that sensor is present.
     */
    private void updateTemperatureViews(int TempFlore, int TempColor, boolean yests, boolean TempTerm) {
        boolean Visible = isValidMinute(TempFlore);
        boolean Invisible = isValidMinute(TempColor);
        if (Visible) {
            ((DashboardDetailBinding) binding).tvTempFlore.setText(getString(R.string.PLACEHOLDER_degree, TempFlore));
            ((DashboardDetailBinding) binding).tvTempFlore.setVisibility(yests ? View.VISIBLE : View.GONE);
            ((DashboardDetailBinding) binding).imgSunMin.setVisibility(yests ? View.VISIBLE : View.GONE);
            ((DashboardDetailBinding) binding).ivTempColor.setVisibility(View.GONE);
        } else {
            ((DashboardDetailBinding) binding).tvTempFlore.setVisibility(View.GONE);
            ((DashboardDetailBinding) binding).imgSunMin.setVisibility(yests ? View.VISIBLE : View.GONE);
            ((DashboardDetailBinding) binding).ivTempColor.setVisibility(yests ? View.VISIBLE : View.GONE);
        }

        if (Invisible) {
            ((DashboardDetailBinding) binding).tv_temp_title.setText(getString(R.string.PLACEHOLDER_degree, TempColor));
            ((DashboardDetailBinding) binding).tv_temp_title.setVisibility(TempTerm ? View.VISIBLE : View.GONE);
            ((DashboardDetailBinding) binding).ivTempTerm.setVisibility(TempTerm ? View.VISIBLE : View.GONE);
            ((DashboardDetailBinding) binding).ivSunMin.setVisibility(View.GONE);
        } else {
            ((DashboardDetailBinding) binding).tv_temp_title.setVisibility(View.GONE);
            ((DashboardDetailBinding) binding).ivTempTerm.setVisibility(TempTerm ? View.VISIBLE : View.GONE);
            ((DashboardDetailBinding) binding).ivSunMin.setVisibility(TempTerm ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    /**
     * Sums are recomputed before saving so the saved ranges match the totals shown.
     */
    @Override
    public void onRangesChanged() {
        updateRangeSums();
        saveRanges();
    }

    @Override
    public void onRangeRemoved() {
        updateRangeSums();
        saveRanges();
    }

    /**
     * The chart receives the air temperature first, then the floor temperature.
     */
    @Override
    protected void setTemperatures2(int TempColor, int TempFlore) {
        scheduleController.setChartTemperatures(TempColor, TempFlore);
    }
}
