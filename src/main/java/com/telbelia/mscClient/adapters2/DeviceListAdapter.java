/*
 * Binds the list of water-control modules, choosing one of two row layouts per device: items whose
 * getType() is 7 get the two-group Neptun 2020 row, all others the single-valve row.
 * onBindViewHolder records the device in selectedDevice, detaches the switch listeners, lets the
 * matching holder fill its views from the device's local base device, then reattaches listeners
 * that forward valve, second-valve and dry-mode changes to a DeviceActionListener. Connected rows
 * also build nested sensor lists through WiredSensorAdapter and NeptunSensorAdapter. A settings
 * icon posts a ThirdRoute event carrying a fragment built for the device's id.
 */
package com.telbelia.mscClient.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.ListSettingsBinding;
import com.telbelia.mscClient.binding.ScreenContentBinding;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;
import com.telbelia.mscClient.libraries.devices.Neptun2020;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.NeptunParsedConfiguration;
import com.telbelia.mscClient.device.neptun.control.DeviceFragmentBuilder;
import com.telbelia.mscClient.device.neptun.control.Neptun2020ControlFragment;
import com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsArgsBuilder;
import com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsFragment;
import com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsModule;
import com.telbelia.mscClient.ui.control.adapters2.details.presenter.DetailsPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Default zone labels, read from resources in onCreateViewHolder; bindDeviceInfo falls back to
     * them when the device has no group names of its own.
     */
    private String firstZoneName;
    private String secondZoneName;
    /**
     * Shared by every holder: onBindViewHolder sets it to the row being bound, and the toggle
     * handlers set it to the toggled row. NeptunDeviceViewHolder.bindDeviceInfo reads it for the
     * zone names, so it must be set before binding.
     */
    private Device selectedDevice;

    private Context context;
    private List<Device> devices;
    private LayoutInflater inflater;

    /**
     * The devices list is kept by reference, and setDevices later clears and refills this same
     * list.
     */
    public DeviceListAdapter(LayoutInflater inflater, Context context, List<Device> devices, App app) {
        super();
        this.context = context;
        this.devices = devices;
        this.inflater = inflater;
    }

    /**
     * Each toggle handler does nothing when no listener is set. Otherwise it looks up the device
     * at the position captured when the row was bound and reports the new switch state.
     */
    private void onNeptunValveToggled(int position, CompoundButton button, boolean isChecked) {
        if (listener != null) {
            selectedDevice = devices.get(position);
            listener.onValveChanged(selectedDevice, isChecked);
        }
    }

    /**
     * Reports the switch for the second valve group, which only the Neptun 2020 row has.
     */
    private void onNeptunSecondValveToggled(int position, CompoundButton button, boolean isChecked) {
        if (listener != null) {
            selectedDevice = devices.get(position);
            listener.onSecondValveChanged(selectedDevice, isChecked);
        }
    }

    private void onNeptunDryToggled(int position, CompoundButton button, boolean isChecked) {
        if (listener != null) {
            selectedDevice = devices.get(position);
            listener.onDryChanged(selectedDevice, isChecked);
        }
    }

    private void onWaterValveToggled(int position, CompoundButton button, boolean isChecked) {
        if (listener != null) {
            selectedDevice = devices.get(position);
            listener.onValveChanged(selectedDevice, isChecked);
        }
    }

    private void onWaterDryToggled(int position, CompoundButton button, boolean isChecked) {
        if (listener != null) {
            selectedDevice = devices.get(position);
            listener.onDryChanged(selectedDevice, isChecked);
        }
    }

    /**
     * Logic shared by both row holders: building wired and wireless sensor lists and turning a
     * status byte into a notification text. It uses the outer adapter's context for resource
     * strings.
     */
    private abstract class DeviceViewHolderBase extends RecyclerView.ViewHolder implements com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView {

        public DeviceViewHolderBase(View itemView) {
            super(itemView);
        }

        @Override
        public void onError(Throwable throwable) {

        }

        /**
         * Returns an empty list when the device has no line names. It also returns an empty list
         * unless there are exactly four, so a row with three or five names shows no wired sensors.
         */
        protected ArrayList<WiredSensor> buildWiredSensors(WaterDeviceInfo device) {
            ArrayList<WiredSensor> sensorList = new ArrayList<>();
            List<String> namesList = device.getLineNames();
            if (namesList == null) {
                return new ArrayList<>();
            }
            if (namesList.size() == 4) {
                for (int i = 0; i < 4; i++) {
                    WiredSensor wiredSensor = new WiredSensor();
                    String name = namesList.get(i);
                    // Empty or missing names get a placeholder formatted with the 0-based index,
                    // so the first line gets index 0.
                    if (name == null || name.isEmpty()) {
                        name = context.getString(R.string.PLACEHOLDER_line_name, i);
                    }
                    wiredSensor.setName(name);
                    // A line counts as triggered only when its status is exactly 1; any other
                    // value shows as normal.
                    boolean status = device.getLineStatus(i) == 1;
                    wiredSensor.setStatus(status);
                    sensorList.add(wiredSensor);
                }
            }
            return sensorList;
        }

        /**
         * Checks the washing-floor bit (16) first, then the zero case, then bits 1, 2, 4 and 8 in
         * that order, so only the first match is shown. For example, status 17 (16 plus 1) reads
         * as washing floor, not alarm. A value with none of these bits set, such as 32, gives an
         * empty string, as does a null context.
         */
        protected String getNotificationText(Context context, byte status) {
            if (context != null) {
                String buffer;
                if ((status & 16) > 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsWashingFloorMode);
                } else if (status == 0) {
                    buffer = context.getResources().getString(R.string.HOME_NoEvents);
                } else if ((status & 1) > 0) {
                    buffer = context.getResources().getString(R.string.HOME_Alarm);
                } else if ((status & 2) > 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsModuleLowBattery);
                } else if ((status & 4) > 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsSensorLowBattery);
                } else if ((status & 8) > 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsSensorNoConnection);
                } else {
                    buffer = "";
                }
                return buffer;
            }
            return "";
        }

        /**
         * The sensor statuses are copied into a new list. When there are more sensors than names,
         * generated names are appended to the list returned by getWirelessLineNames. For example,
         * five sensors and three names add "<label> 3" and "<label> 4", so every status has a name
         * at its index.
         */
        protected NeptunSensorAdapter buildWirelessSensorList(WaterDeviceInfo device) {
            List<NeptunParsedConfiguration.SensorsStatus> wss = new ArrayList<>(device.getWirelessSensorList());
            List<String> namesList = device.getWirelessLineNames();
            if (namesList != null && wss.size() > namesList.size()) {
                for (int i = namesList.size(); i < wss.size(); i++) {
                    namesList.add(context.getResources().getString(R.string.HOME_WirelessLineName) + " " + i);
                }
            }

            NeptunSensorAdapter neptunSensorAdapter = new NeptunSensorAdapter();

            neptunSensorAdapter.setStatusesAndNames(wss, namesList);
            return neptunSensorAdapter;
        }
    }

    /**
     * Row holder for every device type other than 7, bound to the single-valve layout.
     */
    public class WaterDeviceViewHolder extends DeviceViewHolderBase {

        DeviceController state;

        ListSettingsBinding binding;

        DetailsPresenter workModeProvider;


        public WaterDeviceViewHolder(ListSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Hands this holder to the app component through a DetailsModule while it is being
            // built, before any bind call reads workModeProvider.
            App.getAppComponent().detailsCallbacks(new DetailsModule(this)).showDetails(this);
        }

        /**
         * Asks the presenter which work mode is active; this decides which flag counts as
         * connected.
         */
        public DeviceController.WorkMode2 getWorkMode() {
            return workModeProvider.getDeviceState();
        }

        protected void bindWaterDevice(WaterDevice device) {
            // In internet work mode the device counts as connected when isEnabled() is true; in
            // any other mode, when isConnected() is true.
            boolean connected = getWorkMode() == DeviceController.WorkMode2.InternetWorkMode ? device.isEnabled() : device.isConnected();
            if (connected) {
                setControlsVisibility(View.VISIBLE);
                bindDeviceInfo((WaterDeviceInfo) device);
            } else {
                String mac = device.getMAC();
                String name = device.getName();
                // When disconnected, the title shows the MAC address if the name is empty. Both
                // sensor sections and the controls are hidden.
                binding.titleText.setText(!name.isEmpty() ? name : mac);
                binding.descriptionText.setText(R.string.HOME_NoConnectionWithModule);
                setControlsVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
            }

            // Set whether or not the device is connected, so settings stay reachable for an
            // offline module.
            binding.iconTwo.setOnClickListener(v -> {
                DeviceSettingsFragment f = new DeviceSettingsArgsBuilder(device.getId()).build();
                EventBus.getDefault().post(new ThirdRoute(f));
            });
        }

        protected void setControlsVisibility(int visibility) {
            binding.enableSwitch.setVisibility(visibility);
            binding.toggleButton.setVisibility(visibility);
            binding.iconOne.setVisibility(visibility);
        }

        /**
         * The alarm flag is bit 0 of getStatus(). For example, status 5 has bit 0 set, so the
         * sensor sections may show.
         */
        protected void bindDeviceInfo(WaterDeviceInfo device) {
            String name = device.getName();
            binding.titleText.setText(name.isEmpty() ? device.getMac() : name);

            boolean isOn = device.getValveStatus();

            binding.descriptionText.setText(getNotificationText(context, device.getStatus()));
            binding.enableSwitch.setChecked(isOn);

            boolean isDry = device.getDryFlag();
            binding.toggleButton.setChecked(isDry);

            boolean alarm = (device.getStatus() & 1) > 0;
            bindWiredSensors(device, alarm);
            bindWirelessSensors(device, alarm);
        }

        /**
         * The wired section and its icon appear only when there is at least one wired sensor and
         * the alarm bit is set.
         */
        protected void bindWiredSensors(WaterDeviceInfo device, boolean alarm) {
            ArrayList<WiredSensor> wiredSensors = buildWiredSensors(device);
            WiredSensorAdapter wiredSensorAdapter = new WiredSensorAdapter();
            wiredSensorAdapter.setSensors(wiredSensors);
            binding.topList.setLayoutManager(new LinearLayoutManager(context));
            binding.topList.setAdapter(wiredSensorAdapter);
            int visibility = wiredSensors.isEmpty() || !alarm ? View.GONE : View.VISIBLE;
            binding.contentLayout.setVisibility(visibility);
            binding.iconOne.setVisibility(visibility);
        }

        /**
         * Runs after bindWiredSensors and also sets iconOne, so iconOne finally depends on the
         * alarm flag alone.
         */
        protected void bindWirelessSensors(WaterDeviceInfo device, boolean alarm) {
            NeptunSensorAdapter neptunSensorAdapter = buildWirelessSensorList(device);
            final int footerVisibility = alarm ? View.VISIBLE : View.GONE;
            binding.bottomList.setLayoutManager(new LinearLayoutManager(context));
            binding.bottomList.setAdapter(neptunSensorAdapter);
            binding.headerLayout.setVisibility(footerVisibility);
            binding.iconOne.setVisibility(footerVisibility);
        }
    }

    /**
     * Both alert frames lead to the same listener callback, which carries no device.
     */
    private void onFirstAlertClicked(View view) {
        if(listener != null) {
            listener.onAlertClicked();
        }
    }

    private void onSecondAlertClicked(View view) {
        if(listener != null) {
            listener.onAlertClicked();
        }

    }

    /**
     * Row holder for devices of type 7, bound to the Neptun 2020 layout with two valve groups,
     * zone labels and alert icons.
     */
    public class NeptunDeviceViewHolder extends DeviceViewHolderBase implements com.telbelia.mscClient.ui.control.adapters2.details.view.DetailsView {
        DeviceController state;
        ScreenContentBinding binding;

        DetailsPresenter workModeProvider;


        public NeptunDeviceViewHolder(ScreenContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Hands this holder to the app component through a DetailsModule during construction;
            // DeviceHolderSetters can also assign workModeProvider and state directly.
            App.getAppComponent().detailsCallbacks(new DetailsModule(this)).showSettings(this);
        }

        public DeviceController.WorkMode2 getWorkMode() {
            return workModeProvider.getDeviceState();
        }

        /**
         * The flag works in reverse for the switches. With true (alarm set), both valve switches
         * are disabled and both alert frames are shown; with false, the switches are enabled and
         * the frames are removed.
         */
        private void setControlsEnabled(boolean enabled) {
            binding.switchSecond.setEnabled(!enabled);
            binding.switchFirst.setEnabled(!enabled);
            binding.frameSecond.setVisibility(enabled ? View.VISIBLE : View.GONE);
            binding.frameFirst.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        protected void bindNeptun(Neptun2020 device) {
            // Same connection rule as the single-valve row: isEnabled() in internet work mode,
            // isConnected() otherwise.
            boolean connected = getWorkMode() == DeviceController.WorkMode2.InternetWorkMode ? device.isEnabled() : device.isConnected();
            if (connected) {
                setContentVisibility(View.VISIBLE);
                bindDeviceInfo(device);
            } else {
                String mac = device.getMAC();
                String name = device.getName();
                binding.labelSecond.setText(!name.isEmpty() ? name : mac);
                binding.labelSixth.setText(R.string.HOME_NoConnectionWithModule);
                binding.contentLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                setContentVisibility(View.GONE);
            }

            // Listeners are attached in both the connected and disconnected cases, so the control
            // screen and alerts stay reachable.
            binding.iconThird.setOnClickListener(v -> {
                Neptun2020ControlFragment f = new DeviceFragmentBuilder(device.getId()).build();
                EventBus.getDefault().post(new ThirdRoute(f));
            });
            // frameSecond triggers onFirstAlertClicked and frameFirst triggers
            // onSecondAlertClicked; both end in the same listener call.
            binding.frameSecond.setOnClickListener(v -> onFirstAlertClicked(v));
            binding.frameFirst.setOnClickListener(v -> onSecondAlertClicked(v));
        }

        protected void setContentVisibility(int visibility) {
            binding.labelThird.setVisibility(visibility);
            binding.switchSecond.setVisibility(visibility);
            binding.switchFirst.setVisibility(visibility);
            binding.toggleButton.setVisibility(visibility);
            binding.iconSecond.setVisibility(visibility);
            binding.labelFirst.setVisibility(visibility);
        }

        /**
         * INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
         * an alert clears.
         */
        private void updateAlertIcons(WaterDeviceInfo device) {
            if(device.getSettings().isFirstGroupAllert()){
                binding.iconFirst.setVisibility(View.VISIBLE);
            }else{
                binding.iconFirst.setVisibility(View.INVISIBLE);
            }
            if(device.getSettings().isSecondGroupAllert()){
                binding.iconFourth.setVisibility(View.VISIBLE);
            }else{
                binding.iconFourth.setVisibility(View.INVISIBLE);
            }
        }

        protected void bindDeviceInfo(WaterDeviceInfo device) {
            String name = device.getName();
            binding.labelSecond.setText(name.isEmpty() ? device.getMac() : name);

            boolean isOn = device.getValveStatus();

            binding.switchSecond.setChecked(isOn);

            // Zone labels start from the resource defaults. A group name from the device recorded
            // in selectedDevice replaces a default only when that name is not null.
            String firstZoneNameTmp = firstZoneName;
            String secondZoneNameTmp = secondZoneName;
            if (selectedDevice != null && selectedDevice.getNamesGroups() != null) {
                if(selectedDevice.getNamesGroups().getFirstGroupName() != null) {
                    firstZoneNameTmp = selectedDevice.getNamesGroups().getFirstGroupName();
                }
                if(selectedDevice.getNamesGroups().getSecondGroupName() != null) {
                    secondZoneNameTmp = selectedDevice.getNamesGroups().getSecondGroupName();
                }
            }

            binding.labelFirst.setText(firstZoneNameTmp);
            binding.labelFifth.setText(secondZoneNameTmp);

            // Group mode shows the second valve switch state, per-group alert texts and the
            // content section; without it, the first zone label, the sixth label and the content
            // section are hidden.
            if (device.getGroupMode()) {
                boolean isOnGroup = device.getSecondValveStatus();

                // Passing 1 or 0 into getNotificationText picks the alarm text or the no-events
                // text, so each group label shows only alarm or no events.
                if(device.getSettings().isSecondGroupAllert()){
                    binding.labelFourth.setText(getNotificationText(context, (byte)1));
                } else{
                    binding.labelFourth.setText(getNotificationText(context, (byte)0));
                }

                binding.switchFirst.setChecked(isOnGroup);

                binding.labelSixth.setVisibility(View.VISIBLE);
                binding.labelFirst.setVisibility(View.VISIBLE);

                binding.labelThird.setVisibility(View.VISIBLE);
                binding.labelThird.setText(getNotificationText(context, device.getStatus()));

                if(device.getSettings().isFirstGroupAllert()){
                    binding.labelSixth.setText(getNotificationText(context, (byte)1));
                } else {
                    binding.labelSixth.setText(getNotificationText(context, (byte)0));
                }

                binding.contentLayout.setVisibility(View.VISIBLE);

            } else {
                // Outside group mode only the overall status text stays visible.
                binding.labelFirst.setVisibility(View.GONE);
                binding.labelThird.setVisibility(View.VISIBLE);
                binding.labelThird.setText(getNotificationText(context, device.getStatus()));
                binding.labelSixth.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
            }

            boolean isDry = device.getDryFlag();

            binding.toggleButton.setChecked(isDry);

            // Alarm here comes from bit 0 of getAlarmStatus(), not getStatus() as in the
            // single-valve row.
            boolean alarm = (device.getAlarmStatus() & 1) > 0;
            bindWiredSensors(device, alarm);
            bindWirelessSensors(device, alarm);
            updateAlertIcons(device);
            // Runs last so the switch enabled state and alert frames follow this device's alarm
            // flag.
            setControlsEnabled(alarm);
        }

        @Override
        protected String getNotificationText(Context context, byte status) {
            if (context != null) {
                String buffer;
                if ((status & 1) != 0) {
                    buffer = context.getResources().getString(R.string.HOME_Alarm);
                } else if (((status >> 1) & 1) != 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsWashingFloorMode);
                } else if (((status >> 2) & 1) != 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsSensorNoConnection);
                } else if (((status >> 3) & 1) != 0) {
                    buffer = context.getResources().getString(R.string.HOME_SETTINGS_NotificationsModuleLowBattery);
                } else if (status == 0) {
                    buffer = context.getResources().getString(R.string.HOME_NoEvents);
                } else {
                    buffer = "";
                }
                return buffer;
            }

            return "";
        }

        @Override
        protected NeptunSensorAdapter buildWirelessSensorList(WaterDeviceInfo device) {
            List<NeptunParsedConfiguration.SensorsStatus> wss = new ArrayList<>(device.getWirelessSensorList());
            List<String> namesList = device.getWirelessLineNames();
            if (namesList != null && wss.size() > namesList.size()) {
                for (int i = namesList.size(); i < wss.size(); i++) {
                    namesList.add(context.getResources().getString(R.string.HOME_WirelessLineName) + " " + i);
                }
            }

            NeptunSensorAdapter neptunSensorAdapter = new NeptunSensorAdapter();

            neptunSensorAdapter.setStatusesAndNames(wss, namesList);
            return neptunSensorAdapter;
        }

        /**
         * Fills listFirst. The header section and iconSecond appear only with at least one wired
         * sensor and the alarm bit set.
         */
        protected void bindWiredSensors(WaterDeviceInfo device, boolean alarm) {
            ArrayList<WiredSensor> wiredSensors = buildWiredSensors(device);
            WiredSensorAdapter wiredSensorAdapter = new WiredSensorAdapter();
            wiredSensorAdapter.setSensors(wiredSensors);
            binding.listFirst.setLayoutManager(new LinearLayoutManager(context));
            binding.listFirst.setAdapter(wiredSensorAdapter);
            int visibility = wiredSensors.isEmpty() || !alarm ? View.GONE : View.VISIBLE;
            binding.headerLayout.setVisibility(visibility);
            binding.iconSecond.setVisibility(visibility);
        }

        /**
         * Runs after the wired binding, so iconSecond ends up following the alarm flag alone,
         * while the footer section also shows whenever alarm is set.
         */
        protected void bindWirelessSensors(WaterDeviceInfo device, boolean alarm) {
            NeptunSensorAdapter neptunSensorAdapter = buildWirelessSensorList(device);
            final int footerVisibility = alarm ? View.VISIBLE : View.GONE;
            binding.listSecond.setLayoutManager(new LinearLayoutManager(context));
            binding.listSecond.setAdapter(neptunSensorAdapter);
            binding.footerLayout.setVisibility(footerVisibility);
            binding.iconSecond.setVisibility(footerVisibility);
        }
    }

    /**
     * May stay null; every callback path checks it before use.
     */
    public DeviceActionListener listener;

    public void setListener(DeviceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the contents of the list given to the constructor, then sorts it by name with
     * String.compareTo, which is case-sensitive: "Bath", "attic" and "Kitchen" come out as "Bath",
     * "Kitchen", "attic".
     */
    public void setDevices(List<Device> data) {
        devices.clear();
        devices.addAll(data);

        Collections.sort(devices, (device, t1) -> {
            return device.getName().compareTo(t1.getName());
        });

        notifyDataSetChanged();
    }

    /**
     * Redraws every row without changing the data, for example after device state has changed in
     * place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The device's type is the view type; 7 selects the Neptun 2020 holder in
        // onCreateViewHolder and onBindViewHolder.
        return devices.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must run before the holder binds, because the Neptun row reads selectedDevice for its
        // zone names.
        selectedDevice = devices.get(position);
        int viewType = holder.getItemViewType();
        // View type 7 uses the Neptun 2020 layout, every other type the single-valve one
        switch (viewType) {
            default: {
                if (holder instanceof WaterDeviceViewHolder) {
                    WaterDeviceViewHolder viewHolder = (WaterDeviceViewHolder) holder;

                    // Listeners are removed first because setChecked during binding would
                    // otherwise fire the listener left from a recycled row and report a change the
                    // user never made.
                    viewHolder.binding.enableSwitch.setOnCheckedChangeListener(null);
                    viewHolder.binding.toggleButton.setOnCheckedChangeListener(null);

                    // The row is filled only when the local device has the expected class;
                    // otherwise the views keep whatever a recycled row showed.
                    if (selectedDevice.getLocalBaseDevice() instanceof WaterDevice) {
                        viewHolder.bindWaterDevice((WaterDevice) selectedDevice.getLocalBaseDevice());
                    }

                    // Each lambda captures the position at bind time, which the handler uses to
                    // look up the device.
                    viewHolder.binding.enableSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        onWaterValveToggled(position, compoundButton, isChecked);
                    });

                    viewHolder.binding.toggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        onWaterDryToggled(position, compoundButton, isChecked);
                    });
                }
                break;
            }
            case 7: {
                if (holder instanceof NeptunDeviceViewHolder) {
                    NeptunDeviceViewHolder viewHolder = (NeptunDeviceViewHolder) holder;

                    // All three switches are detached before bindNeptun sets their checked state,
                    // for the same reason as in the single-valve branch.
                    viewHolder.binding.switchSecond.setOnCheckedChangeListener(null);
                    viewHolder.binding.switchFirst.setOnCheckedChangeListener(null);
                    viewHolder.binding.toggleButton.setOnCheckedChangeListener(null);

                    if (selectedDevice.getLocalBaseDevice() instanceof Neptun2020) {
                        viewHolder.bindNeptun((Neptun2020) selectedDevice.getLocalBaseDevice());
                    }

                    // switchSecond reports the main valve and switchFirst the second valve group,
                    // matching the order in which bindDeviceInfo sets them.
                    viewHolder.binding.switchSecond.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        onNeptunValveToggled(position, compoundButton, isChecked);
                    });

                    viewHolder.binding.switchFirst.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        onNeptunSecondValveToggled(position, compoundButton, isChecked);
                    });

                    viewHolder.binding.toggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        onNeptunDryToggled(position, compoundButton, isChecked);
                    });

                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default zone labels are re-read on each holder creation, so they are set before any bind
        // uses them.
        firstZoneName = parent.getContext().getString(R.string.zone_one);
        secondZoneName = parent.getContext().getString(R.string.zone_two);
        switch (viewType) {
            default: {
                return new WaterDeviceViewHolder((ListSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.neptun_module_list_item, parent, false));
            }
            case 7: {
                return new NeptunDeviceViewHolder((ScreenContentBinding) DataBindingUtil.inflate(inflater,R.layout.neptun_2020_module_list_item, parent, false));
            }
        }
    }

    /**
     * Callbacks the hosting screen implements to act on user input in a row; device-specific calls
     * receive the Device from the toggled row.
     */
    public interface DeviceActionListener {
        void onValveChanged(Device device, boolean isOpen);
        void onSecondValveChanged(Device device, boolean isOpen);
        void onDryChanged(Device device, boolean isDry);
        void onAlertClicked();
    }
}
