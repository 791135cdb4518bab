/*
 * Binds a scrolling screen with a FragmentTabHost and an image whose resource comes from a
 * DeviceImage presenter. setPresenter stores the presenter, sets bit 0x1 and requests a rebind;
 * executeBindings then reads the presenter's image id and passes it, with the ImageView, to
 * ESPTouchFragment.setImageResourceIfNonZero. The constructor's invalidateAll sets bit 0x2, which
 * the mask also covers, so the image is handled on the first pass.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.device.esptouch.view.DeviceImage;
import com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment;

public class TabsBindingImpl extends TabHostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from ids; slots 0 (the ScrollView root) and 1 (the ImageView) have no
        // id and are kept in mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabhost, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tabcontent, 4);
    }
    private final android.widget.ScrollView mboundView0;
    private final android.widget.ImageView mboundView1;

    /**
     * -1 means pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: tab content (slot 4), tab host (slot 2), tab
        // widget (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.fragment.app.FragmentTabHost) bindings[2]
            , (android.widget.TabWidget) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; it differs from the presenter bit 0x1, but the mask 0x3
            // covers both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(DeviceImage Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers under property id 11.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setPresenter call during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterGetImageId = 0;
        DeviceImage presenter = this.presenter;
        // 0x3 is the presenter bit 0x1 plus the full-rebind bit 0x2. Example: after setPresenter
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the image id is read and passed on again.
        long dirtyFlagsOrPresenter = dirtyFlags & 0x3L;

        if (dirtyFlagsOrPresenter != 0) {

            // A null presenter leaves the id at 0, and that 0 is what gets passed on.
            if (presenter != null) {
                presenterGetImageId = presenter.getImageId();
            }
        }
        if ((dirtyFlagsOrPresenter) != 0) {
            ESPTouchFragment.setImageResourceIfNonZero(this.mboundView1, presenterGetImageId);
        }
    }
}
