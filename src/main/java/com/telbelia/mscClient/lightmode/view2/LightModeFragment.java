/*
 * Shows one radio row per light mode of a device and passes user choices to LightModePresenter.
 * onCreate injects the presenter and context, using the deviceId and houseId stored by
 * newInstance. onViewCreated then calls loadModes, which calls addMode back once per mode. Row
 * bindings are kept in modeItems so a selection change can update each row's ModeRadioItem and
 * re-bind it. Tapping a row's click target opens LightModeHelpFragment through an EventBus route
 * event.
 */
package com.telbelia.mscClient.lightmode.view2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.ModeRadioBinding;
import com.telbelia.mscClient.binding.RadioGroupBinding2;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpModule;
import com.telbelia.mscClient.lightmode.model.ModeRadioItem;
import com.telbelia.mscClient.lightmode.presenter2.LightModePresenter;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LightModeFragment extends Fragment implements LightModeView, CompoundButton.OnCheckedChangeListener {
    LightModePresenter presenter;
    Context context;
    RadioGroupBinding2 binding;
    /**
     * Bindings are kept in the order addMode ran; setSelectedMode and onCheckedChanged both walk
     * this list.
     */
    private List<ModeRadioBinding> modeItems;

    public LightModeFragment() {
        modeItems = new ArrayList<>();
    }

    private View addModeItem(ModeRadioItem item) {
        // Inflated with the radio group supplying layout params but not attached, since addMode
        // attaches it.
        ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.mode_radio_button, binding.radioGroup, false);
        ModeRadioBinding modeRadioBinding = ModeRadioBinding.inflate(v);
        modeRadioBinding.setSelectedMode(item);
        modeItems.add(modeRadioBinding);
        return v;
    }

    public static LightModeFragment newInstance(int deviceId, int houseId) {
        LightModeFragment fragment = new LightModeFragment();
        Bundle b = new Bundle();
        b.putInt("deviceId", deviceId);
        b.putInt("houseId", houseId);
        fragment.setArguments(b);
        return fragment;
    }

    private void injectDependencies() {
        Bundle b = getArguments();
        // Requires the arguments set by newInstance; a missing key reads as -1.
        int deviceId = b.getInt("deviceId", -1);
        int houseId = b.getInt("houseId", -1);
        App.getAppComponent().lightModeHelpListener(new LightModeHelpModule(this, deviceId, houseId)).onFragmentReady(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which uses the injected presenter.
        injectDependencies();
    }

    @Override
    public void setSelectedMode(int mode) {
        // Checks only the first row with a matching mode and re-binds it; other rows keep their
        // checked flags.
        for (ModeRadioBinding b: modeItems) {
            ModeRadioItem item = b.getSelectedMode();
            if (item.getMode() == mode) {
                item.setChecked(true);
                b.setSelectedMode(item);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_LightMode);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_light_mode, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadModes();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so each selection is handled once, from the newly checked
        // button.
        if (!isChecked)
            return;
        // The button's tag holds its mode as an Integer; every other row is unchecked and
        // re-bound, which gives single-choice behaviour.
        for (ModeRadioBinding b: modeItems) {
            ModeRadioItem item = b.getSelectedMode();
            if (!item.getMode().equals(buttonView.getTag())) {
                item.setChecked(false);
                b.setSelectedMode(item);
            }
        }
        Integer mode = ((Integer) buttonView.getTag()).intValue();
        if (mode == null)
            return;
        presenter.setMode(mode);
    }

    @Override
    public void addMode(int mode, boolean isChecked, boolean enabled) {
        ModeRadioItem item = new ModeRadioItem();
        item.setChecked(isChecked);
        item.setEnabled(enabled);
        item.setCheckedChangeListener(this::onCheckedChanged);
        item.setMode(mode);
        // The label is the localized prefix, a space and the number; for example, mode 3 ends with
        // a space and 3.
        item.setLabel(getString(R.string.DEVICE_SETTINGS_LightMode_d) + " " + String.valueOf(mode));
        item.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openModeDetails(mode);
            }
        });
        View v = addModeItem(item);
        // Rows are appended, so their order on screen follows the order of addMode calls.
        binding.radioGroup.addView(v);
    }

    @Override
    public void openDeviceSettings(int deviceId, int mode) {
        LightModeHelpFragment settingsFragment = LightModeHelpFragment.newInstance(deviceId, mode);
        // Navigation is left to whichever EventBus subscriber handles ThirdRoute.
        EventBus.getDefault().post(new ThirdRoute(settingsFragment));
    }

    @Override
    public void showToast(int p) {
        // Uses the injected context, so it depends on injectContext having run.
        ToastHelper.showToast(context, p);
    }

}
