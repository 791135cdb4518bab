/*
 * Shows read-only details of one water device in the rows of a data-bound layout: type, name,
 * group mode, the two group names, MAC address, Wi-Fi level, device clock and version. The device
 * field is filled from the fragment arguments by ModuleInfoFragmentBuilder.injectArguments.
 * onViewCreated reads it once and leaves every row untouched while it is null.
 */
package com.telbelia.mscClient.module.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.NeptunSettingsBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ModuleInfoFragment extends BindingFragment<NeptunSettingsBaseBinding> {
    public Device device;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun2020_about_module;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs injection first, then sets the title; the cast assumes the host is an
        // AppCompatActivity that has a support action bar.
        App.getAppComponent().inject(this);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.module_info);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (device == null) {
            return;
        }

        // This cast and the WaterDeviceInfo cast below both assume the device's local object has
        // those types; any other type throws ClassCastException.
        WaterDevice waterDevice = (WaterDevice)device.getLocalBaseDevice();
        binding.settingFour.setValue(getString(waterDevice.getDeviceTypeStringRes()));
        binding.settingThree.setValue(waterDevice.getName());
        binding.settingNine.setValue(getString(((WaterDeviceInfo)waterDevice).getGroupMode() ? R.string.ALERT_ButtonYes : R.string.ALERT_ButtonNo));

        // A null or empty name falls back to the zone_one string, so the row is never blank; the
        // second group does the same with zone_two.
        String groupOneName = device.getNamesGroups().getFirstGroupName() == null || device.getNamesGroups().getFirstGroupName().isEmpty() ? getString(R.string.zone_one) : device.getNamesGroups().getFirstGroupName();
        binding.settingSeven.setValue(groupOneName);
        String groupTwoName = device.getNamesGroups().getSecondGroupName() == null || device.getNamesGroups().getSecondGroupName().isEmpty() ? getString(R.string.zone_two) : device.getNamesGroups().getSecondGroupName();
        binding.settingEight.setValue(groupTwoName);

        binding.settingTwo.setValue(waterDevice.getMac());
        binding.settingSix.setValue(getWifiSignalText(waterDevice.getWiFiLevel()));
        binding.settingOne.setValue(formatDeviceDate());
        binding.settingFive.setValue(waterDevice.GetVersion());
    }

    private String formatDeviceDate() {
        // Gives hour and minute first, then day, month and four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.getDefault());
        Date date = device.getLocalBaseDevice().getDeviceDate();
        // A device with no stored date shows an empty row instead of failing.
        return date != null ? dateFormat.format(date) : "";
    }

    private String getWifiSignalText(int wifiSignal) {
        // Levels 1 to 4 map to low, satisfactory, good and great; 0, negatives and anything above
        // 4 show the no-signal text.
        switch (wifiSignal) {
            case 1:
                return getResources().getString(R.string.WIFI_SignalLow);
            case 2:
                return getResources().getString(R.string.WIFI_SignalSatisfactory);
            case 3:
                return getResources().getString(R.string.WIFI_SignalGood);
            case 4:
                return getResources().getString(R.string.WIFI_SignalGreat);
            default:
                return getResources().getString(R.string.WIFI_SignalNone);
        }
    }
}
