/*
 * Shows a seek bar for a device's brightness and passes each finished drag to the presenter.
 * Injection in onCreate goes through SensorModule with the device and house ids from the
 * arguments. It must come before onViewCreated asks the presenter to load the current value. The
 * presenter answers through setProgress and showMessage.
 */
package com.telbelia.mscClient.lightmode.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.SeekBarBinding;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.sensor.di.SensorModule;
import com.telbelia.mscClient.lightmode.presenter.BrightnessPresenter;

public class BrightnessFragment extends Fragment implements BrightnessView {

    BrightnessPresenter presenter;

    /**
     * Injected, and used for toasts.
     */
    Context context;

    private SeekBarBinding binding;

    /**
     * Only onStopTrackingTouch acts, so a drag saves once at its end, and setProgress calls from
     * the presenter never trigger a save.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = binding.seekBar.getProgress();
            onBrightnessChanged(progress);
        }
    };

    public static BrightnessFragment newInstance(int deviceId, int houseId) {
        BrightnessFragment fragment = new BrightnessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        bundle.putInt("houseId", houseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void injectDependencies() {
        Bundle bundle = getArguments();
        // A missing bundle or key leaves -1 for that id.
        int deviceId = -1;
        int houseId = -1;
        if (bundle != null) {
            deviceId = bundle.getInt("deviceId", -1);
            houseId = bundle.getInt("houseId", -1);
        }
        App.getAppComponent()
                .sensorFragmentInjector(new SensorModule(this, deviceId, houseId))
                .inject(this);
    }

    private void onBrightnessChanged(int progress) {
        presenter.changeBrightness(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_Bright);

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_teplolux_light_mode, container, false);
        // The listener is attached as soon as the layout is inflated, before onViewCreated loads
        // the stored value.
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once binding exists, since the presenter answers through setProgress on it.
        presenter.loadBrightness();
    }

    @Override
    public void setProgress(int progress) {
        binding.seekBar.setProgress(progress);
    }

    @Override
    public void showMessage(int stringId) {
        ToastHelper.showToast(context, stringId);
    }
}
