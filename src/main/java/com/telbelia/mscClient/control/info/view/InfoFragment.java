/*
 * Fragment that implements InfoView to display one device's details. InfoFragmentInjector sets the
 * presenter, and InfoFragmentBuilder.injectFragmentArguments sets deviceId. initView then sets the
 * action bar title and asks the presenter to load that device. InfoPresenterImpl answers through
 * the show methods, which write into the data-bound text fields.
 */
package com.telbelia.mscClient.control.info.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.NeptunInfoBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.control.info.di.InfoModule;
import com.telbelia.mscClient.control.info.presenter.InfoPresenter;

public class InfoFragment extends BaseFragment2<NeptunInfoBaseBinding> implements InfoView {

    InfoPresenter presenter;

    /**
     * Set from the fragment arguments by InfoFragmentBuilder.injectFragmentArguments; stays 0 if
     * that never runs.
     */
    int deviceId;

    /**
     * Maps 4, 3, 2 and 1 to great, good, satisfactory and low; any other value, including 0, a
     * negative number or anything above 4, shows the no-signal text.
     */
    private String signalLevelText(int level) {
        switch (level) {
            case 4:
                return getResources().getString(R.string.WIFI_SignalGreat);
            case 3:
                return getResources().getString(R.string.WIFI_SignalGood);
            case 2:
                return getResources().getString(R.string.WIFI_SignalSatisfactory);
            case 1:
                return getResources().getString(R.string.WIFI_SignalLow);
            default:
                return getResources().getString(R.string.WIFI_SignalNone);
        }
    }

    private void requestDeviceInfo(int deviceId) {
        presenter.loadDevice(deviceId);
    }

    private void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_control_about;
    }

    @Override
    public void showDeviceName(String name) {
        this.binding.deviceName.setText(name);
    }

    @Override
    public void showDeviceType(int type) {
        // type is a string resource id, so setText(int) looks up that text instead of printing the
        // number.
        this.binding.deviceType.setText(type);
    }

    @Override
    public void showVersion(String version) {
        this.binding.version.setText(version);
    }

    @Override
    public void showSignalLevel(int level) {
        this.binding.signalLevel.setText(signalLevelText(level));
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_Info);
        initViews();
        // presenter must already be injected at this point, or this call throws a
        // NullPointerException.
        requestDeviceInfo(deviceId);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.infoComponent(new InfoModule(this)).inject(this);
    }

    @Override
    public void showDate(String date) {
        this.binding.date.setText(date);
    }

    @Override
    public void showMac(String mac) {
        this.binding.mac.setText(mac);
    }
}
