/*
 * Concrete work mode binding that enables or disables two buttons from the Boolean values set
 * through setLocalMode and setOnlineMode. Each setter stores its value, sets its own dirty bit
 * (0x1 or 0x2) and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the buttons whose bits, or the 0x4 bit set by invalidateAll, are present.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WorkModeItemBindingImpl extends WorkModeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup table: mapBindings fills slots 0 to 2 without ids, and the constructor reads
     * the two buttons from slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout workModeLayout;

    private final Button firstButton;
    private final Button secondButton;

    public WorkModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.workModeLayout = (LinearLayout) bindings[0];
        this.workModeLayout.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 6 routes to setLocalMode and 3 to setOnlineMode, and any other id
            // returns false. A value that is not a Boolean fails the cast with ClassCastException,
            // while null is accepted.
            if (6 == variableId) {
                setLocalMode((Boolean) variable);
            }
            else if (3 == variableId) {
                setOnlineMode((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnlineMode(Boolean SecondEnabled) {
        this.secondEnabled = SecondEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id passed to notifyPropertyChanged is the same one setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLocalMode(Boolean FirstEnabled) {
        this.firstEnabled = FirstEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during this method
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstEnabled = this.firstEnabled;
        java.lang.Boolean secondEnabled = this.secondEnabled;
        boolean boolean_1 = false;
        boolean boolean_2 = false;
        // 0x5 is the firstEnabled bit or the full-rebind bit, and 0x6 the same for secondEnabled.
        // After setLocalMode alone (0x1), only the first button is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false. Right after construction both values
                // are still null and the flags are 0x4, so both buttons end up disabled.
                boolean_1 = ViewDataBinding.safeUnbox(firstEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                boolean_2 = ViewDataBinding.safeUnbox(secondEnabled);
        }
        // For example, setOnlineMode(true) alone gives flags 0x2: 0x2 & 0x5 is 0, so the first
        // button is untouched, and 0x2 & 0x6 is 2, so the second is enabled.
        if ((dirtyFlags & 0x5L) != 0) {
                this.firstButton.setEnabled(boolean_1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.secondButton.setEnabled(boolean_2);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
