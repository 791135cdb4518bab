/*
 * Abstract ViewDataBinding base for a step layout, exposing an action button, an image and two
 * step texts as public final fields. The constructor receives the button and image as deviceSearch
 * and imageType and stores them under the field names actionButton and imageView.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StepBaseBinding extends ViewDataBinding {
    // views
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView textStep1;
    public final TextView textStep2;

    protected StepBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              Button deviceSearch,
                              ImageView imageType,
                              TextView textStep1, TextView textStep2) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = deviceSearch;
        this.imageView = imageType;
        this.textStep1 = textStep1;
        this.textStep2 = textStep2;
    }
}
