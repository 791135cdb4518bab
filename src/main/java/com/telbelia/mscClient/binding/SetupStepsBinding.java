/*
 * Binds a two-step layout. A title, subtitle and next button are bound by expression, and step
 * texts, containers and images found by id are passed to ImageStatusBinding. setItemModel and
 * setStatusModel each store their model, set a dirty bit, notify observers and schedule a rebind.
 * executeBindings then attaches a listener that forwards next-button clicks to the
 * ApModeClickHandler and writes the ApModeInstructions title and description through
 * SmartAddingFragment.bindTextRes. It updates only the parts whose bits are set.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.apmode.view.ApModeClickHandler;
import com.telbelia.mscClient.apmode.view.ApModeInstructions;
import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;

public class SetupStepsBinding extends ImageStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are absent from this table, so mapBindings finds those views through their
     * binding tags; slot 0 is the root, and ten slots are requested in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.step1, 4);
        sViewsWithIds.put(R.id.step1_container, 5);
        sViewsWithIds.put(R.id.image_step1, 6);
        sViewsWithIds.put(R.id.step2, 7);
        sViewsWithIds.put(R.id.step2_container, 8);
        sViewsWithIds.put(R.id.image_step2, 9);
    }
    // views
    private final Button nextButton;
    private final ConstraintLayout root;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null item model and reused afterwards, so binding a
     * new model retargets the same listener object instead of allocating another.
     */
    private ClickHandler mItemModelOnButtonClick;

    public SetupStepsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SetupStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemModel(ApModeClickHandler itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 1 marks the item model; executeBindings tests it with mask 5, together with the
            // invalidateAll bit 4.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStatusModel(ApModeInstructions statusModel) {
        this.statusModel = statusModel;
        synchronized (this) {
            // Bit 2 marks the status model; executeBindings tests it with mask 6, together with
            // bit 4.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ClickHandler androidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApModeClickHandler itemModel = this.itemModel;
        ApModeInstructions statusModel = this.statusModel;
        // When statusModel is null these stay 0 and are still passed to bindTextRes.
        int statusModelTitle = 0;
        int statusModelDescription = 0;
        if ((dirtyFlags & 5) != 0) {
            if (itemModel != null) {
                ClickHandler andrxjavaViewViewOnClickListener =
                        mItemModelOnButtonClick;
                if (andrxjavaViewViewOnClickListener == null) {
                    andrxjavaViewViewOnClickListener = new ClickHandler();
                    mItemModelOnButtonClick = andrxjavaViewViewOnClickListener;
                }
                // withStepInfo returns the handler itself for a non-null model; when itemModel is
                // null this block is skipped and the listener stays null.
                androidViewViewOnClickListener = andrxjavaViewViewOnClickListener.withStepInfo(itemModel);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            if (statusModel != null) {
                statusModelTitle = statusModel.getTitle();
                statusModelDescription = statusModel.getDescription();
            }
        }
        // After setStatusModel alone the flags are 2: 2 & 5 is 0, so the listener is left
        // untouched, while 2 & 6 is nonzero, so both texts are rewritten. A null listener here
        // removes any earlier click handler.
        if ((dirtyFlags & 5) != 0) this.nextButton.setOnClickListener(androidViewViewOnClickListener);
        if ((dirtyFlags & 6) != 0) {
            SmartAddingFragment.bindTextRes(this.titleText, statusModelTitle);
            SmartAddingFragment.bindTextRes(this.subtitleText, statusModelDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so the next pass rebuilds the listener and rewrites both
            // texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Forwards each click, with the clicked view, to the ApModeClickHandler stored by
     * withStepInfo.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ApModeClickHandler value;

        public ClickHandler withStepInfo(ApModeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Expects withStepInfo to have received a non-null value; executeBindings attaches
            // this listener only in that case.
            this.value.onButtonClick(arg0);
        }
    }
}
