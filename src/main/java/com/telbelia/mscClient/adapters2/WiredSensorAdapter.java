/*
 * Shows a module's wired leak-sensor lines as rows, each with a name and a state icon. setSensors
 * stores the list, and onBindViewHolder passes the row index and the context captured in
 * onCreateViewHolder to bindSensor.
 */
package com.telbelia.mscClient.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.WireLineStateBinding;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;

import java.util.List;

public class WiredSensorAdapter
    extends RecyclerView.Adapter<WiredSensorAdapter.WiredSensorViewHolder> {

  private List<WiredSensor> sensors;
  private Context context;

  /**
   * Does not notify the RecyclerView, so the list must be set before the adapter is attached, as
   * the device list rows do.
   */
  public void setSensors(List<WiredSensor> sensors) {
    this.sensors = sensors;
  }

  @Override
  public int getItemCount() {
    return sensors.size();
  }

  @Override
  public void onBindViewHolder(WiredSensorViewHolder holder, int position) {
    holder.bindSensor(sensors.get(position), position, context);
  }

  @Override
  public WiredSensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stored for bindSensor's resource lookups; creation always comes before binding.
    context = parent.getContext();
    WireLineStateBinding binding = WireLineStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new WiredSensorViewHolder(binding);
  }

  public class WiredSensorViewHolder extends RecyclerView.ViewHolder {
    private WireLineStateBinding binding;

    WiredSensorViewHolder(WireLineStateBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * A missing or empty name falls back to a placeholder numbered from 1, so the row at position
     * 0 shows number 1.
     */
    public void bindSensor(WiredSensor sensor, int n, Context context) {
      if (sensor.getName() != null && !sensor.getName().isEmpty()) {
        binding.stateText.setText(sensor.getName());
      } else {
        binding.stateText.setText(context.getString(R.string.PLACEHOLDER_line_name, n + 1));
      }
      // A triggered line shows the red warning icon; a normal line shows a green circle.
      binding.stateIcon.setImageDrawable(ContextCompat.getDrawable(context,
              sensor.getStatus()
                      ? R.mipmap.ic_warning_red
                      : R.drawable.green_circle));
    }
  }
}
