/*
 * Binds a scrolling family member screen. mapBindings fills a five-slot array, and the constructor
 * hands the invite button, the included form binding and the list to ListWithHeaderBinding. The
 * three overrides keep this binding's dirty state in step with header, so rebinding or
 * invalidating this screen also rebinds or invalidates header.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;

public class FamilyMemberListBinding extends ListWithHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Five slots: 0 is the ScrollView root, 1 the LinearLayout, 2 the
        // layout_family_member_form binding included inside slot 1, and 3 and 4 the invite button
        // and list from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[] {"layout_family_member_form"}, new int[] {2}, new int[] {R.layout.layout_family_member_form});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_invite, 3);
        VIEW_IDS.put(R.id.list_family, 4);
    }
    // views
    private final ScrollView scrollRoot;
    private final LinearLayout linearRoot;
    /**
     * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;


    public FamilyMemberListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FamilyMemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (EditSettingsBaseBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Marks header as contained in this binding, so rebind requests from header are routed
        // through this binding.
        setContainedBinding(this.header);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The own flags are cleared first; header is then brought up to date in the same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header alone is enough to report true, even when this binding's own
        // flags are zero.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is this binding's only flag bit; header is invalidated as well, so the next pass
            // rebinds both.
            dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

}
