/*
 * Helpers that show dialogs from either a Fragment or an AppCompatActivity. fragmentManagerOf
 * picks the manager: a fragment's child manager, otherwise the activity's support manager. Each
 * show helper passes that manager to the dialog and then registers the shown dialog as an observer
 * of the owner's lifecycle, so the dialog receives the owner's lifecycle events.
 */
package com.telbelia.mscClient.fragmentext;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telbelia.mscClient.dialog.LoadingDialog;
import com.telbelia.mscClient.dialog.ModulePickerDialog;
import com.telbelia.mscClient.dialog.TemperaturePointDialog;
import com.telbelia.mscClient.libraries.devices.BaseDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Provides extension functions for showing dialogs.
 */
public final class DialogExtensionsKt {
    /**
     * Returns the fragment manager of this fragment or, if there is none,
     * the one of this activity.
     *
     * @return the current [FragmentManager]
     */
    public static final FragmentManager fragmentManagerOf(LifecycleOwner $this$fragmentManager) {
        Fragment fragment = ($this$fragmentManager instanceof Fragment) ? (Fragment) $this$fragmentManager : null;
        FragmentManager manager;
        // For a fragment, its child manager is used, so the dialog belongs to that fragment rather
        // than to its host activity.
        if (fragment != null) {
            manager = fragment.getChildFragmentManager();
            if (manager != null) {
                return manager;
            }
        }

        // Precondition: the owner must be a Fragment or an AppCompatActivity; any other owner
        // fails this cast with a ClassCastException.
        manager = ((AppCompatActivity) $this$fragmentManager).getSupportFragmentManager();
        return manager;
    }

    /**
     * Shows the [ModulePickerDialog]
     */
    public static final void showModulePicker(LifecycleOwner $this$pickModule, final List<? extends BaseDevice> deviceList, final Function1<? super List<? extends BaseDevice>, Unit> onPickerClick, final kotlin.jvm.functions.Function0<Unit> onCancelClick) {
        $this$pickModule.getLifecycle().addObserver(ModulePickerDialog.Companion.show(fragmentManagerOf($this$pickModule), deviceList, onPickerClick, onCancelClick));
    }

    /**
     * Shows the [LoadingDialog]
     */
    public static final LoadingDialog showLoader(LifecycleOwner $this$showLoader) {
        LoadingDialog dialog = new LoadingDialog();
        Lifecycle lifecycle = $this$showLoader.getLifecycle();
        dialog.show(fragmentManagerOf($this$showLoader));
        lifecycle.addObserver(dialog);
        // Unlike the other helpers, this one hands the dialog back, so the caller keeps a
        // reference to it.
        return dialog;
    }

    /**
     * Shows the [TemperaturePointDialog]
     */
    public static final void showTemperaturePicker(LifecycleOwner $this$temperaturePoint, kotlin.jvm.functions.Function2<? super Integer, ? super Integer, Unit> onAddPoint) {
        // onAddPoint takes two Integer arguments and is handed straight to the dialog.
        $this$temperaturePoint.getLifecycle().addObserver(TemperaturePointDialog.Companion.show(fragmentManagerOf($this$temperaturePoint), onAddPoint));
    }
}
