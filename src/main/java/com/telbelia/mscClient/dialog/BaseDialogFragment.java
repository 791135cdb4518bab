package com.telbelia.mscClient.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A dialog that an owner's lifecycle can observe: it is closed when the owner is destroyed.
 */
public abstract class BaseDialogFragment extends DialogFragment implements LifecycleObserver {

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * Closes the dialog if it is still shown. Called by the owner, or when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void hideDestroy() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
