/*
 * Abstract binding for the is_active_item layout that holds one nullable Boolean, mActive, and
 * offers static bind methods that attach a binding to an already inflated view; concrete
 * subclasses decide how setIsActive stores the value.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class ActiveItemBinding extends ViewDataBinding  {

    @Nullable
    protected Boolean mActive;

    protected ActiveItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }


    @NonNull
    public static ActiveItemBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one, and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static ActiveItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActiveItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.is_active_item);
    }

    public abstract void setIsActive(@Nullable Boolean Active);

}
