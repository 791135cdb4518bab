/*
 * List adapter for houses: count, items and selection all come from the HouseManager. Each row
 * shows the house name, a read-only label when the database user linked to that house has role 1,
 * and a location icon when the row is the selected one. Rows are recycled, so every field bound
 * for a house is reset on each call rather than only when it has content.
 */
package com.telbelia.mscClient.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.core.UserSession;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;

import java.sql.SQLException;

public class HouseListAdapter extends BaseAdapter {

    private final Context context;
    private final HouseManager houseRepository;
    private final LayoutInflater inflater;

    public HouseListAdapter(Context context, UserSession session, HouseManager repository) {
        this.context = context;
        this.houseRepository = repository;
        // The inflater comes from the given context's system service and is reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.houseRepository.getHouseCount();
    }

    @Override
    public House getItem(int position) {
        return this.houseRepository.getHouse(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so a row's id changes when houses are added or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // Inflates only when no recycled view is offered; parent supplies layout params while
        // attachToRoot is false because the list attaches the row itself.
        if (listItemView == null) {
            listItemView = this.inflater.inflate(R.layout.nav_list_item, parent, false);
        }
        House house = this.getItem(position);
        // With no house at this position the row is returned without binding any text or
        // indicator.
        if (house == null) {
            return listItemView;
        }
        TextView housePlaceTextView = (TextView) listItemView.findViewById(R.id.text_view_nav_list_item_homeplace);
        TextView houseRoleTextView = (TextView) listItemView.findViewById(R.id.text_view_nav_list_item_authority);
        ImageView selectedIndicator = (ImageView) listItemView.findViewById(R.id.image_view_nav_list_item_location);

        String houseName = house.getName();
        if (houseName != null) {
            // Names over 24 characters are shortened with an ellipsis. Null names clear the text
            // view.
            if (houseName.length() > 24) {
                houseName = InputValidator.ellipsize(houseName, 24, "…");
            }
            housePlaceTextView.setText(houseName);
        } else {
            housePlaceTextView.setText("");
        }
        // Cleared before the lookup so a recycled row never keeps the previous house's label when
        // no user is found or the query throws.
        houseRoleTextView.setText("");
        try {
            // Queries the shared DatabaseHelper2 singleton for the user linked to this house; an
            // SQLException is printed and the row is still returned.
            User user = DatabaseHelper2.getInstance().getUserDao().findByHouse(house);
            if (user != null) {
                // Role 1 shows the read-only label. Any other role clears it to empty. A null user
                // leaves the role text empty.
                boolean isReadOnly = user.getRole() == 1;
                String roleName = "";
                if (isReadOnly) {
                    roleName = this.context.getString(R.string.HOME_SETTINGS_FamilyAccessModeRead);
                }
                houseRoleTextView.setText(roleName);
            }
        } catch (SQLException exc) {
            exc.printStackTrace();
        }

        boolean isSelected = this.houseRepository.isSelected(position);
        // Both branches are needed because a recycled row may carry the opposite visibility from
        // its previous position; GONE also frees the icon's space.
        if (isSelected) {
            selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            selectedIndicator.setVisibility(View.GONE);
        }
        return listItemView;
    }
}
