/*
 * Feeds an editable RecyclerView list of wireless sensors, one row per WirelessSensor, and reports
 * user actions through a WirelessStatusListener. onCreateViewHolder loads the fallback name and
 * status icons into adapter fields that all holders share. Each bind refreshes the shared text
 * colors before styling the zone buttons. A row shows attention, signal and battery icons and lets
 * the user rename the sensor through an inline editor handled by ZoneNameListener. It also toggles
 * the sensor's alarm zone through two buttons whose state is kept per holder and sent to the
 * listener on each change.
 */
package com.telbelia.mscClient.adapters;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.WirelessStatusBinding;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.network.model.InlineModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

@SuppressWarnings({"WeakerAccess", "MemberVisibilityCanPrivate"})
public final class WirelessStatusAdapter
        extends RecyclerView.Adapter<WirelessStatusAdapter.WirelessStatusViewHolder> {

    // State of adapter
    private String defaultName = ""; //NON-NLS
    // When null, bind leaves the zone buttons' visibility and labels untouched.
    private InlineModel inlineModel;
    private List<? extends WirelessSensor> sensors = new ArrayList<>();
    private Drawable okIcon;
    private Drawable alertIcon;
    // Both colors are filled at the start of every bind, from the theme and a color resource.
    // styleZoneButton reads them, so they are set before any button is styled.
    private Integer selectedTextColor;
    private Integer unselectedTextColor;
    private final WirelessStatusListener listener;

    // Each callback receives the position captured at bind time. onZoneChanged carries the new
    // zone and the current place label text, onZoneNamed carries the accepted editor text, and
    // onItemClick fires from the delete button.
    public interface WirelessStatusListener {
        void onZoneChanged(int currentElement,
                           AlarmChannel zoneType, String zoneName);

        void onZoneNamed(int currentElement, String zoneName);

        void onItemClick(int position);
    }

    public WirelessStatusAdapter(WirelessStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public WirelessStatusAdapter.WirelessStatusViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        final WirelessStatusBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_wireless_status, parent, false);
        defaultName = parent.getContext().getString(R.string.wired_line_sensor);
        // Loaded on every holder creation and shared by all rows through these fields.
        alertIcon = ContextCompat.getDrawable(parent.getContext(),
                R.drawable.ic_sensor_error);
        okIcon = ContextCompat.getDrawable(parent.getContext(),
                R.drawable.green_circle);
        return new WirelessStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WirelessStatusAdapter.WirelessStatusViewHolder holder,
                                 final int position) {
        holder.bind(sensors.get(position), position);
    }

    public final void setInlineModel(InlineModel inlineModel){
        this.inlineModel = inlineModel;
        notifyDataSetChanged();
    }

    public final void setSensors(List<? extends WirelessSensor> value) {
        this.sensors = value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sensors.size();
    }

    public final class WirelessStatusViewHolder extends RecyclerView.ViewHolder {
        private final WirelessStatusBinding binding;
        /**
         * Per-holder copy of the row's zone selection. bind resets it from the sensor, and the
         * zone buttons change it without writing it back to the sensor.
         */
        private AlarmChannel zoneState = AlarmChannel.NOT_SET;

        public final WirelessStatusBinding getBinding() {
            return this.binding;
        }

        WirelessStatusAdapter getAdapter() {
            return WirelessStatusAdapter.this;
        }

        public final void bind(WirelessSensor info, final int position) {
            TypedValue a = new TypedValue();
            binding.getRoot().getContext().getTheme().resolveAttribute(R.attr.secondaryTextColor,
                    a, true);
            unselectedTextColor = a.data;
            selectedTextColor = ContextCompat.getColor(binding.getRoot().getContext(),
                    R.color.White);

            // Both labels start as the numbered fallback, so position 0 gives defaultName followed
            // by 1. showSensorStatus then replaces place with the sensor's name when it has one.
            binding.title.setText(defaultName + " " + (position + 1));
            binding.place.setText(defaultName + " " + (position + 1));

            showSensorStatus(info);

            // Listeners are reassigned on every bind because holders are recycled. Each lambda
            // captures the position passed to this bind.
            binding.deleteButton.setOnClickListener(v -> {
                listener.onItemClick(position);
            });

            binding.buttonZoneOne.setOnClickListener(v -> selectZoneOne(position));

            binding.buttonZoneTwo.setOnClickListener(v -> selectZoneTwo(position));

            binding.place.setOnClickListener(v -> showNameEditor());

            // A new ZoneNameListener is created on each bind, tying the editor to this holder and
            // this position.
            binding.sensorNameEditable.setOnContentAcceptedListener(new ZoneNameListener(binding.sensorNameEditable, this, position));

            binding.sensorNameEditable.setOnContentSkippedListener(this::hideNameEditor);

            if (null != inlineModel) {
                binding.buttonZoneOne.setVisibility(View.VISIBLE);
                binding.buttonZoneTwo.setVisibility(View.VISIBLE);
                binding.buttonZoneOne.setText(inlineModel.getFirstGroupName());
                binding.buttonZoneTwo.setText(inlineModel.getSecondGroupName());
            }

            // Reads the same sensor as info. The buttons are styled here, after the text colors
            // above have been set.
            this.zoneState = sensors.get(position).getSwitcherState();
            updateZoneButtons();
        }

        private void showSensorStatus(WirelessSensor sensor) {
            if (sensor.isAttention()) {
                binding.sensorAttention.setImageDrawable(alertIcon);
            } else {
                binding.sensorAttention.setImageDrawable(okIcon);
            }

            // Must run after the attention check: level 0 replaces the signal icon with the error
            // icon even for a sensor without attention. Levels outside 0..3 leave sensorSignal
            // unchanged.
            switch (sensor.getSignalLevel()) {
                case 0:
                    binding.sensorSignal.setImageResource(R.mipmap.ic_signal_level_0);
                    binding.sensorAttention.setImageResource(R.drawable.ic_sensor_error);
                    break;
                case 1:
                    binding.sensorSignal.setImageResource(R.mipmap.ic_signal_level_1);
                    break;
                case 2:
                    binding.sensorSignal.setImageResource(R.mipmap.ic_signal_level_2);
                    break;
                case 3:
                    binding.sensorSignal.setImageResource(R.mipmap.ic_signal_level_3);
                    break;
                default:
                    break;
            }

            // A battery value outside 0..100 leaves the icon the recycled row showed before.
            setBatteryIcon((byte) sensor.getBattery());

            if (sensor.getName() != null && !sensor.getName().isEmpty()) {
                binding.place.setText(sensor.getName());
            }
        }

        private void showNameEditor() {
            // INVISIBLE keeps the label's layout space while the editor covers it, whereas
            // hideNameEditor removes the editor with GONE.
            binding.place.setVisibility(View.INVISIBLE);
            binding.sensorNameEditable.setVisibility(View.VISIBLE);
            binding.sensorNameEditable.showKeyboard();
        }

        void hideNameEditor() {
            binding.sensorNameEditable.setVisibility(View.GONE);
            binding.sensorNameEditable.hideKeyboard();
            binding.place.setVisibility(View.VISIBLE);
        }

        /**
         * Cycles NOT_SET to FIRST, FIRST to SECOND, SECOND to BOTH and BOTH to SECOND, so no press
         * leads back to NOT_SET. Any other value throws NoWhenBranchMatchedException. The buttons
         * are restyled before the listener hears of the change.
         */
        private void selectZoneOne(int position) {
            switch (zoneState) {
                case NOT_SET:
                    zoneState = AlarmChannel.FIRST;
                    break;
                case FIRST:
                    zoneState = AlarmChannel.SECOND;
                    break;
                case SECOND:
                    zoneState = AlarmChannel.BOTH;
                    break;
                case BOTH:
                    zoneState = AlarmChannel.SECOND;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            updateZoneButtons();
            listener.onZoneChanged(position, zoneState, binding.place.getText().toString());
        }

        /**
         * Moves NOT_SET to SECOND, FIRST to BOTH, and both SECOND and BOTH to FIRST. For example,
         * pressing this button on FIRST selects BOTH, and pressing it again selects FIRST.
         */
        private void selectZoneTwo(int position) {
            switch (zoneState) {
                case NOT_SET:
                    zoneState = AlarmChannel.SECOND;
                    break;
                case FIRST:
                    zoneState = AlarmChannel.BOTH;
                    break;
                case SECOND:
                    zoneState = AlarmChannel.FIRST;
                    break;
                case BOTH:
                    zoneState = AlarmChannel.FIRST;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            updateZoneButtons();
            listener.onZoneChanged(position, zoneState, binding.place.getText().toString());
        }

        private void setBatteryIcon(byte batteryLevel) {
            // Bounds are inclusive and tested in order, so 25, 50 and 75 take the lower icon: 25
            // shows ic_battery_1.
            if (0 <= batteryLevel && batteryLevel <= 25) {
                binding.sensorBattery.setImageResource(R.mipmap.ic_battery_1);
            } else if (25 <= batteryLevel && batteryLevel <= 50) {
                binding.sensorBattery.setImageResource(R.mipmap.ic_battery_2);
            } else if (50 <= batteryLevel && batteryLevel <= 75) {
                binding.sensorBattery.setImageResource(R.mipmap.ic_battery_3);
            } else if (75 <= batteryLevel && batteryLevel <= 100) {
                binding.sensorBattery.setImageResource(R.mipmap.ic_battery_4);
            }
        }

        private void updateZoneButtons() {
            // NOT_SET, and any value not listed, unselects both buttons.
            switch (zoneState) {
                case FIRST:
                    styleZoneButton(binding.buttonZoneOne, true);
                    styleZoneButton(binding.buttonZoneTwo, false);
                    break;
                case SECOND:
                    styleZoneButton(binding.buttonZoneOne, false);
                    styleZoneButton(binding.buttonZoneTwo, true);
                    break;
                case BOTH:
                    styleZoneButton(binding.buttonZoneOne, true);
                    styleZoneButton(binding.buttonZoneTwo, true);
                    break;
                case NOT_SET:
                default:
                    styleZoneButton(binding.buttonZoneOne, false);
                    styleZoneButton(binding.buttonZoneTwo, false);
                    break;
            }
        }

        private void styleZoneButton(Button button, boolean selected) {
            Integer color;
            if (selected) {
                button.setBackgroundResource(R.drawable.background_zone_picker_selected);
                color = selectedTextColor;
            } else {
                button.setBackgroundResource(R.drawable.background_zone_picker_unselected);
                color = unselectedTextColor;
            }

            // Skips the text color while it has not been resolved. bind sets both colors before
            // updateZoneButtons runs.
            if (null != color) {
                button.setTextColor(color);
            }
        }

        public WirelessStatusViewHolder(WirelessStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final InlineModel getInlineModel() {
        return this.inlineModel;
    }

    public final List<WirelessSensor> getSensors() {
        // An unchecked cast of the stored list itself, so the caller gets the same list the
        // adapter draws from.
        return (List<WirelessSensor>) this.sensors;
    }

    public final WirelessStatusListener getListener() {
        return this.listener;
    }
}
