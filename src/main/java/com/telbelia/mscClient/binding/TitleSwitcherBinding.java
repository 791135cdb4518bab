/*
 * Binds a title switcher layout. A title text, previous and next image buttons and a TextSwitcher
 * are found by id, and together with the RelativeLayout root all five go to ContentRootBinding.
 * The class keeps no views of its own, and its bind only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class TitleSwitcherBinding extends ContentRootBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0, the root, is found by its tag.
        viewsWithIds.put(R.id.switch_title, 1);
        viewsWithIds.put(R.id.imageButtonPrev, 2);
        viewsWithIds.put(R.id.textSwitcher, 3);
        viewsWithIds.put(R.id.imageButtonNext, 4);
    }

    public TitleSwitcherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TitleSwitcherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed up as the third argument, between the previous button and
        // the title text, and the next button (slot 4) comes first.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextSwitcher) bindings[3]
            );
        // rootLayout is inherited from ContentRootBinding; its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
