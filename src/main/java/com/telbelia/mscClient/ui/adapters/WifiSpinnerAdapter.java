/*
 * Supplies WiFi networks to a spinner-style view, one row per network showing only its name. Each
 * row is inflated once and then reused through a holder kept in the view's tag. Item ids are
 * simply positions.
 */
package com.telbelia.mscClient.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.List;

public class WifiSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<WiFi> wifis;

    public WifiSpinnerAdapter(Context context, List<WiFi> wifis) {
        this.context = context;
        this.wifis = wifis;
    }

    @Override
    public WiFi getItem(int position) {
        return wifis.get(position);
    }

    @Override
    public int getCount() {
        return wifis.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        WifiSpinnerViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated against the parent
        // without being attached, and its holder is cached as the tag.
        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item_wifi_spinner, viewGroup,false);

            holder = new WifiSpinnerViewHolder();
            holder.nameView = view.findViewById(R.id.wifi_name);

            view.setTag(holder);
        } else {

            holder = (WifiSpinnerViewHolder) view.getTag();
        }

        // The name is set on every call because a recycled row still shows the previous network's
        // name.
        holder.nameView.setText(getItem(position).getName());

        return view;
    }


    static class WifiSpinnerViewHolder {
        TextView nameView;
    }
}
