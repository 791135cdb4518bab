/*
 * Adapts a list of WiFi networks for a spinner-style widget and shows each network's name in both
 * the closed view and the dropdown. The dropdown uses the layout given to setDropDownViewResource,
 * taking its root as the TextView; until one is set, it falls back to the main layout and its
 * wifi_name view.
 */
package com.telbelia.mscClient.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.List;

public class WiFiAdapter extends ArrayAdapter<WiFi> {

    private Context context;
    private int resource;
    /**
     * -1 until setDropDownViewResource is called; any value above 0 counts as set.
     */
    private int dropDownResource;

    public WiFiAdapter(Context context, int resource, List<WiFi> wifis) {
        super(context, resource, wifis);

        this.context = context;
        this.resource = resource;
        this.dropDownResource = -1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        WiFi wifi = getItem(position);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate((dropDownResource > 0) ? dropDownResource : resource, parent, false);
        }

        // A set dropdown layout must have a TextView root; the main layout must contain wifi_name.
        TextView v = (dropDownResource > 0) ? (TextView) convertView : (TextView) convertView.findViewById(R.id.wifi_name);
        v.setText(wifi.getName());

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WiFi wifi = getItem(position);

        if (convertView == null) {
            // Applies the current app theme to the context before inflating, so new views pick up
            // themed attributes; recycled views skip this step.
            context.setTheme(ThemeHelper.forCurrentTheme(context).getThemeResId());
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }

        TextView nameView = (TextView) convertView.findViewById(R.id.wifi_name);
        // A null item leaves the recycled view's earlier text in place.
        if (wifi != null) {
            nameView.setText(wifi.getName());
        }

        return convertView;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);

        dropDownResource = resource;
    }
}
