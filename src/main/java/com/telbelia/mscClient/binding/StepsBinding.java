/*
 * Binds a two-step instruction screen from a SmartAddingState item and a SmartAddingClickListener
 * category. Each setter sets its own dirty bit and requests a rebind. executeBindings then updates
 * only the views whose masks match the bits that were set: the images and texts through
 * SmartAddingFragment helpers, and the next button through a ClickHandler that is reused across
 * rebinds.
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
import com.telbelia.mscClient.smart.adding.view.SmartAddingClickListener;
import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;
import com.telbelia.mscClient.smart.adding.view.SmartAddingState;

public class StepsBinding extends DoubleImageTextBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the step labels and their containers are found by id. Slots 1 to 5 hold the views
        // that carry binding expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.step1, 6);
        sViewsWithIds.put(R.id.step1_container, 7);
        sViewsWithIds.put(R.id.step2, 8);
        sViewsWithIds.put(R.id.step2_container, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final Button nextButton;
    private ClickHandler clickHandler;
    /**
     * 0x4 marks a full rebind alongside the per-value bits. The flags start with every bit set
     * until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public StepsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (Button) bindings[5];
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void setCategory(SmartAddingClickListener Category) {
        this.categoryValue = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before scheduling the rebind, so observers see the
        // new category even though the views update later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(SmartAddingState Item) {
        this.itemValue = Item;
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartAddingClickListener categoryValue = this.categoryValue;
        int item1InstructionId = 0;
        int smartAddImageStep2 = 0;
        SmartAddingState itemValue = this.itemValue;
        int item2InstructionId = 0;
        int smartAddImageStep1 = 0;
        ClickHandler javaLangObjectNullCategory = null;

        // 0x1: category changed, 0x2: item changed
        if ((dirtyFlags & 0x5L) != 0) {
            if (categoryValue != null) {
                // read category::onNextClick
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                // The handler returned by bind is not used; the field is assigned directly because
                // the category was already checked for null.
                clickHandler.bind(categoryValue);

                        javaLangObjectNullCategory = clickHandler;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the four resource ids stay 0 and are still passed to the
                // helpers below.
                if (itemValue != null) {
                    // read item.step1InstructionId
                    item1InstructionId = itemValue.getStep1InstructionId();
                    // read item.step2InstructionId
                    item2InstructionId = itemValue.getStep2InstructionId();
                    // read item.smartAddImageStep2
                    smartAddImageStep2 = itemValue.getSmartAddImageStep2();
                    // read item.smartAddImageStep1
                    smartAddImageStep1 = itemValue.getSmartAddImageStep1();
                }
        }
        // 0x6 covers the item and a full rebind. The constructor's 0x4 matches both masks, so the
        // first pass sets the images, the texts and the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            SmartAddingFragment.bindImageRes(this.iconLeft, smartAddImageStep1);
            SmartAddingFragment.bindImageRes(this.iconRight, smartAddImageStep2);
            SmartAddingFragment.bindTextRes(this.titleText, item2InstructionId);
            SmartAddingFragment.bindTextRes(this.subtitleText, item1InstructionId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null category the listener stays null, so this call removes any click
            // listener from the button.
            this.nextButton.setOnClickListener(javaLangObjectNullCategory);
        }
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private SmartAddingClickListener value;
        public ClickHandler bind(SmartAddingClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // bind sets value before the handler is attached, because executeBindings attaches it
            // only for a non-null category.
            this.value.onNextClick(view); 
        }
    }
}
