/*
 * Shows a device's wired and wireless sensor lines in two lists and lets the user rename a line.
 * initView wires the item clicks and asks the presenter to load sensors for deviceId.
 * showWiredSensors and showWirelessSensors store each list and build its adapter. A click opens a
 * rename dialog for that position, and saving writes the name into the stored list, redraws it and
 * sends the result to the presenter with houseId and deviceId. Positions index both the adapter
 * and the stored list; the two stay in step because each adapter is built from that same list.
 */
package com.telbelia.mscClient.control.lines;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.LinesListsBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.ViewUtils;
import com.telbelia.mscClient.adapters.WiredSensorAdapter;
import com.telbelia.mscClient.adapters.WirelessSensorAdapter;
import com.telbelia.mscClient.wiredsensors.di.WiredSensorsModule;
import com.telbelia.mscClient.wiredsensors.presenter.WiredSensorsPresenterContract;

import java.util.ArrayList;
import java.util.List;

public class LinesFragment extends BaseFragment2<LinesListsBinding> implements LinesView {

    /**
     * Tells the rename dialog which list, default label and save path to use.
     */
    public enum SensorType {
        WIRED,
        WIRELESS
    }

    /**
     * Both hold the exact lists last passed to the show methods; renaming edits them in place.
     */
    private List<WirelessSensor> wirelessSensors;
    private List<WiredSensor> wiredSensors;

    /**
     * houseId and deviceId are filled by LinesFragmentBuilder.injectFragmentArguments.
     */
    int houseId;

    int deviceId;

    WiredSensorsPresenterContract presenter;

    /**
     * Builds a one-off dialog prefilled with the clicked line's current name. A null name falls
     * back to the type's default label plus the zero-based position, so a nameless wired line at
     * position 2 shows that label followed by " 2".
     */
    private void showRenameDialog(int position, SensorType type) {
        final Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        dialog.setContentView(R.layout.dialog_rename_line);
        final EditText lineName = dialog.findViewById(R.id.line_name);
        final Button saveButton = dialog.findViewById(R.id.rename_button);

        String textToShare = "";
        final String defaultName;

        switch (type) {
            case WIRED:
                textToShare = ((WiredSensor) this.binding.wiredLinesList.getAdapter().getItem(position)).getName();
                defaultName = getContext().getResources().getString(R.string.HOME_WiredLineName);
                break;
            case WIRELESS:
                textToShare = ((WirelessSensor) this.binding.wirelessLinesList.getAdapter().getItem(position)).getName();
                defaultName = getContext().getResources().getString(R.string.HOME_WirelessLineName);
                break;
            // Not reached for either enum value; it keeps the final defaultName assigned on every
            // path, as Java requires before its later use.
            default:
                defaultName = "";
                break;
        }

        if (textToShare == null) {
            textToShare = defaultName.concat(" ").concat(String.valueOf(position));
        }

        lineName.setText(textToShare);

        // The save button is enabled only while the name is not empty
        RxTextView.textChanges(lineName)
                .map((newText) -> lineName.length() > 0)
                .subscribe(saveButton::setEnabled);

        com.jakewharton.rxbinding.view.RxView.clicks(saveButton)
                .subscribe((v) -> {
                    switch (type) {
                        case WIRED:
                            renameWiredSensor(position, lineName.getText().toString());
                            break;
                        case WIRELESS:
                            renameWirelessSensor(position, lineName.getText().toString());
                            break;
                    }
                    dialog.dismiss();
                });

        dialog.show();

    }

    private void onWiredItemClick(AdapterView<?> adapter, View v, int position, long id) {
        showRenameDialog(position, SensorType.WIRED);
    }

    private void onWirelessItemClick(AdapterView<?> adapter, View v, int position, long id) {
        showRenameDialog(position, SensorType.WIRELESS);
    }

    /**
     * Renames the sensor in place, redraws the wired list with a new adapter, then saves the whole
     * WiredSensor list rather than just its names.
     */
    private void renameWiredSensor(int id, String name) {
        List<String> nameList = new ArrayList<>();
        this.wiredSensors.get(id).setName(name);
        showWiredSensors(this.wiredSensors);
        for (WiredSensor sensor : this.wiredSensors) {
            nameList.add(sensor.getName());
        }

        presenter.saveWiredSensors(this.houseId, this.deviceId, this.wiredSensors);
    }

    /**
     * Same flow as the wired case, but the presenter receives only the names, in list order.
     */
    private void renameWirelessSensor(int id, String name) {
        List<String> nameList = new ArrayList<>();
        this.wirelessSensors.get(id).setName(name);
        showWirelessSensors(this.wirelessSensors);
        for (WirelessSensor sensor : this.wirelessSensors) {
            nameList.add(sensor.getName());
        }

        presenter.saveWirelessSensorNames(this.houseId, this.deviceId, nameList);
    }

    /**
     * sensors must not be null. An empty list hides the progress view and shows the empty label.
     * Otherwise the list gets a new adapter and is shown in place of the progress view.
     */
    @Override
    public void showWiredSensors(List<WiredSensor> sensors) {
        this.wiredSensors = sensors;
        if (sensors.isEmpty()) {
            this.binding.wiredProgress.setVisibility(View.GONE);
            this.binding.wiredEmpty.setVisibility(View.VISIBLE);
        } else {
            BaseAdapter adapter = new WiredSensorAdapter(getActivity(), this.wiredSensors);
            if (!adapter.isEmpty()) {
                this.binding.wiredLinesList.setAdapter(adapter);
                ViewUtils.setListViewHeightToContent(this.binding.wiredLinesList);
                this.binding.wiredProgress.setVisibility(View.GONE);
                this.binding.wiredLinesList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_control_lines;
    }

    @Override
    public void showWirelessSensors(List<WirelessSensor> sensors) {
        this.wirelessSensors = sensors;
        if (sensors.isEmpty()) {
            this.binding.wirelessProgress.setVisibility(View.GONE);
            this.binding.wirelessEmpty.setVisibility(View.VISIBLE);
        } else {
            BaseAdapter adapter = new WirelessSensorAdapter(getActivity(), this.wirelessSensors);
            if (!adapter.isEmpty()) {
                this.binding.wirelessLinesList.setAdapter(adapter);
                ViewUtils.setListViewHeightToContent(this.binding.wirelessLinesList);
                this.binding.wirelessProgress.setVisibility(View.GONE);
                this.binding.wirelessLinesList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_LinesState);

        // A click can only arrive after a show method has set an adapter, and that same call also
        // sets the list that renaming edits.
        this.binding.wiredLinesList.setOnItemClickListener((adapterView, view, i, l) -> onWiredItemClick(adapterView, view, i, l));
        this.binding.wirelessLinesList.setOnItemClickListener((adapterView, view, i, l) -> onWirelessItemClick(adapterView, view, i, l));

        presenter.loadSensors(deviceId);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Passes this fragment into WiredSensorsModule and injects through the wired-sensors
        // component.
        appComponent.wiredSensorsComponent(new WiredSensorsModule(this)).inject(this);
    }
}
