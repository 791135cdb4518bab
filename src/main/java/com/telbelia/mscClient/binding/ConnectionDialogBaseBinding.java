/*
 * Abstract binding base for a dialog layout that keeps its icon, title, subtitle and confirm view
 * as final fields, set once by a subclass constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConnectionDialogBaseBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public final TextView okButton;

    /**
     * Subclasses must pass views in this parameter order, and subtitle comes before title.
     */
    protected ConnectionDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView subtitle
        , TextView title
        , TextView okButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.okButton = okButton;
    }

}
