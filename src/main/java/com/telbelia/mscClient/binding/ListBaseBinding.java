/*
 * Abstract binding base taking a ListView; its constructor hands the component, root and local
 * field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount, ListView list) {
        super(bindingComponent, root, localFieldCount);
    }
}
