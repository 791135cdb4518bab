/*
 * Collects the Wi-Fi network for a new device and starts its setup through the WifiActions
 * presenter. initView wires the inputs and calls loadHouse. The presenter answers with setHouse,
 * which asks for the house's Wi-Fi list, and that list arrives in showWifiList. Pressing next
 * passes the chosen network (or a manually typed one), the typed name, the device type and the MAC
 * to startSetup, then watches connectivity broadcasts and feeds them back to the presenter. A
 * successful add reloads devices and posts a FirstRoute event to a house control screen.
 */
package com.telbelia.mscClient.device.wifisetup.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.WifiConfigBinding;
import com.telbelia.mscClient.common.ui.DeviceStatusDialogFactory;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.libraries.ViewUtils;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.adapters.WiFiAdapter;
import com.telbelia.mscClient.wifi.di.WifiModule;
import com.telbelia.mscClient.device.wifisetup.presenter.WifiActions;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DeviceSetupFragment extends BaseFragment2<WifiConfigBinding> implements DeviceSetupView {
    /**
     * Set by DeviceSetupInjector, and used from initView onward.
     */
    WifiActions presenter;

    /**
     * Set with mac from the arguments by DeviceSetupFragmentBuilder.inject.
     */
    int deviceType;

    String mac;

    private House house = new House();
    private String ssid = "";
    /**
     * The default network has id -1, and next sends it unchanged if the user picks nothing from
     * the list.
     */
    private WiFi wifi = new WiFi.Builder().id(-1).build();
    /**
     * Kept in a field so onStart can attach the same listener again after onStop removes it.
     */
    private View.OnFocusChangeListener focusListener = this::onSsidFocusChanged;

    private ParentListener parentListener;

    /**
     * Only one connectivity watch exists at a time, and it is replaced on each next press.
     */
    private Disposable connectivitySubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_setup;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isAdded check avoids touching the binding when the fragment is not attached.
        if (isAdded())
            binding.wifiSSID.setOnFocusChangeListener(null);
        // Stopping the watch here means that after a restart no broadcasts reach the presenter
        // until next is pressed again.
        if (connectivitySubscription != null) {
            connectivitySubscription.dispose();
            connectivitySubscription = null;
        }
    }

    // Device type 2 shows the module icon, every other type the thermostat icon
    private int getDeviceIcon() {
        if (deviceType != 2) {
            return R.mipmap.ic_thermostat_icon;
        }
        return R.mipmap.ic_module;
    }

    @Override
    public void notifyParent(DeviceStatusDialogFactory.DialogType type) {
        if (getContext() == null) {
            return;
        }
        if (parentListener != null) {
            parentListener.notifyParent(type);
        }
    }

    private void onConnectivityChanged(Intent intent) {
        // A missing extra counts as connected.
        boolean hasNoConnection = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        presenter.onConnectivityChanged(hasNoConnection);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements ParentListener receives the status events.
        if (context instanceof ParentListener) {
            parentListener = (ParentListener) context;
        }
    }

    private void initViews() {
        // These room names are the suggestions offered in the name field's dropdown.
        String[] arr = new String[]{getString(R.string.DEVICE_AddRoomsKitchen), getString(R.string.DEVICE_AddRoomsBathroom), getString(R.string.DEVICE_AddRoomsWc), getString(R.string.DEVICE_AddRoomsHall)};
        // The manual entry form appears in place of the list whenever the list adapter is empty.
        binding.wifiList.setEmptyView(binding.manualEntry.formAltSSID);
        binding.checkDoneImage.setImageResource(getDeviceIcon());
        if (getContext() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.room_type_list_item, arr);
            binding.wifiSSID.setAdapter(adapter);
            binding.wifiSSID.setOnFocusChangeListener(focusListener);
        }
        // Next stays off until the name field emits non-empty text.
        binding.nextButton.setEnabled(false);
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(binding.wifiSSID)
                .map(this::isSsidNotEmpty)
                .subscribe(binding.nextButton::setEnabled);

        com.jakewharton.rxbinding.view.RxView.clicks(binding.nextButton).subscribe(this::onNextClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(binding.showForm).subscribe(this::showManualEntry);

    }

    /**
     * The selection listener delivers an Object, which is cast to WiFi here.
     */
    private void onWifiSelected(Object wiFi) {
        this.wifi = (WiFi) wiFi;
    }

    @Override
    public void setNextEnabled(boolean isEnabled) {
        binding.nextButton.setEnabled(isEnabled);
    }

    private Boolean isSsidNotEmpty(CharSequence charSequence) {
        // Reads the field's length instead of the emitted text, which matches because textChanges
        // emits the field's current text.
        if (binding.wifiSSID.length() > 0) return true;
        return false;
    }

    /**
     * Returns without action when there is no house or no network, for example when setHouse was
     * given null.
     */
    private void onNextClicked(Void unused) {
        if (house == null || wifi == null) {
            return;
        }
        ssid = binding.wifiSSID.getText().toString();
        // A visible manual form takes priority over the list: a new network with id -1 is built
        // from the typed name and password.
        if (binding.manualEntry.formAltSSID.getVisibility() == View.VISIBLE) {
            wifi = new WiFi();
            wifi.setName(binding.manualEntry.altSSID.getText().toString());
            wifi.setPassword(binding.manualEntry.altPassword.getText().toString());
            wifi.setId(-1);
        }
        // Next is disabled before setup so a second press cannot start it again.
        setNextEnabled(false);
        presenter.startSetup(deviceType, house.getUid(), wifi, mac, ssid);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Disposing the old watch first keeps repeated presses from stacking broadcast
        // subscriptions.
        if (connectivitySubscription != null) {
            connectivitySubscription.dispose();
        }
        connectivitySubscription = com.cantrowitz.rxbroadcast.RxBroadcast.fromBroadcast(getContext(), intentFilter)
                .subscribe(this::onConnectivityChanged);
    }

    private void showManualEntry(Void unused) {
        binding.wifiLayout.setVisibility(View.GONE);
        // The form is pre-filled from the current network, which is blank-named for the default id
        // -1 entry.
        binding.manualEntry.altSSID.setText(wifi.getName());
        binding.manualEntry.altPassword.setText(wifi.getPassword());
        binding.manualEntry.formAltSSID.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        binding.nextButton.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWifiList(List<WiFi> wifiList) {
        WiFiAdapter adapter = new WiFiAdapter(getContext(), R.layout.item_wifi_spinner, wifiList);
        adapter.setDropDownViewResource(R.layout.item_dropdown_simple);
        binding.wifiList.setAdapter(adapter);
        // Selecting the first entry right away makes the spinner stream report it, so wifi holds a
        // real network before any tap.
        binding.wifiList.setSelection(0);
        ViewUtils.observeSpinnerSelection(binding.wifiList).subscribe(this::onWifiSelected);

        binding.wifiLayout.setVisibility(View.VISIBLE);
    }

    private void onSsidFocusChanged(View view, boolean wasFocused) {
        // Opening the dropdown on focus shows the room suggestions without any typing.
        if (wasFocused) binding.wifiSSID.showDropDown();
    }

    @Override
    public void setupInputValidation() {
        // The form starts with the presenter's title as the network name.
        binding.manualEntry.altSSID.setText(presenter.getTitle());

        // Next is enabled only while both name and password are non-empty. This subscription and
        // the one on the name field both drive the button, so whichever stream emits last decides.
        rx.Observable.combineLatest(
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(binding.manualEntry.altSSID),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(binding.manualEntry.altPassword),
                (ssid, password) -> ssid.length() > 0 && password.length() > 0)
                .subscribe(binding.nextButton::setEnabled);
    }

    @Override
    public void onDeviceAdded() {
        // Devices are reloaded before navigating so the house screen reflects the new device.
        presenter.loadDevices(house.getId());
        Bundle bundle = new Bundle();
        bundle.putInt("houseId", house.getId());
        // forceReload asks the house control screen to fetch again rather than reuse what it
        // holds.
        bundle.putBoolean("forceReload", true);
        bundle.putInt("deviceType", deviceType);
        Fragment fragment = new HouseControlFragment();
        fragment.setArguments(bundle);
        Log.d("DevAdding", "Device adding success");
        EventBus.getDefault().post(new FirstRoute(fragment));
    }

    @Override
    protected void injectComponent(AppComponent component) {
        // Injection is done through the component, which sets presenter via this module.
        component.wifiPresenterCallback(new WifiModule(this)).accept(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        // The views are wired before loadHouse, so its result can be shown as soon as it arrives.
        presenter.loadHouse();
    }

    @Override
    public void setHouse(House house) {
        this.house = house;
        // Each house change triggers a new Wi-Fi list load for that house's id.
        presenter.loadWifiList(house.getId());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isAdded())
            binding.wifiSSID.setOnFocusChangeListener(focusListener);
    }

    public interface ParentListener {
        void notifyParent(DeviceStatusDialogFactory.DialogType type);
    }
}
