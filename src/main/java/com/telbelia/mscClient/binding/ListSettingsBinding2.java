/*
 * Abstract base for a settings list layout. It exposes the check box, title, action button,
 * subtitle, RecyclerView, empty-state text and two switches as public final fields. Callers read
 * these fields instead of looking the views up by id.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSettingsBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView titleText;

    public final Button actionButton;

    public final TextView subtitleText;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final Switch firstSwitch;

    public final Switch secondSwitch;

    /**
     * Subclasses must pass their views in this parameter order. The fields are final, so a binding
     * keeps the same views for its whole life.
     */
    protected ListSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, TextView titleText, RelativeLayout firstLayout, TextView firstText,
        Button actionButton, TextView subtitleText, TextView secondText,
        TextView thirdText, RecyclerView recyclerView, RelativeLayout secondLayout,
        RelativeLayout thirdLayout, TextView emptyText, Switch firstSwitch,
        Switch secondSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
