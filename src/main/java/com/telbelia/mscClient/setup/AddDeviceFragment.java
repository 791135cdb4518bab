/*
 * Shows the house name and, when the action button is tapped, saves the current Wi‑Fi name through
 * WifiNamePrefs and then opens a SelectDeviceTypeFragment for houseId and houseUid. houseName,
 * houseId and houseUid are assigned by AddDeviceFragmentArgs.injectArguments from the fragment
 * arguments, and initView reads houseName, so that injection has to happen before the view is
 * built.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.ButtonTextBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.FragmentLauncher;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.WifiNamePrefs;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceFragment extends BindingFragment<ButtonTextBaseBinding> {

    private static final String TAG = AddDeviceFragment.class.getSimpleName();

    String houseName;
    int houseId;
    String houseUid;

    WifiNamePrefs countdownTimer;

    private void goToSelectTypeDevice(int houseID) {
        Log.e(TAG, "goToSelectTypeDevice: houseId" + houseID);
        SelectDeviceTypeFragment fragment = new SelectDeviceTypeFragmentBuilder(houseID, houseUid).build();
        // The same fragment instance goes out in two events, a FragmentLauncher tagged
        // "SELECT_TYPE" and a ThirdRoute, so both events carry one shared object.
        EventBus.getDefault().post(new FragmentLauncher("SELECT_TYPE", fragment));
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }


    private void onNextClick(Void aVoid) {
        // cancelCountdown does no cancelling: it only saves the current Wi‑Fi name, and this
        // happens before navigation starts.
        cancelCountdown();
        goToSelectTypeDevice(houseId);
    }

    private void cancelCountdown() {
        countdownTimer.saveCurrentWifiName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_device;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.messageText.setText(houseName);

        ViewClicks.clicks(binding.actionButton).subscribe(this::onNextClick);
    }
}
