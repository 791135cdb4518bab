/*
 * Binds a PresetItem to a layout holding a checkbox, a title text, an action button, a relative
 * layout with start and end date texts, and a calendar view. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the object's lock.
 * When either bit is set, it copies the item's getter values into the views. Only when bit 0x2 is
 * set does it put the static PresetItem tags on the button and the two date texts.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.statistics.presets.PresetItem;

public class CalendarSettingsBinding extends PresetItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null id map means mapBindings finds every view through its binding tag, filling slots 0 to
     * 7.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    private final LinearLayout detailsLayout;
    private final TextView titleText;
    private final Button actionButton;
    private final RelativeLayout timeRow;
    private final TextView startText;
    private final TextView endText;

    public CalendarSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 8 covers slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    /**
     * The checkbox (slot 1) and the calendar view (slot 7) go to PresetItemBinding, which owns the
     * checkBox, calendarView and viewModel fields used below; the other six views are kept here.
     */
    private CalendarSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CalendarView) bindings[7]
            );
        // Each setTag(null) clears the binding tag used to locate the view; the button and date
        // texts get their real tags later, in executeBindings.
        this.checkBox.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[0];
        this.detailsLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.timeRow = (RelativeLayout) bindings[4];
        this.timeRow.setTag(null);
        this.startText = (TextView) bindings[5];
        this.startText.setTag(null);
        this.endText = (TextView) bindings[6];
        this.endText.setTag(null);
        this.calendarView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes both the item values and the static
        // tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still passes the 0x3
                // test that reads the item, so nothing is skipped.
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
    public void setViewModel(PresetItem ViewModel) {
        // Only bit 0x1 is added, so the next bind refreshes the item's values but does not touch
        // the static tags.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setViewModel that arrives while the
            // views are being updated sets fresh bits and leads to another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults stand when the item is null: no text, visibility 0 (View.VISIBLE),
            // color 0 (fully transparent), unchecked and no click listener.
            java.lang.String viewModelLabel = null;
            java.lang.String viewModelFromDateText = null;
            int viewModelEditVisibility = 0;
            int viewModelSideVisibility = 0;
            int viewModelFromTextColor = 0;
            int viewModelToTextColor = 0;
            java.lang.String viewModelToDateText = null;
            boolean viewModelIsSelected = false;
            android.view.View.OnClickListener viewModelClickListener = null;
            com.telbelia.mscClient.statistics.presets.PresetItem viewModel = this.viewModel;
            java.lang.String toDateTagViewModelSideTag = null;
            java.lang.String viewModelSaveTag = null;
            java.lang.String viewModelFromDateTag = null;

        // Example: after only setViewModel, dirtyFlags is 0x1; 0x1 & 0x3 is 1, so the getters run,
        // while 0x1 & 0x2 is 0, so the tag block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.fromDateText
                    viewModelFromDateText = viewModel.getFromDateText();
                    // read viewModel.editVisibility
                    viewModelEditVisibility = viewModel.getEditVisibility();
                    // read viewModel.sideVisibility
                    viewModelSideVisibility = viewModel.getSideVisibility();
                    // read viewModel.fromTextColor
                    viewModelFromTextColor = viewModel.getFromTextColor();
                    // read viewModel.toTextColor
                    viewModelToTextColor = viewModel.getToTextColor();
                    // read viewModel.toDateText
                    viewModelToDateText = viewModel.getToDateText();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
        }
        // These tags are static fields of PresetItem, not per-item values, so they are read only
        // on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // read PresetItem.toDateTag
            toDateTagViewModelSideTag = PresetItem.toDateTag;
            // read PresetItem.saveButtonTag
            viewModelSaveTag = PresetItem.saveButtonTag;
            // read PresetItem.fromDateTag
            viewModelFromDateTag = PresetItem.fromDateTag;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The button and the time layout share editVisibility, and one click listener goes on
            // the button and both date texts; only the tags set below differ between them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelected);
            this.titleText.setText(viewModelLabel);
            this.actionButton.setOnClickListener(viewModelClickListener);
            this.actionButton.setVisibility(viewModelEditVisibility);
            this.timeRow.setVisibility(viewModelEditVisibility);
            this.startText.setOnClickListener(viewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, viewModelFromDateText);
            this.startText.setTextColor(viewModelFromTextColor);
            this.endText.setOnClickListener(viewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, viewModelToDateText);
            this.endText.setTextColor(viewModelToTextColor);
            this.calendarView.setVisibility(viewModelSideVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Later item-only binds leave these tags in place; after the constructor, nothing else
            // in this class resets them.
            this.actionButton.setTag(viewModelSaveTag);
            this.startText.setTag(viewModelFromDateTag);
            this.endText.setTag(toDateTagViewModelSideTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind, including the static tags
    flag mapping end*/
}
