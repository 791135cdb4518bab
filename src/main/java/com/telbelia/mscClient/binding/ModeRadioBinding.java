/*
 * Abstract ViewDataBinding base for a radio row with an icon and a RadioButton, holding the
 * ModeRadioItem that subclasses set. Its static inflate methods bind an existing view laid out
 * from mode_radio_button rather than inflating a new one.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ui.SmallImageView;
import com.telbelia.mscClient.lightmode.model.ModeRadioItem;

public abstract class ModeRadioBinding extends ViewDataBinding {
    /**
     * Returned as is by getSelectedMode; it stays null until setSelectedMode assigns it.
     */
    protected ModeRadioItem mSelectedMode;

    public final SmallImageView iconImage;

    public final RadioButton radioButton;

    protected ModeRadioBinding(Object component, View root, int localFieldCount, SmallImageView iconImage, RadioButton radioButton) {
        super(component, root, localFieldCount);
        this.iconImage = iconImage;
        this.radioButton = radioButton;
    }

    public static ModeRadioBinding inflate(View view) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModeRadioBinding inflate(View view,
                                           Object component) {
        // Passing the layout id lets ViewDataBinding pick the binding class registered for
        // mode_radio_button; the cast expects that class to extend this one.
        return (ModeRadioBinding) ViewDataBinding.bind(component, view, R.layout.mode_radio_button);
    }

    public ModeRadioItem getSelectedMode() {
        return mSelectedMode;
    }

    /**
     * getSelectedMode reads mSelectedMode, so implementations must assign it.
     */
    public abstract void setSelectedMode(ModeRadioItem selectedMode);
}
