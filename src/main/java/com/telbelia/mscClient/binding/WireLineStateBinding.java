/*
 * Abstract binding for the wire-line state layout that holds its state icon and state text, with
 * static inflate helpers that return the binding for R.layout.layout_wire_line_state. The
 * three-argument inflate takes the default binding component from DataBindingUtil and delegates to
 * the four-argument form. That form inflates through ViewDataBinding.inflateInternal and casts the
 * result.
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

public abstract class WireLineStateBinding extends ViewDataBinding {

    public final ImageView stateIcon;

    public final TextView stateText;

    protected WireLineStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView stateIcon
        , TextView stateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIcon = stateIcon;
        this.stateText = stateText;
    }

    public static WireLineStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WireLineStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout is a WireLineStateBinding;
        // otherwise it throws ClassCastException.
        return (WireLineStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_wire_line_state, root, attachToRoot, component);
    }

}
