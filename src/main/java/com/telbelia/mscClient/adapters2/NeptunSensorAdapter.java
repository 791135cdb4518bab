/*
 * Shows the wireless sensors of one module as rows with a name, battery icon, alarm marker and
 * signal-strength icon. setStatusesAndNames supplies parallel lists, where the name at each index
 * belongs to the status at the same index, and triggers a full redraw. onCreateViewHolder stores
 * the parent's context, which bindStatus then uses to load drawables.
 */
package com.telbelia.mscClient.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.WirelessLineStateBinding;
import com.telbelia.mscClient.network.model.NeptunParsedConfiguration;

import java.util.List;

public class NeptunSensorAdapter
    extends RecyclerView.Adapter<NeptunSensorAdapter.NeptunSensorViewHolder> {

  private List<NeptunParsedConfiguration.SensorsStatus> statuses;
  private List<String> lineNames;
  private Context context;

  /**
   * The item count comes from the status list. The name list needs at least as many entries, since
   * onBindViewHolder reads a name at each status index.
   */
  public void setStatusesAndNames(List<NeptunParsedConfiguration.SensorsStatus> s, List<String> n) {
    statuses = s;
    lineNames = n;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return statuses.size();
  }

  @Override
  public void onBindViewHolder(NeptunSensorViewHolder holder, int position) {
    holder.bindStatus(statuses.get(position), lineNames.get(position), context);
  }

  @Override
  public NeptunSensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Saved so onBindViewHolder can pass a context to bindStatus; holders are always created
    // before they are bound.
    context = parent.getContext();
    WirelessLineStateBinding binding = WirelessLineStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new NeptunSensorViewHolder(binding);
  }

  public class NeptunSensorViewHolder extends RecyclerView.ViewHolder {
    private WirelessLineStateBinding binding;

    NeptunSensorViewHolder(WirelessLineStateBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Maps a battery value to one of four icons: up to 25 gives the first, 26 to 50 the second, 51
     * to 75 the third, and anything higher the fourth. For example, 60 gives the third icon.
     */
    private int getBatteryIcon(int i) {
      if (i <= 15) {
        return R.mipmap.ic_battery_1;
      } else if (i <= 25) {
        return R.mipmap.ic_battery_1;
      } else if (i <= 50) {
        return R.mipmap.ic_battery_2;
      } else if (i <= 75) {
        return R.mipmap.ic_battery_3;
      }

      return R.mipmap.ic_battery_4;
    }

    /**
     * Levels 0 to 3 map to their own icons; any other value, including negative ones, shows the
     * level 3 icon.
     */
    private int getSignalIcon(int i) {
      switch (i) {
        case 0:
          return R.mipmap.ic_signal_level_0;
        case 1:
          return R.mipmap.ic_signal_level_1;
        case 2:
          return R.mipmap.ic_signal_level_2;
        case 3:
          return R.mipmap.ic_signal_level_3;
      }

      return R.mipmap.ic_signal_level_3;
    }

    public void bindStatus(NeptunParsedConfiguration.SensorsStatus status, String name, Context context) {
      binding.sensorNameView.setText(name);
      binding.batteryImage.setImageResource(getBatteryIcon(status.getBattery()));
      // A sensor needing attention shows the red warning icon; otherwise a green circle.
      binding.alarmImage.setImageDrawable(ContextCompat.getDrawable(context,
              status.isAttention()
                      ? R.mipmap.ic_warning_red
                      : R.drawable.green_circle));
      binding.signalImage.setImageResource(getSignalIcon(status.getSignalLevel()));
    }
  }
}
