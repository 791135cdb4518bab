/*
 * Builds a dialog in code with a 24-hour time picker above a temperature number picker.
 * Companion.show stores the callback on a new instance and returns it as a lifecycle observer for
 * the owner. Nothing is reported on Cancel.
 */
package com.telbelia.mscClient.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.SES.MCSClient.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Asks for a new schedule point: a time of day and a temperature. OK hands the minutes since
 * midnight and the temperature to onAddPoint.
 */
public class TemperaturePointDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();
    /** The schedule editor's temperature band, in degrees. */
    private static final int MIN_TEMPERATURE = 5;
    /**
     * Both ends are inclusive in the picker, so 41 values can be chosen.
     */
    private static final int MAX_TEMPERATURE = 45;

    private Function2<? super Integer, ? super Integer, Unit> onAddPoint;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePicker timePicker = new TimePicker(requireContext());
        // This only changes how the time is displayed; getHour returns 0..23 either way.
        timePicker.setIs24HourView(true);
        NumberPicker temperaturePicker = new NumberPicker(requireContext());
        temperaturePicker.setMinValue(MIN_TEMPERATURE);
        temperaturePicker.setMaxValue(MAX_TEMPERATURE);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(timePicker);
        layout.addView(temperaturePicker);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_add_point_title)
                .setView(layout)
                .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> {
                    if (onAddPoint != null) {
                        // The time is packed into one int: 7:30 gives 7 * 60 + 30 = 450. The range
                        // runs from 0 for midnight to 1439 for 23:59.
                        onAddPoint.invoke(timePicker.getHour() * 60 + timePicker.getMinute(), temperaturePicker.getValue());
                    }
                })
                .setNegativeButton(R.string.ButtonCancel, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public LifecycleObserver show(FragmentManager manager,
                                      Function2<? super Integer, ? super Integer, Unit> onAddPoint) {
            TemperaturePointDialog dialog = new TemperaturePointDialog();
            // The callback is kept only in a field, so on an instance not made here it is null and
            // OK does nothing.
            dialog.onAddPoint = onAddPoint;
            dialog.show(manager);
            return dialog;
        }
    }
}
