/*
 * Shows the names of the given devices as a multi-choice list and reports the ticked ones.
 * Companion.show stores the list and both callbacks on a new instance, shows it and returns it so
 * the owner can observe its lifecycle. Ticks collect in a local array while the dialog is open and
 * become a device list only when OK is pressed.
 */
package com.telbelia.mscClient.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.devices.BaseDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user tick modules of a list. OK hands the ticked ones to onPick; onCancel runs
 * whenever the dialog closes.
 */
public class ModulePickerDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    private List<? extends BaseDevice> devices = new ArrayList<>();
    private Function1<? super List<? extends BaseDevice>, Unit> onPick;
    private Function0<Unit> onCancel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Names are built in list order, so checkbox position i always maps back to
        // devices.get(i).
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).getName();
        }
        // Starts all false, and the multi-choice listener updates it on each tick. Example: with
        // three devices, ticking the first and third gives {true, false, true}, and OK picks
        // devices 0 and 2.
        boolean[] checked = new boolean[names.length];
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_module_picker_title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> {
                    List<BaseDevice> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            picked.add(devices.get(i));
                        }
                    }
                    if (onPick != null) {
                        onPick.invoke(picked);
                    }
                })
                .setNegativeButton(R.string.ButtonCancel, null)
                .create();
    }

    /**
     * Pressing OK also closes the dialog, so onPick runs first and onCancel runs after it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCancel != null) {
            onCancel.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public LifecycleObserver show(FragmentManager manager, List<? extends BaseDevice> devices,
                                      Function1<? super List<? extends BaseDevice>, Unit> onPick,
                                      Function0<Unit> onCancel) {
            ModulePickerDialog dialog = new ModulePickerDialog();
            // The list and the callbacks are held only in fields, so an instance made any other
            // way has an empty list and null callbacks, which the null checks tolerate.
            dialog.devices = devices;
            dialog.onPick = onPick;
            dialog.onCancel = onCancel;
            dialog.show(manager);
            return dialog;
        }
    }
}
