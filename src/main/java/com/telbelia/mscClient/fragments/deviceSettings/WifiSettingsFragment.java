/*
 * Lets the user pick a saved Wi-Fi network for the house, or type a name and password, and
 * collects the chosen pair when Save is clicked. The saved list is read from the local database
 * during initView. Spinner selections update ssid and password, and the manual-entry label swaps
 * the spinner for the input fields, prefilled with that selection. Save takes the typed values
 * when the spinner is gone or the list is empty.
 */
package com.telbelia.mscClient.fragments.deviceSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.WifiEditBaseBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.libraries.ViewUtils;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.adapters.WiFiAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WifiSettingsFragment extends BindingFragment<WifiEditBaseBinding> {

    /**
     * Networks stored for houseId; the list stays empty if the database query throws.
     */
    List<WiFi> wifiList = new ArrayList<>();
    int houseId;
    int deviceId;
    /**
     * Hold the last spinner selection; they are empty strings until a selection is made.
     */
    private String ssid = "";
    private String password = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_control_wifi;
    }

    private void loadWifiList() {
        try {
            wifiList = DatabaseHelper2.getInstance().getWiFiDao().findByHouse(houseId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setupViews();
    }

    private void setupViews() {
        binding.paramsLabel.setOnClickListener(this::showManualEntry);

        loadWifiList();

        // With no saved networks, the spinner's empty view emptyLayout is shown instead, so the
        // manual-entry label is hidden.
        if (wifiList.isEmpty())
            binding.paramsLabel.setVisibility(View.INVISIBLE);

        WiFiAdapter wiFiAdapter = new WiFiAdapter(getContext(), R.layout.item_wifi_spinner, wifiList);
        binding.networkSpinner.setAdapter(wiFiAdapter);
        binding.networkSpinner.setEmptyView(binding.emptyLayout);

        ViewUtils.observeSpinnerSelection(binding.networkSpinner).subscribe(this::onWifiSelected);

        // Save is enabled only when both name and password are filled in.
        rx.Observable.combineLatest(RxTextView.textChanges(binding.nameInput), RxTextView.textChanges(binding.passwordInput), (a, b) -> a.length() > 0 && b.length() > 0).subscribe(binding.saveButton::setEnabled);

        // Runs after the combineLatest subscription, whose first emission from the empty inputs
        // disables Save. With saved networks, Save therefore starts enabled, and later typing
        // hands control back to the inputs rule.
        binding.saveButton.setEnabled(!wifiList.isEmpty());

        com.jakewharton.rxbinding.view.RxView.clicks(binding.saveButton).subscribe(this::onSaveClicked);
    }

    /**
     * Setting the spinner to GONE is the signal onSaveClicked checks before it takes the typed
     * values.
     */
    private void showManualEntry(View view) {
        binding.nameInput.setText(ssid);
        binding.passwordInput.setText(password);
        binding.paramsLabel.setVisibility(View.INVISIBLE);
        binding.networkSpinner.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void onWifiSelected(Object selection) {
        WiFi w = (WiFi) selection;
        ssid = w.getName();
        password = w.getPassword();
    }

    private void onSaveClicked(Void __) {
        // Typed values are used when no networks are saved or manual entry is shown; otherwise
        // the last spinner selection is sent.
        if (wifiList.isEmpty() || binding.networkSpinner.getVisibility() == View.GONE) {
            ssid = binding.nameInput.getText().toString();
            password = binding.passwordInput.getText().toString();
        }

        Bundle result = new Bundle();
        result.putString("SSID", ssid);
        result.putString("PASSWORD", password);

        finishWithResult();
    }

    private void finishWithResult() {
    }
}
