/*
 * Shows WiFi networks as groups, each listing its devices with a signal-strength label and icon.
 * Devices are looked up per group through a map keyed by the WiFi id, not by the group's position.
 * Each group header is forced open when drawn, and it shows an empty notice when the network has
 * no devices. Tapping a header's settings button builds a ChangeWifiFragment for that network and
 * posts it on the default EventBus, leaving navigation to whichever subscriber handles the event.
 */
package com.telbelia.mscClient.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.wifi.change.ChangeWifiFragment;
import com.telbelia.mscClient.wifi.change.ChangeWifiFragmentBuilder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WifiExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<WiFi> groups;
    /**
     * Child devices are keyed by WiFi id. Every group's id needs an entry, because getChild and
     * getChildrenCount call methods on the looked-up list without a null check.
     */
    private HashMap<Integer, List<Device>> childrenByGroup;

    public WifiExpandableAdapter(Context context,
                                 List<WiFi> groups,
                                 HashMap<Integer, List<Device>> childrenByGroup) {
        this.context = context;

        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
    }

    private void postWifiEvent(WiFi wiFi) {

        // The fragment carries the network's name, house, password and id, and it is posted
        // wrapped in a ThirdRoute event.
        ChangeWifiFragment fragment = new ChangeWifiFragmentBuilder(wiFi.getName(),
                wiFi.getHouse(), wiFi.getPassword(), wiFi.getId())
                .build();

        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public Device getChild(int groupPosition, int childPosition) {
        // Resolves the group's WiFi id first, then the child position within that network's device
        // list.
        return childrenByGroup.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public WiFi getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions within the group, as getGroupId does for groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        WifiViewHolder holder;
        // A recycled row reuses the holder stored in its tag; a new row is inflated and tagged
        // once.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.house_wifi_child_view, null);

            holder = new WifiViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (WifiViewHolder) view.getTag();
        }

        final Device device = getChild(groupPosition, childPosition);
        holder.nameView.setText(getChild(groupPosition, childPosition).getName());

        bindDevice(holder, device);

        return view;
    }

    /**
     * Maps WiFi levels 2 to 4 onto icons one step lower. For example, level 4 gives
     * ic_signal_level_3, and level 2 gives ic_signal_level_1. Levels 1, 0, negative values and
     * anything above 4 all fall to ic_signal_level_0.
     */
    private int getSignalIconRes(int level) {
        switch (level) {
            case 4 : return R.mipmap.ic_signal_level_3;
            case 3 : return R.mipmap.ic_signal_level_2;
            case 2 : return R.mipmap.ic_signal_level_1;
            default: return R.mipmap.ic_signal_level_0;
        }
    }

    /**
     * Uses the same level scale as getSignalIconRes: 4 is great, 3 is good, 2 is low, and any
     * other value is none.
     */
    private int getSignalTextRes(int level) {
        switch (level) {
            case 4 : return R.string.WIFI_SignalGreat;
            case 3 : return R.string.WIFI_SignalGood;
            case 2 : return R.string.WIFI_SignalLow;
            default: return R.string.WIFI_SignalNone;
        }
    }

    private void bindDevice(WifiViewHolder holder, Device device) {
        // The signal level comes from the device's local BaseDevice and is read separately for the
        // text and for the icon.
        BaseDevice baseDevice = device.getLocalBaseDevice();
        holder.signalView.setText(getSignalTextRes(baseDevice.getWiFiLevel()));

        holder.iconView.setImageResource(getSignalIconRes(baseDevice.getWiFiLevel()));
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childrenByGroup.get(groups.get(groupPosition).getId()).size();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        // Casting the parent to ExpandableListView and expanding here means a group is expanded
        // every time it is drawn, so a drawn group cannot stay collapsed.
        ExpandableListView mExpandableListView = (ExpandableListView) viewGroup;
        mExpandableListView.expandGroup(groupPosition);

        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.house_wifi_group_view, null);
        }
        // The divider is hidden only on the first group. INVISIBLE rather than GONE keeps its
        // space, so every header keeps the same height.
        view.findViewById(R.id.time_divider).setVisibility(groupPosition != 0 ? View.VISIBLE : View.INVISIBLE);
        TextView wifiName = (TextView) view.findViewById(R.id.text_wifi_name);

        wifiName.setText(getGroup(groupPosition).getName());
        wifiName.setTypeface(Typeface.DEFAULT_BOLD);

        ImageView settingButton = view.findViewById(R.id.settings_button);

        // A click resolves the WiFi from the group position captured in this bind and hands it to
        // postWifiEvent.
        ViewClicks.clicks(settingButton)
                .subscribe((click) -> onSettingsClick(groupPosition, click));

        // show empty text in item
        TextView emptyTextView = view.findViewById(R.id.empty);

        // Shows the empty text only when the network has zero devices, for example a WiFi id
        // mapped to an empty list.
        emptyTextView.setVisibility(getChildrenCount(groupPosition) != 0 ? View.GONE : View.VISIBLE);

        return view;
    }

    private void onSettingsClick(int groupPosition, Void click) {
        WiFi wifi = getGroup(groupPosition);

        postWifiEvent(wifi);
    }

    private class WifiViewHolder {

        TextView nameView, signalView;
        ImageView iconView;

        private WifiViewHolder(View view) {
            nameView = (TextView)view.findViewById(R.id.text_device_name);
            signalView = (TextView) view.findViewById(R.id.text_signal_level);
            iconView = (ImageView) view.findViewById(R.id.image_signal_level);
        }
    }
}
