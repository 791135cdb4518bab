/*
 * Binds one selectable mode row, a radio button and a small image, both driven by a ModeRadioItem.
 * setSelectedMode stores the item, sets dirty bit 0x1, notifies observers and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, reads every property of the item once and pushes them onto the two views whenever either
 * bit was set.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.lightmode.model.ModeRadioItem;

public class ConstraintSmallImageBinding extends ModeRadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the three slots only from binding tags: slot 0 the
        // root, 1 the radio button, 2 the image.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintSmallImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConstraintSmallImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 goes before the radio button from slot 1, the base constructor's
        // order; the lines below reach them as iconImage and radioButton.
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.common.ui.SmallImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the radio button's tag is later
        // reused to carry the mode value.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setSelectedMode(ModeRadioItem SelectedMode) {
        this.mSelectedMode = SelectedMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a change arriving after this point sets a new bit
            // and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item is null: unchecked, disabled, no label, no mode and no
        // listeners, so a cleared item leaves the row empty and inactive.
        boolean selectedModeChecked = false;
        java.lang.String selectedModeLabel = null;
        CompoundButton.OnCheckedChangeListener selectedModeCheckedChangeListener = null;
        java.lang.Integer selectedModeMode = null;
        android.view.View.OnClickListener selectedModeClickListener = null;
        // Reads the field once so every value below comes from the same item.
        ModeRadioItem selectedMode = mSelectedMode;
        boolean selectedModeEnabled = false;

        // Mask 0x3 covers both bits, so a new item (0x1) or invalidateAll (0x2) alike rereads
        // everything; for example flags 0x2 & 0x3 = 0x2, not zero, so the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedMode != null) {
                    // read selectedMode.checked
                    selectedModeChecked = selectedMode.isChecked();
                    // read selectedMode.checkedChangeListener
                    selectedModeCheckedChangeListener = selectedMode.getCheckedChangeListener();
                    // read selectedMode.label
                    selectedModeLabel = selectedMode.getLabel();
                    // read selectedMode.clickListener
                    selectedModeClickListener = selectedMode.getClickListener();
                    // read selectedMode.mode
                    selectedModeMode = selectedMode.getMode();
                    // read selectedMode.enabled
                    selectedModeEnabled = selectedMode.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setOnClickListener(selectedModeClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedModeChecked);
            this.radioButton.setTag(selectedModeMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, selectedModeLabel);
            this.radioButton.setEnabled(selectedModeEnabled);
            // Installs the item's checked-change listener with no inverse-binding listener, so the
            // binding writes nothing back into the item when the user checks the button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, selectedModeCheckedChangeListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedMode
        flag 1 (0x2L): null
    flag mapping end*/
}
