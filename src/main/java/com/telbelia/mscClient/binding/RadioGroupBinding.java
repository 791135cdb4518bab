/*
 * Binds a LinearLayout of eight radio buttons and passes them to RadioGroupBaseBinding.
 * mapBindings fills nine slots, the root at 0 and the buttons at 1 to 8 in the order listed. After
 * construction, invalidateAll schedules a rebind. Nothing is bound, so executeBindings just clears
 * mDirtyFlags, after which hasPendingBindings reports false.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RadioGroupBinding extends RadioGroupBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radioButton300, 1);
        viewsWithIds.put(R.id.radioButton350, 2);
        viewsWithIds.put(R.id.radioButtonTPEquation, 3);
        viewsWithIds.put(R.id.radioButtonTPOKE, 4);
        viewsWithIds.put(R.id.radioButtonNeptun, 5);
        viewsWithIds.put(R.id.radioButtonEquationProW, 6);
        viewsWithIds.put(R.id.radioButtonEcoSmart25, 7);
        // The slot numbers must stay within 1 to 8 to fit the nine-slot array requested below.
        viewsWithIds.put(R.id.radioButtonNeptun2020, 8);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base's, slots 1, 2, 7, 6, 5, 8, 3, 4. That puts radioButton300
        // and radioButton350 first, then radioButtonEcoSmart25, radioButtonEquationProW,
        // radioButtonNeptun, radioButtonNeptun2020, radioButtonTPEquation and radioButtonTPOKE.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            );
        // The root is slot 0 of the mapped array and is not passed to the base.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
