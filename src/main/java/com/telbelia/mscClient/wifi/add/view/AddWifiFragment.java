/*
 * Form screen where the user enters an SSID and password and hands them to the presenter along
 * with the house id. The house id comes from the fragment arguments and the presenter from
 * injection. initView prefills the SSID, keeps the save button's enabled state in step with both
 * fields, and forwards each click. The presenter answers through showToast and through
 * closeScreen, which pops this fragment off the back stack.
 */
package com.telbelia.mscClient.wifi.add.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.FormInputBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.wifi.add.di.AddWifiModule;
import com.telbelia.mscClient.wifi.add.presenter.AddWifiPresenterContract;

public class AddWifiFragment extends BaseFragment2<FormInputBinding> implements AddWifiView {
    /**
     * Set from the fragment arguments by AddWifiFragmentBuilder.injectArguments.
     */
    int houseId;

    AddWifiPresenterContract presenter;

    private void updateSaveButton(Boolean ok) {
        binding.button.setEnabled(ok);
    }

    /**
     * The first field is sent as the SSID and the second as the password.
     */
    private void onSaveClicked(Void v) {
        presenter.addWifi(houseId,
                binding.editText.getText().toString(),
                binding.textInput.getText().toString()
        );
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        getFragmentManager().popBackStack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_wifi;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Disabled until the combined text stream first emits. textChanges emits the current text
        // on subscribe, so the state is set at once: for example, a saved SSID "Home" with an
        // empty password gives false, and the button stays disabled.
        binding.button.setEnabled(false);
        presenter.detach();
        binding.editText.setText(presenter.getSavedSsid());
        // Saving is allowed only while both fields are filled in
        rx.Observable.combineLatest(
                RxTextView.textChanges(binding.editText),
                RxTextView.textChanges(binding.textInput),
                (ssid, password) -> ssid.length() > 0 && password.length() > 0)
                .subscribe(this::updateSaveButton);

        com.jakewharton.rxbinding.view.RxView.clicks(binding.button)
                .subscribe(this::onSaveClicked);
    }

    @Override
    public App getApp() {
        return null;
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.addWifiSubcomponent(new AddWifiModule(this)).inject(this);
    }
}
