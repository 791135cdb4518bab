/*
 * Abstract binding for a zone-picking screen: a container, an included title bar binding, an icon,
 * a content layout with a title view, an action button, three setting switches, a subtitle and a
 * ZonePickerView. Each is kept in a public final field, so screens reach the views without
 * lookups.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.ModuleTitleView;
import com.telbelia.mscClient.libraries.NeptunSettingSwitchView;
import com.telbelia.mscClient.libraries.ZonePickerView;

public abstract class ZonePickerBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * Binding of an included layout, giving access to that layout's own views.
     */
    public final CounterEditBinding2 includedTitleBar;

    public final ImageView icon;
    public final ConstraintLayout contentLayout;
    public final ModuleTitleView titleView;

    public final Button actionButton;

    /**
     * Three NeptunSettingSwitchView rows, kept as separate fields rather than a list.
     */
    public final NeptunSettingSwitchView switchOne;
    public final NeptunSettingSwitchView switchTwo;
    public final NeptunSettingSwitchView switchThree;

    public final TextView subtitle;

    public final ZonePickerView zonePicker;

    protected ZonePickerBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CounterEditBinding2 includedTitleBar, ImageView icon, ConstraintLayout contentLayout, ModuleTitleView titleView, Button actionButton, NeptunSettingSwitchView switchOne, NeptunSettingSwitchView switchTwo, NeptunSettingSwitchView switchThree, TextView subtitle, ZonePickerView zonePicker) {
        // Stores every argument in its field with no checks; a null argument stays null.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.includedTitleBar = includedTitleBar;

        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleView = titleView;

        this.actionButton = actionButton;

        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;

        this.subtitle = subtitle;

        this.zonePicker = zonePicker;
    }
}
