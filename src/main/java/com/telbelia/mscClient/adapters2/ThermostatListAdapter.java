/*
 * Feeds a ListView with one row per Device of a House, reusing row views through a holder kept in
 * each view's tag. getView inflates a row only when no recycled view is offered, then bind fills
 * the name, icons and temperature from the device's local Thermostat. For a connected device,
 * showTemperature picks the mode icon and shown temperature from its work mode and asks
 * ProgramMode in program mode. An unconnected device shows the device-lost status instead.
 */
package com.telbelia.mscClient.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.fragments.moduleControl.models.ProgramMode;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.libraries.devices.Termostat350;
import com.telbelia.mscClient.libraries.devices.TermostatEquation;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;

import java.util.ArrayList;
import java.util.List;

public class ThermostatListAdapter extends BaseAdapter {

    private Context context;
    private House house;
    /**
     * The empty list is always replaced by the constructor's argument, and the caller's list
     * itself is kept, so getCount and getItem follow later changes to it.
     */
    private List<Device> devices = new ArrayList<>();

    public ThermostatListAdapter(Context context, House house, List<Device> devices) {
        this.context = context;
        this.house = house;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same device gets a different id once the list shifts.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ThermostatViewHolder holder;

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // attachToRoot is false so the ListView adds the row itself; the new holder goes into
            // the tag so its findViewById lookups run once per row view.
            convertView = inflater.inflate(R.layout.group_termostat_list_item, parent, false);
            holder = new ThermostatViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThermostatViewHolder) convertView.getTag();
        }
        final Device di = (Device) getItem(position);
        // bind may return early, leaving the row's views as they were last set.
        holder.bind(context, house, di);

        return convertView;
    }

    /**
     * Caches the six child views of one row; each instance lives as the tag of one row view.
     */
    private static class ThermostatViewHolder {
        TextView nameText;
        ImageView warningIcon;
        ImageView modeIcon;
        ImageView heatingIcon;
        TextView temperatureText;
        TextView statusText;

        public ThermostatViewHolder(View view) {
            nameText = (TextView)view.findViewById(R.id.termostat_name);
            warningIcon = view.findViewById(R.id.termostat_warning);
            modeIcon = view.findViewById(R.id.imageMode);
            heatingIcon = view.findViewById(R.id.termostat_heating);
            temperatureText = view.findViewById(R.id.termostat_temperature);
            statusText = view.findViewById(R.id.termostat_status);
        }

        /**
         * Sets the mode icon and temperature text from the work mode. Manual and Vacation show the
         * wanted temperature, so 21 becomes "21°", while Program defers to
         * ProgramMode.getProgramMode. A null work mode, or a mode not listed here, leaves both
         * views untouched. The cast relies on bind having checked that the local device is a
         * Thermostat.
         */
        private void showTemperature(
                ThermostatViewHolder holder,
                House house,
                Device dev
        ) {
            Thermostat device = (Thermostat) dev.getLocalBaseDevice();
            WorkMode workMode = device.getWorkMode();
            if (workMode == null) return;
            int temperature = 0;
            String temperatureText = "";
            switch (workMode) {
                case Manual:
                    holder.modeIcon.setImageResource(R.drawable.ic_constant_mode);
                    temperature = device.getWantedTemperature();
                    temperatureText = String.valueOf(temperature).concat("°");
                    holder.temperatureText.setText(temperatureText);
                    break;
                case Vacation:
                    holder.modeIcon.setImageResource(R.drawable.ic_antifreeze_mode);
                    temperature = device.getWantedTemperature();
                    temperatureText = String.valueOf(temperature).concat("°");
                    holder.temperatureText.setText(temperatureText);
                    break;
                case Program:
                    // Comfort and Econom read the chart temperatures from the Device itself,
                    // Unknown shows just "P", and ProgramEcoSmart shows the EcoSmart25's own
                    // getTemperature value.
                    ProgramMode.Mode mode = ProgramMode.getProgramMode(house, dev);
                    switch (mode) {
                        case Comfort:
                            holder.modeIcon.setImageResource(R.drawable.ic_comfort_temperature);
                            temperature = dev.getChartTemperatureComfort();
                            temperatureText = String.valueOf(temperature).concat("°");
                            holder.temperatureText.setText(temperatureText);
                            break;
                        case Econom:
                            holder.modeIcon.setImageResource(R.drawable.ic_economy_temperature);
                            temperature = dev.getChartTemperatureEconomical();
                            temperatureText = String.valueOf(temperature).concat("°");
                            holder.temperatureText.setText(temperatureText);
                            break;
                        case Unknown:
                            holder.modeIcon.setImageResource(R.drawable.ic_program_mode);
                            temperatureText = "P";
                            holder.temperatureText.setText(temperatureText);
                            break;
                        case ProgramEcoSmart:
                            // This case assumes the local device is an EcoSmart25, since the cast
                            // is not checked.
                            EcoSmart25 ecoSmart25 = (EcoSmart25) dev.getLocalBaseDevice();
                            holder.modeIcon.setImageResource(R.drawable.ic_program_mode);
                            temperature = ecoSmart25.getTemperature();
                            temperatureText = String.valueOf(temperature).concat("°");
                            holder.temperatureText.setText(temperatureText);
                            break;
                    }
                    break;
            }
        }

        /**
         * Fills the row for one device. Devices whose local device is not a Thermostat, and
         * thermostats whose getType is 2, are skipped with no view changes. The name falls back to
         * the MAC when it is null.
         */
        public void bind(Context context, House house, Device dev) {
            Thermostat device;
            if (dev.getLocalBaseDevice() instanceof Thermostat) {
                device = (Thermostat) dev.getLocalBaseDevice();
            } else {
                return;
            }
            if (device == null || device.getType() == 2) return;

            String name = device.getName() != null ? device.getName() : device.getMac();
            nameText.setText(name);
            warningIcon.setColorFilter(ContextCompat.getColor(context, R.color.AttentionRed));

            if (device.isConnected()) {
                // Runs first so that the off-state check below can overwrite its icon and text.
                showTemperature(this, house, dev);
                statusText.setVisibility(View.GONE);
                temperatureText.setVisibility(View.VISIBLE);
                // The heating icon is hidden when heating coincides with a sensor error, or when a
                // Termostat350, TermostatEquation or EcoSmart25 reports open-window minutes above
                // zero. For example, a heating Termostat350 with no sensor error and 5 open-window
                // minutes gives true, so the icon is hidden even though the device heats.
                boolean isErrorType = (device.isHeating() && device.isSensorError());
                isErrorType |= (device.isHeating() && !device.isConnected());
                isErrorType |= (device instanceof Termostat350 && device.getOpenWindowMinutes() > 0);
                isErrorType |= (device instanceof TermostatEquation && device.getOpenWindowMinutes() > 0);
                isErrorType |= (device instanceof EcoSmart25 && device.getOpenWindowMinutes() > 0);
                if (isErrorType) {
                    heatingIcon.setVisibility(View.GONE);
                } else {
                    heatingIcon.setVisibility(device.isHeating() ? View.VISIBLE : View.GONE);
                }
                // The off-state check below may hide this again.
                warningIcon.setVisibility(device.isSensorError() ? View.VISIBLE : View.GONE);

                // A connected device whose status is false is drawn as switched off: the off icon,
                // no warning, and "--" in place of the temperature set by showTemperature.
                if (!device.getStatus()) {
                    modeIcon.setImageResource(R.drawable.ic_device_off);
                    statusText.setVisibility(View.GONE);
                    warningIcon.setVisibility(View.GONE);
                    temperatureText.setText("--");
                }
            } else {
                // An unconnected device gets the off icon, the device-lost text instead of the
                // temperature, and a visible warning icon tinted red again.
                modeIcon.setImageResource(R.drawable.ic_device_off);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.HOME_SETTINGS_NotificationsDeviceLost);
                temperatureText.setVisibility(View.GONE);
                warningIcon.setVisibility(View.VISIBLE);
                warningIcon.setColorFilter(ContextCompat.getColor(context, R.color.AttentionRed));
            }
        }
    }
}
