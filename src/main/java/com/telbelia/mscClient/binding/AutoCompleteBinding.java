/*
 * Abstract binding base that keeps two views of its layout, an action Button and an
 * AutoCompleteTextView drop-down input, in public final fields set once in the constructor, while
 * the component, root and local field count go straight to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.AutoCompleteTextView dropdownInput;

    protected AutoCompleteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.AutoCompleteTextView dropdownInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.dropdownInput = dropdownInput;
    }


}
