/*
 * Backs a ListView of wired sensors, showing each sensor's name and a status icon in a reused row
 * layout.
 */
package com.telbelia.mscClient.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;

import java.util.ArrayList;
import java.util.List;

public class WiredSensorAdapter
extends BaseAdapter
implements ListAdapter {

    /**
     * The constructor replaces this initial empty list with the list it is given.
     */
    List<WiredSensor> sensors = new ArrayList<>();
    Activity activity;

    public WiredSensorAdapter(Activity activity, List<WiredSensor> sensors) {
        this.activity = activity;
        this.sensors = sensors;
    }

    @Override
    public WiredSensor getItem(int i) {
        return sensors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return sensors.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        WiredSensor wiredSensor = getItem(position);
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(R.layout.wired_sensor_list_item, parent, false);
        }

        TextView nameView = (TextView) view.findViewById(R.id.wired_sensor_name);
        ImageView attentionView = (ImageView) view.findViewById(R.id.wired_sensor_attention);

        // A null or empty name falls back to the label plus a space and the zero-based position;
        // for example, an unnamed first sensor shows the label followed by " 0".
        nameView.setText((wiredSensor.getName() != null && !(wiredSensor.getName().isEmpty())) ? wiredSensor.getName() : activity.getString(R.string.HOME_WiredLineName) + " " + position);
        // A true status shows the error icon and false shows the green circle.
        attentionView.setImageResource((wiredSensor.getStatus()) ? R.drawable.ic_sensor_error : R.drawable.green_circle);

        return view;
    }
}
