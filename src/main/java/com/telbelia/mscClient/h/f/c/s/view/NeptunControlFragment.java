/*
 * Shows one two-position switch for each of four line inputs and a close-valve checkbox for one
 * device, and forwards changes to the presenter. injectComponent sets the presenter. houseId and
 * deviceId are the fields that NeptunControlFragmentBuilder.injectArguments fills. initView wires
 * the listeners and then asks the presenter to load data, which comes back through setLineTypes
 * and setSwitchState. Each switch toggle rewrites one entry of lineTypes and saves the whole list.
 * A checkbox click submits the list with the valve flag.
 */
package com.telbelia.mscClient.h.f.c.s.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.SwitchListBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.libraries.CustomSwitch;
import com.telbelia.mscClient.h.f.c.s.di.PresenterModule;
import com.telbelia.mscClient.h.f.c.s.presenter.NeptunControlPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * View Layer of the Neptun Control.
 */
public class NeptunControlFragment extends BaseFragment2<SwitchListBinding> implements NeptunControlView {

    private static final String TAG = NeptunControlFragment.class.getSimpleName();

    int houseId;

    int deviceId;

    NeptunControlPresenter presenter;

    /**
     * Indexed by LineSlot ordinal. It must hold four entries before any switch is toggled, since
     * onLineSwitched uses set, which throws on an empty list.
     */
    private List<String> lineTypes = new ArrayList<>();
    /**
     * Null until setSwitchState runs or the checkbox is clicked, and sent as is with every save.
     */
    private Boolean switchState;

    /**
     * @param lineSlot Current line tag
     * @param state    Switch state
     */
    private void onLineSwitched(LineSlot lineSlot, String state) {
        // Switch position FIRST means wired sensor and any other position water counter, the
        // reverse of toSwitchToggleState.
        if (state.equals(CustomSwitch.SwitchState.FIRST.name())) {
            lineTypes.set(lineSlot.ordinal(), "wired_sensor");
        } else {
            lineTypes.set(lineSlot.ordinal(), "water_counter");
        }

        // Every toggle sends the full four-entry list together with the current valve flag.
        presenter.saveLines(switchState, lineTypes);
    }

    /**
     * The ordinals 0 to 3 give both the index in lineTypes and the line order that the presenter
     * reads from the device.
     */
    private enum LineSlot {
        FIRST_LINE, SECOND_LINE, THIRD_LINE, FOURTH_LINE
    }

    /**
     * Convert linetype to switch state toggle.
     */
    private CustomSwitch.SwitchState toSwitchToggleState(String lineType) {
        if (lineType.equals("wired_sensor")) {
            return CustomSwitch.SwitchState.FIRST;
        }
        return CustomSwitch.SwitchState.SECOND;
    }

    /**
     * Setup all switches buttons.
     */
    private void setupSwitches() {

        // On the first setup the list is still empty, so positions are set later when setLineTypes
        // calls refreshSwitchStates.
        if (!lineTypes.isEmpty()) refreshSwitchStates();

        // Setup all switch button listeners.
        bindSwitchListener(binding.switchEnter1, LineSlot.FIRST_LINE);
        bindSwitchListener(binding.switchEnter2, LineSlot.SECOND_LINE);
        bindSwitchListener(binding.switchEnter3, LineSlot.THIRD_LINE);
        bindSwitchListener(binding.switchEnter4, LineSlot.FOURTH_LINE);
        // Setup checker listener.
        binding.closeValveCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled by the time of the click, so isChecked gives
                // the new valve flag.
                switchState = binding.closeValveCheckbox.isChecked();
                presenter.submitLines(switchState, lineTypes);
            }
        });
    }

    /**
     * Reads indexes 0 to 3, so lineTypes needs at least four entries. The switch list is shown
     * only once real positions are set.
     */
    private void refreshSwitchStates() {
        // Setup all switch positions.
        binding.switchEnter1.setSwitchToggleState(toSwitchToggleState(lineTypes.get(0)));
        binding.switchEnter2.setSwitchToggleState(toSwitchToggleState(lineTypes.get(1)));
        binding.switchEnter3.setSwitchToggleState(toSwitchToggleState(lineTypes.get(2)));
        binding.switchEnter4.setSwitchToggleState(toSwitchToggleState(lineTypes.get(3)));

        // Show switch list.
        binding.progressLayout.setVisibility(View.GONE);
        binding.switchList.setVisibility(View.VISIBLE);
}

    /**
     * @param customSwitch customSwitch instance.
     * @param lineSlot     Line Tag.
     */
    private void bindSwitchListener(CustomSwitch customSwitch, final LineSlot lineSlot) {
        customSwitch.setSwitchToggleListener(new CustomSwitch.SwitchToggleListener() {
            @Override
            public void onToggle(CustomSwitch.SwitchState state) {
                onLineSwitched(lineSlot, state.name());
            }
        });
    }

    @Override
    public void setSwitchState(Boolean closeState) {
        switchState = closeState;
        // Keeps the field and the checkbox in step, so the next switch toggle sends the loaded
        // flag.
        binding.closeValveCheckbox.setChecked(closeState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_control_settings;
    }

    @Override
    protected void initView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_ModuleSettingsTitle);

        // Listeners are bound first because the presenter's load methods call back into
        // setLineTypes and setSwitchState before returning.
        setupSwitches();
        presenter.loadLineTypes(deviceId);
        presenter.loadValveState(deviceId);

        Log.e(TAG, "House id: " + houseId);
        Log.e(TAG, "Device id: " + deviceId);
    }

    @Override
    protected void injectComponent(final AppComponent appComponent) {
        // The module wraps this fragment as the view, and the component's injector then sets the
        // presenter field.
        appComponent
                .fragmentInjector(new PresenterModule(this))
                .inject(this);
    }

    @Override
    public void setLineTypes(List<String> lineTypes) {
        // Keeps the presenter's list object itself, so later switch edits change that same list.
        this.lineTypes = lineTypes;
        Log.e(TAG, "lines: " + lineTypes.toString());

        refreshSwitchStates();
    }
}
