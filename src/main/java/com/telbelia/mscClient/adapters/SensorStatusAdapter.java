/*
 * Feeds a read-only RecyclerView list of sensor status rows, each a WirelessStatusView filled from
 * one WirelessSensor. setSensors swaps the list and redraws every row. onCreateViewHolder inflates
 * a row and loads the fallback sensor name into adapter-wide state that every holder reads when it
 * is bound. Binding titles the row with a 1-based number and shows the sensor's name, or the
 * numbered fallback, as its place. It then maps attention, signal level and battery percentage
 * onto the view's discrete states.
 */
package com.telbelia.mscClient.adapters;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.WirelessStatusViewBinding;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.WirelessStatusView;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "MemberVisibilityCanPrivate", "unused"})
public final class SensorStatusAdapter
        extends RecyclerView.Adapter<SensorStatusAdapter.SensorStatusViewHolder> {
    // State of adapter
    private String defaultName = ""; //NON-NLS
    // Held by reference, not copied, and must be non-null because getItemCount reads its size. It
    // starts empty, so the list shows no rows before setSensors is called.
    private List<? extends WirelessSensor> sensors = new ArrayList<>();

    // Helpers for colors
    private Integer secondaryTextColor;
    private Integer whiteColor;

    // Helpers for battery
    private final IntRange lowBatteryRange = new IntRange(0, 25);
    private final IntRange mediumBatteryRange = new IntRange(25, 50);
    private final IntRange highBatteryRange = new IntRange(50, 75);
    private final IntRange fullBatteryRange = new IntRange(75, 100);

    // Helpers for signal level
    private final int lowSignalLevel = 0;
    private final int mediumSignalLevel = 1;
    private final int highSignalLevel = 2;
    private final int fullSignalLevel = 3;
    private final int maxSignalLevel = 4;

    public SensorStatusAdapter() {
    }

    @Override
    public SensorStatusAdapter.SensorStatusViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        final WirelessStatusViewBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_wireless_status, parent, false);
        // Read here, where a context is available. Rows are bound only on holders this method
        // created, so defaultName is set before any row is bound.
        defaultName = parent.getContext().getString(R.string.wired_line_sensor);
        return new SensorStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SensorStatusViewHolder holder, final int position) {
        holder.bind(sensors.get(position), position);
    }

    public final void setSensors(List<? extends WirelessSensor> value) {
        this.sensors = value;
        // Redraws every row, since no finer change information is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sensors.size();
    }

    public final class SensorStatusViewHolder extends RecyclerView.ViewHolder {
        private final WirelessStatusViewBinding binding;

        public SensorStatusViewHolder(WirelessStatusViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(WirelessSensor info, int position) {
            TypedValue a = new TypedValue();
            binding.getRoot().getContext().getTheme().resolveAttribute(R.attr.secondaryTextColor,
                    a, true);
            secondaryTextColor = a.data;
            whiteColor = ContextCompat.getColor(binding.getRoot().getContext(),
                    R.color.White);
            binding.wirelessStatus.setDividerVisible(false);
            binding.wirelessStatus.setZoneButtonsVisible(false);
            // position + 1 numbers rows from 1, so the row at position 0 reads as defaultName
            // followed by 1.
            binding.wirelessStatus.setTitle(defaultName + " " + (position + 1));
            // A null or empty name falls back to the same numbered label used for the title.
            String sensorName = (info.getName() == null || info.getName().isEmpty())
                    ? (defaultName + " " + (position + 1))
                    : info.getName();
            binding.wirelessStatus.setPlace(sensorName);

            bindSensorLevels(info);
        }

        private void bindSensorLevels(WirelessSensor info) {
            // Show attention mark
            if (info.isAttention()) {
                binding.wirelessStatus.setAttention(WirelessStatusView.AttentionState.RED);
            } else {
                binding.wirelessStatus.setAttention(WirelessStatusView.AttentionState.GREEN);
            }

            // Show signal level
            int signalLevel = info.getSignalLevel();
            // Levels 3 and 4 both map to FULL. Any level outside 0..4 sets nothing, so a recycled
            // view keeps the signal state of the sensor it showed before.
            if (signalLevel == lowSignalLevel) {
                binding.wirelessStatus.setSignalingLevel(WirelessStatusView.SignalLevel.LOW);
            } else if (signalLevel == mediumSignalLevel) {
                binding.wirelessStatus.setSignalingLevel(WirelessStatusView.SignalLevel.MEDIUM);
            } else if (signalLevel == highSignalLevel) {
                binding.wirelessStatus.setSignalingLevel(WirelessStatusView.SignalLevel.HIGH);
            } else if ((signalLevel == fullSignalLevel) || (signalLevel == maxSignalLevel)) {
                binding.wirelessStatus.setSignalingLevel(WirelessStatusView.SignalLevel.FULL);
            }

            // Show battery
            setBatteryLevel((byte) info.getBattery());
        }

        private void setBatteryLevel(byte batteryLevel) {
            // A value outside 0..100 matches no range and sets nothing, leaving whatever battery
            // level the recycled view showed earlier.
            if (lowBatteryRange.contains(batteryLevel)) {
                binding.wirelessStatus.setBatteryLevel(WirelessStatusView.BatteryLevel.LOW);
            } else if (mediumBatteryRange.contains(batteryLevel)) {
                binding.wirelessStatus.setBatteryLevel(WirelessStatusView.BatteryLevel.MEDIUM);
            } else if (highBatteryRange.contains(batteryLevel)) {
                binding.wirelessStatus.setBatteryLevel(WirelessStatusView.BatteryLevel.HIGH);
            } else if (fullBatteryRange.contains(batteryLevel)) {
                binding.wirelessStatus.setBatteryLevel(WirelessStatusView.BatteryLevel.FULL);
            }
        }
    }
}
