/*
 * Shows a device-type picker for one house, where each button maps to a fixed numeric type code
 * and navigateToSearch turns that code into the next setup screen. Codes for which
 * House.hasSmartMode returns true lead to an ESPTouchFragment, and all others lead to a
 * SetupInstructionsFragment. The chosen fragment is announced on the default EventBus instead of
 * being committed here. houseId, houseUID and deviceRepository must already be set before initView
 * runs, because the click handlers and the startup Wi-Fi fetch read them.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.RadioGroupBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.FragmentLauncher;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment;

import org.greenrobot.eventbus.EventBus;

public class SelectDeviceTypeFragment extends BaseFragment2<RadioGroupBaseBinding> {
    private static final String TAG = SelectDeviceTypeFragment.class.getSimpleName();

    /**
     * Package-private so SelectDeviceTypeFragmentBuilder.injectArguments can write it; houseId and
     * houseUID are passed unchanged to whichever setup fragment is chosen.
     */
    int houseId;

    String houseUID;

    /**
     * Written by SelectDeviceTypeFragmentInjector; initView dereferences it, so it must be set
     * before the view is built.
     */
    WifiRepository deviceRepository;

    private void onEcoSmart25Clicked(Void click) {
        navigateToSearch(6);
    }

    private void onNeptunClicked(Void click) {
        navigateToSearch(7);
    }

    /**
     * Both events carry the same fragment instance: FragmentLauncher tags it "SETUP_INSTRUCTION"
     * and ThirdRoute routes it. For example, code 6 yields an ESPTouchFragment only if
     * hasSmartMode(6) is true; otherwise it yields a SetupInstructionsFragment built from the same
     * three values.
     */
    private void navigateToSearch(int devType) {
        Log.e(TAG, "goToSearch: devType = " + devType);
        BindingFragment fragment;
        if (House.hasSmartMode(devType)) {
            fragment = ESPTouchFragment.newInstance(devType, houseId, houseUID);
        }else fragment = SetupInstructionsFragmentBuilder.createFragment(devType, houseId, houseUID);
        EventBus.getDefault().post(new FragmentLauncher("SETUP_INSTRUCTION", fragment));
        EventBus.getDefault().post(new ThirdRoute (fragment));
    }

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
        // Each button passes a hardcoded code: mcs300 0, thermoregulator 1, neptunFirst 2, type3
        // 3, type5 5, type4 4, ecoSmart25 6, neptun 7.
        ViewClicks.clicks(binding.mcs300Button).subscribe(this::onMcs300Clicked);
        ViewClicks.clicks(binding.thermoregulatorButton).subscribe(this::onThermoregulatorClicked);
        ViewClicks.clicks(binding.neptunFirstButton).subscribe(this::onNeptunFirstClicked);
        ViewClicks.clicks(binding.type3Button).subscribe(this::onType3Clicked);
        ViewClicks.clicks(binding.type5Button).subscribe(this::onType5Clicked);
        ViewClicks.clicks(binding.type4Button).subscribe(this::onType4Clicked);
        ViewClicks.clicks(binding.ecoSmart25Button).subscribe(this::onEcoSmart25Clicked);
        ViewClicks.clicks(binding.neptunButton).subscribe(this::onNeptunClicked);
        // The network fetch runs only when getWifiFromDb returns an empty collection for this
        // house. Its result is only logged, and a failed call (null wifis, non-null throwable) is
        // ignored.
        if (deviceRepository.getWifiFromDb(houseId).isEmpty())
        deviceRepository.getWifi(houseId)
                .subscribe((wifis, throwable) -> {
                    if (wifis != null){
                        Log.d(TAG, "wifi's = " + wifis);
                    }
                });
    }
}
