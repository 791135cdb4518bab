/*
 * Lets the user choose which Wi-Fi network a device uses: a spinner lists the house's networks
 * with the device's active one preselected, and Save sends the choice to WifiPresenter. houseId
 * and deviceId are filled from fragment arguments by WifiControlFragmentBuilder.inject, while
 * presenter and repository come from injection. initView looks up the device and subscribes to the
 * save, settings and spinner streams. onViewCreated then requests the list, which returns through
 * showWifiList. hideProgress closes the screen.
 */
package com.telbelia.mscClient.wifi.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.DeviceSettingsBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.ViewUtils;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragment;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragmentBuilder;
import com.telbelia.mscClient.adapters.WiFiAdapter;
import com.telbelia.mscClient.wifi.di2.WifiModule;
import com.telbelia.mscClient.wifi.presenter.WifiPresenter;

import java.util.List;

public class WifiControlFragment extends BaseFragment2<DeviceSettingsBinding> implements WifiView
{
    int houseId;
    int deviceId;
    WifiPresenter presenter;
    DeviceController repository;

    /**
     * Replaced in initViews by the looked-up device, or by null if the lookup throws.
     */
    private Device device = new Device();
    /**
     * Set only by spinner selection events, and stays null until one arrives; Save passes it on as
     * it is.
     */
    private WiFi selectedWifi;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_control_wifi;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.wifiComponent(new WifiModule(this)).inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.HOME_SETTINGS_WiFi);
        initViews();
    }

    /**
     * Returns the index of a network whose id equals the device's active network. It returns 0
     * when none match or the device is null, so the spinner falls back to its first entry. For
     * example, ids [3, 7, 9] with active network 7 give 1.
     */
    private int findActiveWifiIndex(List<WiFi> wifiList) {
        int result = 0;
        for (WiFi wiFi : wifiList) {
            if (device != null && device.getActiveNetwork() == wiFi.getId()) {
                result = wifiList.indexOf(wiFi);
            }
        }
        return result;
    }

    @Override
    public App getApp() {
        return super.getApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds an AddWifiFragment for the same house and posts it in a ThirdRoute on the default
     * EventBus; the subscriber to that event does the navigation.
     */
    private void postSettingsEvent() {
        AddWifiFragment fragment = new AddWifiFragmentBuilder(houseId).build();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void initViews() {
        try {
            // A failed lookup is logged and leaves no device, so Save stays disabled while the
            // view setup below still runs.
            device = repository.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            device = null;
        }
        binding.stateSpinner.setEmptyView(binding.subtitleText);
        binding.statusText.setText(R.string.HOME_SETTINGS_WiFi);

        ViewClicks.clicks(binding.actionButton).subscribe(this::onSaveClicked);
        ViewClicks.clicks(binding.titleText).subscribe(this::onSettingsClicked);
        ViewUtils.observeSpinnerSelection(binding.stateSpinner).subscribe(this::onWifiSelected);

        // Save is enabled only when a device was found and reports itself enabled.
        binding.actionButton.setEnabled(device != null && device.isEnabled());
    }

    private void onSaveClicked(Void Void) {
        presenter.saveWifi(houseId, device, selectedWifi);
    }

    private void onSettingsClicked(Void Void) {
        postSettingsEvent();
    }

    private void onWifiSelected(Object object) {
        // Assumes each spinner item is a WiFi object.
        selectedWifi = (WiFi) object;
    }

    @Override
    public void showError(String message) {
        ToastHelper.makeToastText(getContext(), message).show();
    }

    @Override
    public void hideProgress() {
        // Pops the back stack, so the end of progress also leaves this screen.
        getFragmentManager().popBackStack();
    }

    @Override
    public void showWifiList(List<WiFi> wiFis) {
        // A new adapter is built on each call.
        WiFiAdapter wiFiAdapter = new WiFiAdapter(getContext(),
                R.layout.item_wifi_spinner,
                wiFis);
        wiFiAdapter.setDropDownViewResource(R.layout.item_dropdown_simple);
        binding.stateSpinner.setAdapter(wiFiAdapter);
        binding.stateSpinner.setSelection(findActiveWifiIndex(wiFis));
        // With no networks the content stays hidden and the spinner's empty view, the subtitle
        // text, stands in.
        if (!wiFiAdapter.isEmpty()) {
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // houseId must already be read from the arguments, or the list is requested for house 0.
        presenter.loadWifiList(houseId);
    }
}
