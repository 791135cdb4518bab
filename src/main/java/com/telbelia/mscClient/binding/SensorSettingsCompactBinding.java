package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the sensor settings screen (layout-sw600dp variant, the same views).
 */
public class SensorSettingsCompactBinding extends LightSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.air_sensor_switch, 1);
        sViewsWithIds.put(R.id.floor_sensor_switch, 2);
        sViewsWithIds.put(R.id.open_window_switch, 3);
        sViewsWithIds.put(R.id.self_training_switch, 4);
        sViewsWithIds.put(R.id.air_sensor_layout, 5);
        sViewsWithIds.put(R.id.floor_settings_layout, 6);
        sViewsWithIds.put(R.id.open_window_layout, 7);
        sViewsWithIds.put(R.id.air_settings_layout, 8);
        sViewsWithIds.put(R.id.correction_layout, 9);
        sViewsWithIds.put(R.id.air_setpoint_layout, 10);
        sViewsWithIds.put(R.id.lovely_mode_layout, 11);
        sViewsWithIds.put(R.id.air_sensor_title, 12);
        sViewsWithIds.put(R.id.layout_sensors, 13);
        sViewsWithIds.put(R.id.air_setpoint_seek_bar, 14);
        sViewsWithIds.put(R.id.correction_seek_bar, 15);
        sViewsWithIds.put(R.id.lovely_seek_bar, 16);
        sViewsWithIds.put(R.id.correction_caption, 17);
        sViewsWithIds.put(R.id.sensor_type_spinner, 18);
        sViewsWithIds.put(R.id.sensor_type_label, 19);
        sViewsWithIds.put(R.id.open_window_info, 20);
    }

    public SensorSettingsCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SensorSettingsCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.telbelia.mscClient.libraries.TextedSeekBar) bindings[14]
            , (com.telbelia.mscClient.libraries.TextedSeekBar) bindings[15]
            , (com.telbelia.mscClient.libraries.TextedSeekBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
