/*
 * Binds a thermostat detail screen: a LinearLayout root holding floor and air temperature
 * readouts, a mode label, economy and comfort temperatures, two heating intervals, a circular seek
 * control, an arc chart, a graph, and power, vacation, manual and program toggles. One call to
 * mapBindings walks the inflated tree and fills 41 slots. The constructor then casts them and
 * passes them to the superclass as 40 views, in the superclass's own parameter order. No values
 * are bound from data, so rebinding is only bookkeeping: invalidateAll sets a dirty flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.zagum.switchicon.SwitchIconView;
import com.jjoe64.graphview.GraphView;
import com.telbelia.mscClient.common.ui.ArcChart;
import com.telbelia.mscClient.common.ui.SeekArc;
import com.telbelia.mscClient.common.ui.SmallImageView;

public class ThermostatBinding extends DashboardDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 40 view ids to slots 1 through 40. Slot 0 is reserved for the root, which is why the
     * array length passed to mapBindings is 41.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reads as dirty even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.SES.MCSClient.R.id.modeTV, 1);
        sViewsWithIds.put(com.SES.MCSClient.R.id.temperatureContainer, 2);
        sViewsWithIds.put(com.SES.MCSClient.R.id.floor_temperature_logo, 3);
        sViewsWithIds.put(com.SES.MCSClient.R.id.floor_temperature_error, 4);
        sViewsWithIds.put(com.SES.MCSClient.R.id.floor_temperature, 5);
        sViewsWithIds.put(com.SES.MCSClient.R.id.airContainer, 6);
        sViewsWithIds.put(com.SES.MCSClient.R.id.air_temperature_logo, 7);
        sViewsWithIds.put(com.SES.MCSClient.R.id.air_temperature_error, 8);
        sViewsWithIds.put(com.SES.MCSClient.R.id.air_temperature, 9);
        sViewsWithIds.put(com.SES.MCSClient.R.id.vacatManualContainer, 10);
        sViewsWithIds.put(com.SES.MCSClient.R.id.imageAttention, 11);
        sViewsWithIds.put(com.SES.MCSClient.R.id.programScrollView, 12);
        sViewsWithIds.put(com.SES.MCSClient.R.id.programContainer, 13);
        sViewsWithIds.put(com.SES.MCSClient.R.id.temperatureClickableContainer, 14);
        sViewsWithIds.put(com.SES.MCSClient.R.id.econom_container, 15);
        sViewsWithIds.put(com.SES.MCSClient.R.id.image_eco, 16);
        sViewsWithIds.put(com.SES.MCSClient.R.id.economyTemperature, 17);
        sViewsWithIds.put(com.SES.MCSClient.R.id.comfort_container, 18);
        sViewsWithIds.put(com.SES.MCSClient.R.id.image_comfort, 19);
        sViewsWithIds.put(com.SES.MCSClient.R.id.comfortTemperature, 20);
        sViewsWithIds.put(com.SES.MCSClient.R.id.time_container, 21);
        sViewsWithIds.put(com.SES.MCSClient.R.id.intervalHeat1LL, 22);
        sViewsWithIds.put(com.SES.MCSClient.R.id.intervalHeat1TV, 23);
        sViewsWithIds.put(com.SES.MCSClient.R.id.intervalHeat2LL, 24);
        sViewsWithIds.put(com.SES.MCSClient.R.id.intervalHeat2TV, 25);
        sViewsWithIds.put(com.SES.MCSClient.R.id.button_pause, 26);
        sViewsWithIds.put(com.SES.MCSClient.R.id.arc_chart_view_time_ranges, 27);
        sViewsWithIds.put(com.SES.MCSClient.R.id.days_buttons_layout, 28);
        sViewsWithIds.put(com.SES.MCSClient.R.id.button_work_day, 29);
        sViewsWithIds.put(com.SES.MCSClient.R.id.button_weekend, 30);
        sViewsWithIds.put(com.SES.MCSClient.R.id.helpImageView, 31);
        sViewsWithIds.put(com.SES.MCSClient.R.id.seekArcContainer, 32);
        sViewsWithIds.put(com.SES.MCSClient.R.id.viewCircleSeekBar, 33);
        sViewsWithIds.put(com.SES.MCSClient.R.id.seekArcProgress, 34);
        sViewsWithIds.put(com.SES.MCSClient.R.id.heating_graph, 35);
        sViewsWithIds.put(com.SES.MCSClient.R.id.buttonsContainer, 36);
        sViewsWithIds.put(com.SES.MCSClient.R.id.buttonPower, 37);
        sViewsWithIds.put(com.SES.MCSClient.R.id.buttonVacation, 38);
        sViewsWithIds.put(com.SES.MCSClient.R.id.buttonManual, 39);
        sViewsWithIds.put(com.SES.MCSClient.R.id.buttonProgramm, 40);
    }

    public ThermostatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count must stay one above the highest slot in sViewsWithIds; adding an id at slot 41
        // means raising it to 42.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ThermostatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 6
        // (airContainer) is first, slot 9 (air_temperature) second, and slot 1 (modeTV) is the
        // 31st view. Each cast must match the class the layout declares for that id, so slot 26
        // (button_pause) must be an ImageView and slots 37 to 40 must be SwitchIconViews. A
        // mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[7], (ArcChart) bindings[27], (SwitchIconView) bindings[39], (ImageView) bindings[26], (SwitchIconView) bindings[37], (SwitchIconView) bindings[40], (SwitchIconView) bindings[38], (Button) bindings[30], (Button) bindings[29], (LinearLayout) bindings[36], (RelativeLayout) bindings[18], (TextView) bindings[20], (LinearLayout) bindings[28], (RelativeLayout) bindings[15], (TextView) bindings[17], (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (GraphView) bindings[35], (SmallImageView) bindings[31], (ImageView) bindings[11], (ImageView) bindings[19], (ImageView) bindings[16], (LinearLayout) bindings[22], (TextView) bindings[23], (LinearLayout) bindings[24], (TextView) bindings[25], (TextView) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (FrameLayout) bindings[32], (TextView) bindings[34], (LinearLayout) bindings[14], (LinearLayout) bindings[2], (LinearLayout) bindings[21], (LinearLayout) bindings[10], (SeekArc) bindings[33]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so hasPendingBindings is true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps the flag consistent with invalidateAll and
        // hasPendingBindings, which take the same monitor from other threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
