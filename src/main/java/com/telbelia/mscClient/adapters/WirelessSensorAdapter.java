/*
 * Fills the rows of a ListView with one wireless sensor each: a name, an attention mark, a
 * signal-strength icon and a battery icon. getView reuses a recycled row when it is given one and
 * stores that row's views in the icon fields. It then sets each view from the sensor's state, and
 * setBatteryLevel draws on the battery icon that getView has just stored.
 */
package com.telbelia.mscClient.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;

import java.util.List;

public class WirelessSensorAdapter extends BaseAdapter implements ListAdapter {
    private Activity activity;
    /**
     * These point to the views of the row getView is filling, so setBatteryLevel only works after
     * getView has set batteryIcon.
     */
    private ImageView attentionIcon;
    private ImageView batteryIcon;
    private List<WirelessSensor> sensors;
    private ImageView signalIcon;

    public WirelessSensorAdapter(Activity activity, List<WirelessSensor> sensors) {
        this.activity = activity;
        this.sensors = sensors;
    }

    /**
     * Picks one of four images in steps of 25, e.g. 60 falls in the third band; anything at or
     * below 25, negatives included, gets the first, and values above 100 leave the image
     * unchanged.
     */
    private void setBatteryLevel(int batteryVoltage) {
        if (batteryVoltage <= 25) {
            this.batteryIcon.setImageResource(R.mipmap.ic_battery_1);
        } else if (batteryVoltage <= 50) {
            this.batteryIcon.setImageResource(R.mipmap.ic_battery_2);
        } else if (batteryVoltage <= 75) {
            this.batteryIcon.setImageResource(R.mipmap.ic_battery_3);
        } else if (batteryVoltage <= 100) {
            this.batteryIcon.setImageResource(R.mipmap.ic_battery_4);
        }
    }

    public WirelessSensor getItem(int position) {
        return (WirelessSensor) this.sensors.get(position);
    }

    public int getCount() {
        return this.sensors.size();
    }

    public long getItemId(int position) {
        // Ids are the list positions, so they shift if the list changes.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        WirelessSensor sensor = getItem(position);
        View rowView = convertView;
        if (convertView == null) {
            rowView = this.activity.getLayoutInflater().inflate(com.SES.MCSClient.R.layout.wireless_sensor_list_item, parent, false);
        }
        TextView sensorName = (TextView) rowView.findViewById(com.SES.MCSClient.R.id.wireless_sensor_name);
        this.batteryIcon = (ImageView) rowView.findViewById(com.SES.MCSClient.R.id.wireless_sensor_battery);
        this.signalIcon = (ImageView) rowView.findViewById(com.SES.MCSClient.R.id.wireless_sensor_signal);
        this.attentionIcon = (ImageView) rowView.findViewById(com.SES.MCSClient.R.id.wireless_sensor_attention);
        // A null or empty name falls back to the prefix plus the zero-based position, e.g.
        // position 2 shows the prefix followed by " 2".
        sensorName.setText((sensor.getName() == null || sensor.getName().equals("")) ? this.activity.getString(com.SES.MCSClient.R.string.HOME_WirelessLineName) + " " + position : sensor.getName());
        if (sensor.isAttention()) {
            this.attentionIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, com.SES.MCSClient.R.drawable.ic_sensor_error));
        } else {
            this.attentionIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, com.SES.MCSClient.R.drawable.green_circle));
        }
        // Levels outside 0 to 3 leave the signal icon as it was.
        int signalLevel = sensor.getSignalLevel();
        // Made visible on every call because a reused row may have had it hidden by an earlier
        // signal level of 0.
        this.batteryIcon.setVisibility(View.VISIBLE);
        if (signalLevel == 0) {
            this.signalIcon.setImageResource(com.SES.MCSClient.R.mipmap.ic_signal_level_0);
            // Zero signal replaces the attention icon chosen above with the error image and hides
            // the battery, even when isAttention is false.
            this.attentionIcon.setImageResource(com.SES.MCSClient.R.drawable.ic_sensor_error);
            this.batteryIcon.setVisibility(View.GONE);
        } else if (signalLevel == 1) {
            this.signalIcon.setImageResource(com.SES.MCSClient.R.mipmap.ic_signal_level_1);
        } else if (signalLevel == 2) {
            this.signalIcon.setImageResource(com.SES.MCSClient.R.mipmap.ic_signal_level_2);
        } else if (signalLevel == 3) {
            this.signalIcon.setImageResource(com.SES.MCSClient.R.mipmap.ic_signal_level_3);
        }
        setBatteryLevel(sensor.getBattery());
        return rowView;
    }
}
