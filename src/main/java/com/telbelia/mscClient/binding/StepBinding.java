package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingClickListener;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingProgress;
import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;

public class StepBinding extends ActionRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the label and the action button, which take bound values and have
        // none of these IDs.
        sViewsWithIds.put(R.id.step1, 3);
        sViewsWithIds.put(R.id.step1_container, 4);
        sViewsWithIds.put(R.id.image_step1, 5);
    }
    /**
     * Kept across rebinds, so a model change reuses one listener instead of allocating another.
     */
    private ItemClickListener clickListener;
    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public StepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setItemModel( EthernetAddingClickListener Model) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // model.
        this.model = Model;
        synchronized(this) {
            // 0x1 marks the model and 0x2 the state; masks 0x5 and 0x6 pair each with the
            // full-refresh bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemState( EthernetAddingProgress State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running mid-rebind leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telbelia.mscClient.ui.setup.ethernet.view.EthernetAddingClickListener model = this.model;
        com.telbelia.mscClient.ui.setup.ethernet.view.EthernetAddingProgress state = this.state;
        int stateValue = 0;
        com.telbelia.mscClient.binding.StepBinding.ItemClickListener modelOnNextClickAndroidViewViewOnClickListener = null;

        // A null model leaves the listener null, which clears the button's click handler below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model::onNextClick(view)
                if (this.clickListener == null) {
                    this.clickListener = new com.telbelia.mscClient.binding.StepBinding.ItemClickListener();
                }
                this.clickListener.setItem(model);
                modelOnNextClickAndroidViewViewOnClickListener = this.clickListener;
            }
        }
        // A null state leaves stateValue at 0, and that 0 is still passed to bindTextRes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (state != null) {
                // read state.getValue()
                stateValue = state.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(modelOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            SmartAddingFragment.bindTextRes(this.labelView, stateValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 satisfies both 0x5 and 0x6, so the listener and the label are both rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static class ItemClickListener implements View.OnClickListener {
        private EthernetAddingClickListener model;

        /**
         * Returns null for a null model, so the result can be passed straight to
         * setOnClickListener to clear it.
         */
        public ItemClickListener setItem(EthernetAddingClickListener model) {
            this.model = model;
            return model == null ? null : this;
        }

        /**
         * Requires a non-null model from setItem; the model is read when the click happens, not
         * when the listener is attached.
         */
        @Override
        public void onClick(View view) {
            model.onNextClick(view);
        }
    }
}
