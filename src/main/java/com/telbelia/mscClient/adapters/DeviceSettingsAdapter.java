/*
 * Backs a ListView of device settings rows built from (value, label) pairs, and picks each row's
 * layout by comparing its label with two localized strings. The is-active and work-mode labels get
 * their own data-bound layouts, fed from the pair's value. Every other label becomes a plain menu
 * row that shows the label and reports taps by position to the ItemClickListener.
 */
package com.telbelia.mscClient.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.ActiveItemBinding;
import com.telbelia.mscClient.binding.WorkModeItemBinding;

import java.util.List;

public class DeviceSettingsAdapter
extends BaseAdapter {

    /**
     * first is the value bound into the special rows and must be a Boolean for the work-mode row;
     * second is the label, which also picks the row type.
     */
    List<Pair<Object, String>> items;
    ItemClickListener listener;

    public DeviceSettingsAdapter(ItemClickListener listener, List<Pair<Object, String>> items) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * Only the position is passed on; the clicked view is not used.
     */
    private void onItemClicked(int position, View view) {
        listener.onItemClick(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // A recycled view is reused only for a plain menu item whose view came from the menu item
        // layout; any other item gets a newly inflated view.
        boolean plainItem = !items.get(i).second.equals(context.getString(R.string.DEVICE_SETTINGS_IsActive))
                && !items.get(i).second.equals(context.getString(R.string.DEVICE_SETTINGS_WorkMode));
        if (view == null || !plainItem || view.getTag(R.layout.neptun_menu_item) == null) {
            // numeric arguments are data binding variable ids
            if (items.get(i).second.equals(context.getString(R.string.DEVICE_SETTINGS_IsActive))) {
                view = inflater.inflate(R.layout.is_active_item, viewGroup, false);
                ActiveItemBinding binding = (ActiveItemBinding) ActiveItemBinding.bind(view);
                binding.setVariable(1, items.get(i).first);
                // Special rows return here, before the clickable flag and click listener below are
                // set, so taps on them never reach the ItemClickListener.
                return view;
            } else if (items.get(i).second.equals(context.getString(R.string.DEVICE_SETTINGS_WorkMode))) {
                view = inflater.inflate(R.layout.work_mode_item, viewGroup, false);
                WorkModeItemBinding binding = (WorkModeItemBinding) WorkModeItemBinding.bind(view);
                // The cast unboxes the pair's value, and the two variables always get opposite
                // values; for example, true sets variable 6 to true and variable 3 to false.
                boolean testValue = (boolean) items.get(i).first;
                binding.setVariable(6, testValue);
                binding.setVariable(3, !testValue);
                return view;
            } else {
                view = inflater.inflate(R.layout.neptun_menu_item, viewGroup, false);
                // The tag marks this view as a plain menu row, so a later call for a plain label
                // may reuse it.
                view.setTag(R.layout.neptun_menu_item, Boolean.TRUE);
            }
        }

        view.setClickable(true);

        TextView nameView = (TextView) view.findViewById(R.id.item_name);
        if (nameView != null) {
            nameView.setText(items.get(i).second);
        }

        // On reuse the new listener replaces the old one, so a recycled row reports its current
        // position i.
        view.setOnClickListener(view_ -> onItemClicked(i, view_));

        return view;
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }
}
