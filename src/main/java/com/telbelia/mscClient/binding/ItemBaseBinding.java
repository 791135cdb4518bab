/*
 * Abstract base for an item-row binding. Its constructor passes the binding component, root view
 * and local field count up to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, ImageView checkView, LinearLayout titleContainer, ImageView iconView,
        TextView secondTitle, TextView firstTitle, TextView itemIndex, ImageView rssiImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
