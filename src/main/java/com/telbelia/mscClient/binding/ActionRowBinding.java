/*
 * Declares the base binding for a row that shows a connect-style button and a message text, and
 * that carries a click-listener model and a progress state for the layout to bind against.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.ethernet.adding.EthernetAddingClickListener;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingProgress;

public abstract class ActionRowBinding extends ViewDataBinding {
    protected EthernetAddingClickListener model;
    protected EthernetAddingProgress state;
    public final Button actionButton;
    public final TextView labelView;
    /**
     * The view arguments arrive in the order the layout binding passes them; btnConnect becomes
     * actionButton and msg becomes labelView.
     */
    protected ActionRowBinding(Object component, View root, int localFieldCount
        , android.widget.Button btnConnect
        , android.widget.ImageView btnMenu
        , android.widget.TextView editTextTextPersonName
        , android.widget.LinearLayout linearLayout13
        , android.widget.TextView msg
    ) {
        super(component, root, localFieldCount);
        this.actionButton = btnConnect;
        this.labelView = msg;
    }
    /**
     * Abstract, so each concrete binding decides how a new model or state reaches the views.
     */
    public abstract void setItemModel(EthernetAddingClickListener model);
    public abstract void setItemState(EthernetAddingProgress state);
}
