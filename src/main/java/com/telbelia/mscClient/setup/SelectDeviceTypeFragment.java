package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.rx.view.a_2;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment;
import com.telbelia.mscClient.binding.RadioGroupBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.FragmentLauncher;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick a device type. Each button passes a fixed devType code to navigateToSearch,
 * and SetupInstructionsFragment switches on the same codes.
 */
public class SelectDeviceTypeFragment extends BaseFragment<RadioGroupBaseBinding> {
    private static final String TAG = SelectDeviceTypeFragment.class.getSimpleName();

    int houseId;

    String houseUID;

    WifiRepository deviceRepository;

    private void onEcoSmart25Clicked(Void click) {
        navigateToSearch(6);
    }

    private void onNeptunClicked(Void click) {
        navigateToSearch(7);
    }

    /**
     * Types for which House.hasSmartMode is true go to ESPTouch provisioning, and all others go to
     * the setup instructions. The same fragment instance is posted in both events, so both
     * receivers refer to one object.
     */
    private void navigateToSearch(int devType) {
        Log.e(TAG, "goToSearch: devType = " + devType);
        BindingFragment fragment;
        if (House.hasSmartMode(devType)) {
            fragment = ESPTouchFragment.newInstance(devType, houseId, houseUID);
        }else fragment = SetupInstructionsFragmentBuilder.createFragment(devType, houseId, houseUID);
        EventBus.getDefault().j(new FragmentLauncher("SETUP_INSTRUCTION", fragment));
        EventBus.getDefault().j(new ThirdRoute (fragment));
    }

    /**
     * Code 0 selects the MCS300 image and first-step text in SetupInstructionsFragment. Codes 2
     * and 4 share the Neptun ones there.
     */
    private void onMcs300Clicked(Void click){
        navigateToSearch(0);
    }

    private void onThermoregulatorClicked(Void click){
        navigateToSearch(1);
    }

    private void onNeptunFirstClicked(Void click){
        navigateToSearch(2);
    }

    private void onType3Clicked(Void click){
        navigateToSearch(3);
    }

    private void onType5Clicked(Void click){
        navigateToSearch(5);
    }

    private void onType4Clicked(Void click){
        navigateToSearch(4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_type_device;
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a_2.a(binding.mcs300Button).k(this::onMcs300Clicked);
        a_2.a(binding.thermoregulatorButton).k(this::onThermoregulatorClicked);
        a_2.a(binding.neptunFirstButton).k(this::onNeptunFirstClicked);
        a_2.a(binding.type3Button).k(this::onType3Clicked);
        a_2.a(binding.type5Button).k(this::onType5Clicked);
        a_2.a(binding.type4Button).k(this::onType4Clicked);
        a_2.a(binding.ecoSmart25Button).k(this::onEcoSmart25Clicked);
        a_2.a(binding.neptunButton).k(this::onNeptunClicked);
        // The Wi-Fi list is requested from the server only when nothing is stored locally for this
        // house. The response is only logged, and a failure is ignored.
        if (deviceRepository.getWifiFromDb(houseId).isEmpty())
        deviceRepository.getWifi(houseId)
                .r((wifis, throwable) -> {
                    if (wifis != null){
                        Log.d(TAG, "wifi's = " + wifis);
                    }
                });
    }
}
