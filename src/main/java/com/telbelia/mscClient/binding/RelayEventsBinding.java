/*
 * Abstract ViewDataBinding for the layout_relay_events layout. It exposes a MultiTabView, left and
 * right titles, arrows and dividers, and a bottom title as public final fields. Callers get an
 * instance through the static inflate methods, which inflate the layout and return the binding
 * class chosen for it.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.MultiTabView;

public abstract class RelayEventsBinding extends ViewDataBinding {
    public final MultiTabView multiTabView;

    public final ImageView arrowLeft;

    public final View dividerLeft;

    public final ImageView arrowRight;

    public final View dividerRight;

    public final TextView titleLeft;

    public final TextView titleRight;

    public final TextView bottomTitle;

    /**
     * Views are taken per side in title, arrow, divider order, not in field declaration order, and
     * subclasses must pass them positionally in this order.
     */
    protected RelayEventsBinding(Object component, View root, int localFieldCount, MultiTabView multiTabView, TextView titleLeft, ImageView arrowLeft, View dividerLeft, TextView titleRight, ImageView arrowRight, View dividerRight, TextView bottomTitle) {
        super(component, root, localFieldCount);
        this.multiTabView = multiTabView;
        this.titleLeft = titleLeft;
        this.arrowLeft = arrowLeft;
        this.dividerLeft = dividerLeft;
        this.titleRight = titleRight;
        this.arrowRight = arrowRight;
        this.dividerRight = dividerRight;
        this.bottomTitle = bottomTitle;
    }

    public static RelayEventsBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelayEventsBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent is used only for layout parameters and the caller
        // adds the returned root view itself.
        return (RelayEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_relay_events, root, attachToRoot, component);
    }
}
