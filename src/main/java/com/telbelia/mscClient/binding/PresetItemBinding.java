/*
 * Abstract binding for the item_preset layout. It holds the layout's check box and calendar view,
 * plus a PresetItem view model that subclasses set through setViewModel.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.statistics.presets.PresetItem;

public abstract class PresetItemBinding extends ViewDataBinding {

    // views
    public final CheckBox checkBox;
    public final CalendarView calendarView;
    // variables
    protected PresetItem viewModel;

    protected PresetItemBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , CalendarView calendarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.calendarView = calendarView;
    }
    public abstract void setViewModel(PresetItem viewModel);

    /**
     * Despite the name, neither overload inflates anything: both bind an already inflated root,
     * and this one uses DataBindingUtil's default component.
     */
    public static PresetItemBinding inflate(View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PresetItemBinding inflate(View root, Object component) {
        // The layout id tells the binding lookup which binding class to create for root, so the
        // cast holds for a root inflated from item_preset.
        return (PresetItemBinding) bind(component, root, R.layout.item_preset);
    }

}
