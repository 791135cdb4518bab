package com.telbelia.mscClient.thermostatinfo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.ThermostatInfoBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule;
import com.telbelia.mscClient.thermostatinfo.presenter.ThermostatInfoPresenter;

public class ThermostatInfoFragment extends BaseFragment2<ThermostatInfoBaseBinding> implements ThermostatInfoView {
    private int deviceId;
    DeviceController deviceRepository;
    ThermostatInfoPresenter presenter;

    public ThermostatInfoFragment() {
    }

    /**
     * Levels 1 to 4 map to low, satisfactory, good and great. Any other value, including 0 or a
     * negative one, shows the "none" text.
     */
    private String getSignalText(int wiFiLevel) {
        String signalText;
        switch(wiFiLevel) {
            case 1:
                signalText = getResources().getString(R.string.WIFI_SignalLow);
                break;
            case 2:
                signalText = getResources().getString(R.string.WIFI_SignalSatisfactory);
                break;
            case 3:
                signalText = getResources().getString(R.string.WIFI_SignalGood);
                break;
            case 4:
                signalText = getResources().getString(R.string.WIFI_SignalGreat);
                break;
            default:
                signalText = getResources().getString(R.string.WIFI_SignalNone);
        }

        return signalText;
    }

    @Override
    public void N2(Bundle savedInstanceState) {
        super.N2(savedInstanceState);
        // Bundle.getInt gives 0 when "deviceId" is absent, so a missing id loads device 0.
        this.deviceId = this.getArguments().getInt("deviceId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thermoregulator_info;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // The module is built with this fragment as the view, so the presenter reports back here.
        appComponent.thermostatInfoComponent(new ThermostatInfoModule(this)).inject(this);
    }

    @Override
    public void showName(String name) {
        ((ThermostatInfoBaseBinding)this.binding).w.setText(name);
    }

    @Override
    public void showDeviceType(int deviceType) {
        ((ThermostatInfoBaseBinding)this.binding).y.setText(deviceType);
    }

    @Override
    public void showFirmwareVersion(String firmwareVersion) {
        ((ThermostatInfoBaseBinding)this.binding).t.setText(firmwareVersion);
    }

    @Override
    public void showDate(String date) {
        ((ThermostatInfoBaseBinding)this.binding).x.setText(date);
    }

    @Override
    public void showIpAddress(String ipAddress) {
        // An empty address hides the row (8 is View.GONE) instead of showing a blank value.
        // ipAddress must not be null.
        if (ipAddress.isEmpty()) {
            ((ThermostatInfoBaseBinding)this.binding).s.setVisibility(8);
        } else {
            ((ThermostatInfoBaseBinding)this.binding).u.setText(ipAddress);
        }

    }

    @Override
    public void showMacAddress(String macAddress) {
        ((ThermostatInfoBaseBinding)this.binding).v.setText(macAddress);
    }

    @Override
    public void showSignalLevel(int wiFiLevel) {
        // Text is picked from the numeric level, so the view never shows the raw number.
        String textSignal = this.getSignalText(wiFiLevel);
        ((ThermostatInfoBaseBinding)this.binding).z.setText(textSignal);
    }

    @Override
    public void k3() {
        super.k3();
        ((androidx.appcompat.app.AppCompatActivity)this.getActivity()).getSupportActionBar().setTitle(this.getString(R.string.DEVICE_SETTINGS_Info));
        // The toolbar title is set first. The presenter must already be injected when the device
        // is loaded here.
        this.presenter.loadDevice(this.deviceId);
    }
}
