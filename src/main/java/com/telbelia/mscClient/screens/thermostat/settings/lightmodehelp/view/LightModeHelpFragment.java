/*
 * Shows the light mode help screen. newInstance stores the device id and light mode in the
 * arguments. onCreate reads them back and hands a LightModeModule to the app component for
 * injection. onCreateView inflates the data-bound layout, and onViewCreated calls
 * presenter.load(). The presenter calls back into showLightMode and showHelpData, which need an
 * AppCompatActivity host and the inflated binding.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.SlotSelectionBinding;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeModule;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpData;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter.LightModeHelpPresenter;

/**
 * This is the fragment for light mode help screen.
 */
public class LightModeHelpFragment extends Fragment implements LightModeHelpView {

    /**
     * Package-private so LightModeHelpFragmentInjector, in the same package, can assign it.
     */
    LightModeHelpPresenter presenter;
    private SlotSelectionBinding binding;

    public static LightModeHelpFragment newInstance(int deviceId, int lightMode) {
        LightModeHelpFragment fragment = new LightModeHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        bundle.putInt("lightMode", lightMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void injectDependencies() {
        // Without arguments nothing is injected and presenter is left unassigned. getInt returns 0
        // for a missing key.
        if (getArguments() != null) {
            int deviceId = getArguments().getInt("deviceId");
            int lightMode = getArguments().getInt("lightMode");
            App.getAppComponent()
                    .lightModeListener(new LightModeModule(this, deviceId, lightMode))
                    .onFragmentReady(this);
        }
    }

    @Override
    public void showLightMode(int lightMode) {
        // Casts the host to AppCompatActivity to reach its action bar. The title is the localized
        // label, a space and the number; mode 2 gives the label followed by " 2".
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar()
                .setTitle(getString(R.string.DEVICE_SETTINGS_LightMode) + " " + String.valueOf(lightMode));
    }

    @Override
    public void showHelpData(LightModeHelpData helpData) {
        // binding is set in onCreateView, which runs before onViewCreated calls load(). It
        // therefore exists when the presenter calls this method synchronously from load().
        binding.setSlotModel(helpData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_light_mode_help, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.load();
    }
}
