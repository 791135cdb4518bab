/*
 * Abstract binding base holding four NeptunSettingView lines as public final fields, each assigned
 * once in the constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.NeptunSettingView;

public abstract class SettingViewsBinding extends ViewDataBinding {

    public final NeptunSettingView lineFour;

    public final NeptunSettingView lineOne;

    public final NeptunSettingView lineThree;

    public final NeptunSettingView lineTwo;

    /**
     * The lines are taken in the order four, one, three, two, not one to four, and subclasses must
     * pass their views in that order.
     */
    protected SettingViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NeptunSettingView lineFour, NeptunSettingView lineOne, NeptunSettingView lineThree,
        NeptunSettingView lineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineFour = lineFour;
        this.lineOne = lineOne;
        this.lineThree = lineThree;
        this.lineTwo = lineTwo;
    }
}
