/*
 * Sensor settings screen built on BaseFragment2 with the sensors settings layout. Its view setup
 * does nothing, and dependencies come from the sensor settings subcomponent, with this fragment
 * passed to the module as the view.
 */
package com.telbelia.mscClient.sensorsettings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.LightSettingsBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.sensorsettings.di.SensorsSettingsModule;

public class SensorsSettingsFragment extends BaseFragment2<LightSettingsBinding> implements SensorsSettingsView {
    /**
     * houseId and deviceId are package-visible so SensorsSettingsFragmentInjector, in the same
     * package, can fill them from the arguments.
     */
    int houseId;
    int deviceId;

    public SensorsSettingsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sensors_settings;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public App getApp() {
        return null;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.sensorsSettingsComponent(new SensorsSettingsModule(this)).inject(this);
    }
}
