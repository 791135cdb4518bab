/*
 * Abstract base that keeps a title TextView and a subtitle TextView as public final fields. Both
 * are set in the constructor right after ViewDataBinding's own setup.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
