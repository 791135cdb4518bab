/*
 * Shows a RecyclerView list that mixes single thermostats (Device) and thermostat groups (Group),
 * and lets the user either open an item or pick several items in a selection mode.
 * onCreateViewHolder wires each row's click and long-click handlers back into the adapter's
 * handlers, which forward to the listeners set through the setters. Each holder's bind fills its
 * views from the item and its mode, and the holder's checkbox listener adds or removes its item in
 * the static selectedDevices or selectedGroups list. setItems and setSelectionMode empty both
 * selection lists before rows are rebound.
 */
package com.telbelia.mscClient.thermostat.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ui.ExpandedListView;
import com.telbelia.mscClient.fragments.moduleControl.models.ProgramMode;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.libraries.devices.Termostat350;
import com.telbelia.mscClient.libraries.devices.TermostatEquation;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.adapters2.ThermostatListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter {

    // view types
    private static final int TermostatDevice = 0;
    /**
     * Row view types: getItemViewType returns them and both onCreateViewHolder and
     * onBindViewHolder switch on them. TermostatDevice is 0, the same value RecyclerView.Adapter's
     * own getItemViewType returns.
     */
    private static final int TermostatGroup = 1;

    private final Context context;
    /**
     * The list passed to the constructor is kept by reference, and setItems clears and refills
     * this same list in place.
     */
    private List<Object> items;
    private List<Device> devices;
    /**
     * Both selection lists are static, so all adapter instances and both holder classes read and
     * change the same lists.
     */
    private static List<Device> selectedDevices = new ArrayList<>();
    private static List<Group> selectedGroups = new ArrayList<>();
    private House house;
    private OnSelectionStartListener selectionListener;
    private OnDeviceClickListener deviceClickListener;
    private OnGroupClickListener groupClickListener;
    private OnDeviceSelectedListener deviceSelectedListener;
    /**
     * Decides whether a row click opens the item or toggles its checkbox. Only setSelectionMode
     * changes it; a long click does not.
     */
    private boolean selectionMode = false;

    public interface OnSelectionStartListener {
        void onSelectionStart();
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(Device device);
    }

    public interface OnGroupClickListener {
        void onGroupClick(Group group);
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(Device device);
    }

    public DeviceListAdapter(Context context, List<Object> items) {
        devices = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    /**
     * Returning true consumes the long press, so the normal click handler does not also run. Only
     * this row's checkbox is made visible; the other rows change only after setSelectionMode
     * rebinds them.
     */
    private boolean onDeviceLongClick(DeviceViewHolder holder, View view) {
        if (selectionListener != null) {
            selectionListener.onSelectionStart();
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * In selection mode the checkbox is toggled in code, which runs the holder's onCheckedChanged
     * and so adds or removes the device in selectedDevices.
     */
    private void onDeviceClick(DeviceViewHolder holder, View view) {
        if (!selectionMode) {
            Device device = holder.getDevice();
            if (device != null && deviceClickListener != null) {
                deviceClickListener.onDeviceClick(device);
            }
        } else {
            CheckBox itemCheckBox = holder.checkBox;
            itemCheckBox.setChecked(!itemCheckBox.isChecked());
        }
    }

    private boolean onGroupLongClick(GroupViewHolder groupHolder, View view) {
        if (selectionListener != null) {
            selectionListener.onSelectionStart();
            groupHolder.checkBox.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Outside selection mode the listener is called only for groups whose devices collection is
     * non-empty, so tapping an empty group does nothing.
     */
    private void onGroupClick(GroupViewHolder groupHolder, View view) {
        if (!selectionMode) {
            if (groupClickListener != null && !groupHolder.getGroup().devices.isEmpty()) {
                groupClickListener.onGroupClick(groupHolder.group);
            }
        } else {
            // allow check the current item by clicking on it
            CheckBox itemCheckBox = groupHolder.checkBox;
            itemCheckBox.setChecked(!itemCheckBox.isChecked());
        }
    }

    /**
     * A long press on a device inside a group starts selection for the whole group row, so it
     * shows the group's checkbox rather than one for the device.
     */
    private boolean onGroupDeviceLongClick(GroupViewHolder groupHolder, AdapterView<?> adapterView, View view, int i, long l) {
        if (selectionListener != null) {
            selectionListener.onSelectionStart();
            groupHolder.checkBox.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Position i indexes the group's devicesList, which is the list given to the inner
     * ThermostatListAdapter in GroupViewHolder.bind, so the positions match. The listener is
     * called whether or not selection mode is on.
     */
    private void onGroupDeviceClick(GroupViewHolder groupHolder, AdapterView<?> adapterView, View view, int i, long l) {
        Device device = groupHolder.getGroup().devicesList.get(i);
        if (device != null && deviceSelectedListener != null) {
            deviceSelectedListener.onDeviceSelected(device);
        }
    }

    /**
     * Returns the shared static list itself, so callers see later changes and setItems or
     * setSelectionMode will empty it.
     */
    public List<Device> getSelectedDevices() {
        return selectedDevices;
    }

    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    public void setSelectionListener(OnSelectionStartListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * The new items are copied first because the caller may pass the adapter's own list, and
     * clearing this.items would then empty the source before addAll. Selections are dropped
     * because they refer to the old items.
     */
    public void setItems(List<Object> items) {
        List<Object> objectsSet = new ArrayList<>();
        objectsSet.addAll(items);
        selectedGroups.clear();
        selectedDevices.clear();
        this.items.clear();
        this.items.addAll(objectsSet);
        notifyDataSetChanged();
    }

    public void setDevices(List<Device> devices){
        this.devices = devices;
    }

    /**
     * Clearing both selection lists and then rebinding every row shows or hides all checkboxes and
     * unticks them. A new selection therefore starts empty.
     */
    public void setSelectionMode(boolean selectionMode) {
        selectedGroups.clear();
        selectedDevices.clear();

        this.selectionMode = selectionMode;
        notifyItemRangeChanged(0, items.size());
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public void setDeviceClickListener(OnDeviceClickListener deviceClickListener) {
        this.deviceClickListener = deviceClickListener;
    }

    public void setGroupClickListener(OnGroupClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    public void setDeviceSelectedListener(OnDeviceSelectedListener deviceSelectedListener) {
        this.deviceSelectedListener = deviceSelectedListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        if (obj instanceof Device) {
            return TermostatDevice;
        }
        if (obj instanceof Group) {
            return TermostatGroup;
        }
        // Each item must be a Device or a Group, since onBindViewHolder casts by view type and the
        // fallback type equals TermostatDevice.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again from the item, so the cast below matches the holder that
        // onCreateViewHolder built for that type.
        int type = getItemViewType(position);
        switch (type) {
            case TermostatDevice:
                Device device = (Device) items.get(position);
                ((DeviceViewHolder) holder).bind(context, house, device, selectionMode);
                break;
            case TermostatGroup:
                Group group = (Group) items.get(position);
                ((GroupViewHolder) holder).bind(context, house, group, selectionMode);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Click handlers are set once, when a holder is created, not on every bind.
        int type = viewType;
        switch (type) {
            case TermostatDevice:
                View view = LayoutInflater.from(context).inflate(R.layout.termostat_list_item, parent, false);
                DeviceViewHolder viewHolder = new DeviceViewHolder(view);

                // The lambdas capture the holder, not the item, so a click reads whatever device
                // the recycled holder was last bound to.
                viewHolder.getItemView().setOnLongClickListener(view1 -> onDeviceLongClick(viewHolder, view1));
                viewHolder.getItemView().setOnClickListener(view1 -> onDeviceClick(viewHolder, view1));

                return viewHolder;
            case TermostatGroup:
                View group = LayoutInflater.from(context).inflate(R.layout.termostat_group_item, parent, false);
                GroupViewHolder groupViewHolder = new GroupViewHolder(group);
                groupViewHolder.getItemView().setOnLongClickListener(view2 -> onGroupLongClick(groupViewHolder, view2));
                groupViewHolder.getItemView().setOnClickListener(view2 -> onGroupClick(groupViewHolder, view2));
                // The inner list gets its own item listeners, so taps on a device inside a group
                // go to the group-device handlers, not to the row's click handler.
                groupViewHolder.devicesList.setOnItemLongClickListener((adapterView, view2, i, l) -> onGroupDeviceLongClick(groupViewHolder, adapterView, view2, i, l));
                groupViewHolder.devicesList.setOnItemClickListener((adapterView, view2, i, l) -> onGroupDeviceClick(groupViewHolder, adapterView, view2, i, l));

                return groupViewHolder;
        }
        // Any view type other than the two known ones returns no holder.
        return null;
    }

    //region DeviceViewHolder

    private static class DeviceViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        /**
         * Set by bind and read by the checkbox listener and by the adapter's click handlers
         * through getDevice.
         */
        Device device;

        TextView nameText;
        CheckBox checkBox;
        ImageView warningIcon;
        ImageView modeIcon;
        ImageView heatingIcon;
        TextView temperatureText;
        TextView statusText;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.termostat_name);
            checkBox = itemView.findViewById(R.id.deviceCheck);
            // The listener is registered once, so every later setChecked call, including the ones
            // in bind, updates selectedDevices.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckedChanged(compoundButton, b));
            warningIcon = itemView.findViewById(R.id.termostat_warning);
            modeIcon = itemView.findViewById(R.id.imageMode);
            heatingIcon = itemView.findViewById(R.id.termostat_heating);
            temperatureText = itemView.findViewById(R.id.termostat_temperature);
            statusText = itemView.findViewById(R.id.termostat_status);
        }

        /**
         * Adding happens on every tick, so selectedDevices can hold the same device more than
         * once; remove takes out only one copy.
         */
        private void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                selectedDevices.add(getDevice());
            } else {
                selectedDevices.remove(getDevice());
            }
            Log.e("SelectedDevices", selectedDevices.toString());
        }

        /**
         * Stores the device, then fills the name, checkbox, status and icons from its local
         * thermostat. Mode icon and temperature come from bindMode.
         */
        public void bind(Context context, House house, Device device, boolean selectionMode) {
            // In selection mode the checkbox is unticked before the new device is stored, so the
            // change listener removes the previously bound device from selectedDevices.
            if (selectionMode){
                checkBox.setChecked(false);
            }
            this.device = device;
            Thermostat localDevice = (Thermostat) device.getLocalBaseDevice();
            // When there is no local thermostat or its type is 2, nothing below runs and the views
            // keep their previous contents.
            if (localDevice != null && localDevice.getType() != 2) {
                // A thermostat with no name is shown by its MAC.
                String name = localDevice.getName() != null ? localDevice.getName() : localDevice.getMac();
                nameText.setText(name);

                // A thermostat counts as active only when it is connected and reported no parsing
                // error; otherwise the row shows the device-lost state.
                boolean isActive = localDevice.isConnected() && !localDevice.isParsingError();

                // In selection mode the checkbox was already unticked above, before the device
                // was stored.
                checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                if (selectionMode){
                    checkBox.setChecked(false);
                }

                // The warning tint is set on every bind, so a recycled row always shows the icon
                // in red.
                warningIcon.setColorFilter(ContextCompat.getColor(context, R.color.AttentionRed));
                if (isActive) {
                    // Passes this holder, so bindMode's holder and this refer to the same views.
                    bindMode(this, house, device);
                    statusText.setVisibility(View.GONE);
                    temperatureText.setVisibility(View.VISIBLE);

                    // An open window is flagged only for Termostat350, TermostatEquation and
                    // EcoSmart25 instances, when their open-window minutes are above zero.
                    boolean isEquationOpenWindows = !(localDevice instanceof Termostat350) ?
                            false :
                            localDevice.getOpenWindowMinutes() > 0;

                    boolean isTermostatEquationOpenWindows = false;
                    if (localDevice instanceof TermostatEquation){
                        isTermostatEquationOpenWindows = localDevice.getOpenWindowMinutes() > 0;
                    }

                    boolean isEcoSmart25OpenWindows = false;
                    if (localDevice instanceof EcoSmart25){
                        isEcoSmart25OpenWindows = localDevice.getOpenWindowMinutes() > 0;
                    }

                    // The heating icon is hidden when an open window is flagged or heating comes
                    // with a sensor error or a lost connection. Example: an EcoSmart25 that is
                    // heating with 5 open-window minutes shows no heating icon, while the same
                    // device with 0 minutes and no sensor error shows it.
                    if ((localDevice.isHeating() && localDevice.isSensorError()) || isEquationOpenWindows
                    || (localDevice.isHeating() && !localDevice.isConnected()) || isEcoSmart25OpenWindows
                    || isTermostatEquationOpenWindows) {
                        heatingIcon.setVisibility(View.GONE);
                    } else {
                        heatingIcon.setVisibility(localDevice.isHeating() ? View.VISIBLE : View.GONE);
                    }

                    // The warning icon is tied only to the sensor error here; connection problems
                    // are handled in the inactive branch.
                    warningIcon.setVisibility(localDevice.isSensorError() ? View.VISIBLE : View.GONE);
                } else { // inactive
                    // Inactive rows skip bindMode, so the off icon and the device-lost text
                    // replace any mode or temperature.
                    modeIcon.setImageResource(R.drawable.ic_device_off);

                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.HOME_SETTINGS_NotificationsDeviceLost);
                    temperatureText.setVisibility(View.GONE);
                    warningIcon.setVisibility(View.VISIBLE);
                    warningIcon.setColorFilter(ContextCompat.getColor(context, R.color.AttentionRed));
                }
            }
        }

        public Device getDevice() {
            return device;
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * Picks the mode icon and temperature text from the device's work mode and, in program
         * mode, from the house's current program period. It then overrides both when the
         * thermostat reports it is switched off.
         */
        private void bindMode(DeviceViewHolder holder, House house, Device device) {
            WorkMode mode = WorkMode.getMode(device);
            Thermostat localDevice = (Thermostat) device.getLocalBaseDevice();

            // With no work mode nothing is changed, and the row keeps its earlier icon and text.
            if (mode != null) {
                // modes without a known temperature leave this block before the temperature text is set
                modeText:
                {
                    int temperature;

                    switch (mode) {
                        case Manual:
                            temperature = localDevice.getWantedTemperature();
                            holder.modeIcon.setImageResource(R.drawable.ic_constant_mode);
                            break;
                        case Program:
                            // Program mode depends on the house, so the temperature shown follows
                            // the house schedule rather than a value on the thermostat.
                            ProgramMode.Mode programMode = ProgramMode.getProgramMode(house, device);

                            switch (programMode) {
                                case Comfort:
                                    temperature = device.getChartTemperatureComfort();
                                    holder.modeIcon.setImageResource(R.drawable.ic_comfort_temperature);
                                    break;

                                case Econom:
                                    temperature = device.getChartTemperatureEconomical();
                                    holder.modeIcon.setImageResource(R.drawable.ic_economy_temperature);
                                    break;

                                case ProgramEcoSmart:
                                    temperature = localDevice.getTemperature();
                                    modeIcon.setImageResource(R.drawable.ic_program_mode);
                                    break;

                                case Unknown:
                                    holder.modeIcon.setImageResource(R.drawable.ic_program_mode);
                                    // An Unknown program period shows "P" instead of a number and
                                    // leaves the block before the degree text is set.
                                    holder.temperatureText.setText("P");
                                    break modeText;

                                default:
                                    break modeText;
                            }
                            break;

                        case Vacation:
                            temperature = localDevice.getWantedTemperature();
                            holder.modeIcon.setImageResource(R.drawable.ic_antifreeze_mode);
                            break;

                        default:
                            break modeText;
                    }
                    // Reached only when a case has set temperature. Example: Manual mode with a
                    // wanted temperature of 21 shows "21°" with the constant-mode icon.
                    holder.temperatureText.setText(String.valueOf(temperature) + "°");
                }

                // A false status overrides whatever the mode chose: off icon and "--" as the
                // temperature.
                if (!localDevice.getStatus()) {
                    modeIcon.setImageResource(R.drawable.ic_device_off);
                    statusText.setVisibility(View.GONE);
                    warningIcon.setVisibility(View.GONE);
                    temperatureText.setText("--");
                }
            }
        }
    }
    //endregion



    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        private Group group;

        TextView nameText;
        ImageView warningIcon,modeIcon;
        CheckBox checkBox;
        TextView temperatureText;
        ExpandedListView devicesList;
        ThermostatListAdapter adapter;
        FrameLayout expandContainer;
        ToggleButton expandToggle;

        /**
         * Views and listeners are set up once per holder; bind later changes only the content and
         * the checkbox state.
         */
        public GroupViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.nameGroup);
            warningIcon = itemView.findViewById(R.id.warningGroup);
            modeIcon = itemView.findViewById(R.id.imageModeGroup);
            checkBox = itemView.findViewById(R.id.groupCheck);
            checkBox.setChecked(false);
            temperatureText = itemView.findViewById(R.id.temperatureGroup);
            expandToggle = itemView.findViewById(R.id.expandGroup);
            devicesList = itemView.findViewById(R.id.groupDevicesList);
            expandContainer = itemView.findViewById(R.id.expandGroupContainer);

            // Each listener acts on this holder's current group, so the selection and expand state
            // follow whichever group is bound.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckedChanged(compoundButton, b));
            expandContainer.setOnClickListener(view -> onExpandContainerClick(view));
            expandToggle.setOnCheckedChangeListener(((compoundButton, b) -> onExpandChanged(compoundButton, b)));
        }

        /**
         * Like the device holder, every tick adds the group again, and remove takes out one copy.
         */
        private void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                selectedGroups.add(getGroup());

            } else {
                selectedGroups.remove(getGroup());

            }
            Log.e("SelectedGroups", selectedGroups.toString());
        }

        /**
         * Tapping the container flips the toggle, whose own listener then shows or hides the
         * device list, so both paths share one handler.
         */
        private void onExpandContainerClick(View view) {
            expandToggle.setChecked(!expandToggle.isChecked());
        }

        private void onExpandChanged(CompoundButton compoundButton, boolean b) {
            devicesList.setVisibility(b ? View.VISIBLE : View.GONE);
        }

        /**
         * Stores the group, sets the name and checkbox, creates a fresh inner adapter for its
         * devices and then sets the mode display.
         */
        public void bind(Context context, House house, Group group, boolean selectionMode) {
            // As with devices, the checkbox is unticked before the group is stored so the change
            // listener removes the previously bound group.
            if (selectionMode){
                checkBox.setChecked(false);
            }
            this.group = group;

            nameText.setText(group.getName());

            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            if (selectionMode){
                checkBox.setChecked(false);
            }

            // While any device is selected, the checkbox cannot be clicked unless this group is
            // already selected.
            if (!selectedGroups.contains(getGroup())
            && selectedDevices.size() >= 1){
                checkBox.setClickable(false);
            } else {
                checkBox.setClickable(true);
            }

            // A new inner adapter is made on every bind, so the inner list always shows the group
            // now bound.
            adapter = new ThermostatListAdapter(context, house, group.devicesList);
            devicesList.setExpanded(true);
            devicesList.setAdapter(adapter);

            bindMode(context, group);
        }

        /**
         * Chooses the group's mode icon and temperature text from its work mode and program
         * period. When not all devices are on, the icon changes to off and the temperature is
         * hidden.
         */
        private void bindMode(Context context, Group group) {
            WorkMode mode = group.getWorkMode();
            group.getTemperature();
            group.getRanges();

            if (mode != null) {
                String temperatureMode = "";
                temperatureText.setVisibility(View.VISIBLE);
                warningIcon.setVisibility(View.GONE);

                modeSwitch:
                switch (mode) {
                    case Manual:
                        temperatureMode = String.valueOf(group.getManualTemp()) + "°";
                        this.modeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_constant_mode));
                        break;

                    case Vacation:
                        temperatureMode = String.valueOf(group.getVacationTemp()) + "°";
                        this.modeIcon.setImageResource(R.drawable.ic_antifreeze_mode);
                        break;

                    case Program:
                        int icon;
                        switch (group.getProgramMode()) {
                            case Econom:
                                temperatureMode = String.valueOf(group.getEcoTemperature()) + "°";
                                icon = R.drawable.ic_economy_temperature;
                                break;

                            case Comfort:
                                temperatureMode = String.valueOf(group.getComfortTemperature()) + "°";
                                icon = R.drawable.ic_comfort_temperature;
                                break;

                            case ProgramEcoSmart:
                                temperatureMode = String.valueOf(group.getCurrentTemperature()) + "°";
                                icon = R.drawable.ic_program_mode;
                                break;
                            case Unknown:
                                temperatureMode = "P";
                                icon = R.drawable.ic_program_mode;
                                break;
                            default:
                                temperatureMode = "";
                                // An unmatched program period leaves the outer switch with empty
                                // text and the icon unchanged.
                                break modeSwitch;
                        }
                        this.modeIcon.setImageResource(icon);
                        break;

                    // An Unknown work mode shows the off icon and leaves the text empty.
                    case Unknown:
                        modeIcon.setImageResource(R.drawable.ic_device_off);
                        break;


                    default:
                        temperatureMode = "";
                        break;
                }
                // Example: Program mode in the Comfort period with a comfort temperature of 22
                // shows "22°" with the comfort icon.
                temperatureText.setText(temperatureMode);

                // INVISIBLE rather than GONE, so the text keeps its space and the row layout stays
                // the same.
                if (!group.isAllDevicesOn()) {
                    modeIcon.setImageResource(R.drawable.ic_device_off);
                    temperatureText.setVisibility(View.INVISIBLE);
                }
            }
        }

        public Group getGroup() {
            return group;
        }
        public View getItemView(){
            return itemView;
        }
    }

}
