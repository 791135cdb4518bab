/*
 * Abstract ViewDataBinding base that TabImageBinding extends; its constructor takes the tab
 * ImageView along with the binding component, root and local field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding  {

    protected ImageBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView tabImage
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
