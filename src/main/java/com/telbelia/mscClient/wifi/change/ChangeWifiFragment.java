/*
 * Edit form for an existing Wi-Fi network, prefilled with the SSID and password from its
 * arguments. The save button sends the current field text to updateWifi, and the other button asks
 * the presenter to confirm deletion. The presenter reports back through showError, which shows a
 * toast and leaves the form open, or through onSuccess, which pops the back stack.
 */
package com.telbelia.mscClient.wifi.change;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.ButtonInputBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.wifi.edit.di.EditWifiModule;
import com.telbelia.mscClient.wifi.edit.presenter.EditWifiPresenterContract;

public class ChangeWifiFragment extends BaseFragment2<ButtonInputBinding> implements ChangeWifiView {

    /**
     * These four fields are filled by ChangeWifiFragmentBuilder.injectArguments and must be set
     * before initView prefills the form.
     */
    String ssid;
    int houseId;
    String password;
    int wifiId;

    EditWifiPresenterContract presenter;

    private void onSaveClicked(Void unused) {
        // Reads both fields at click time, so edits made after opening are what get saved;
        // emailInput carries the password.
        presenter.updateWifi(houseId, wifiId, binding.textField.getText().toString(), binding.emailInput.getText().toString());
    }

    private void onCancelClicked(Void unused) {
        // Bound to primaryButton; it starts the presenter's delete confirmation for this network
        // rather than just closing the form.
        presenter.confirmDelete(houseId, wifiId);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        getFragmentManager().popBackStack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_wifi;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts disabled; the combineLatest subscription below then sets it from the prefilled
        // text, since RxBinding's textChanges emits the current value on subscribe.
        binding.secondaryButton.setEnabled(false);

        binding.textField.setText(ssid);
        binding.emailInput.setText(password);

        // saving is only allowed while both fields are filled in
        rx.Observable.combineLatest(
                RxTextView.textChanges(binding.textField),
                RxTextView.textChanges(binding.emailInput),
                (name, pass) ->
                        name.length() > 0 &&
                               pass.length() > 0
        ).subscribe(binding.secondaryButton::setEnabled);

        com.jakewharton.rxbinding.view.RxView.clicks(binding.secondaryButton).subscribe(this::onSaveClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(binding.primaryButton).subscribe(this::onCancelClicked);
    }

    @Override
    public App getApp() {
        return null;
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.editWifiSubcomponent(new EditWifiModule(this)).inject(this);
    }
}
