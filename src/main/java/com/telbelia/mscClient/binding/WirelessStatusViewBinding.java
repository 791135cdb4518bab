/*
 * Abstract binding base that keeps one custom WirelessStatusView in a public final field, assigned
 * in the constructor while the component, root and local field count go to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WirelessStatusViewBinding extends ViewDataBinding  {

    // views
    public final com.telbelia.mscClient.libraries.WirelessStatusView wirelessStatus;

    protected WirelessStatusViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.telbelia.mscClient.libraries.WirelessStatusView wirelessStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.wirelessStatus = wirelessStatus;
    }


}
